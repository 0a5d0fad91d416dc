package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.File;

import javafx.ext.swing.SwingAbstractButton;
import javafx.ext.swing.SwingButton;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import tno.geoenergy.doubletcalc.io.file.FileDialog;
import tno.geoenergy.doubletcalc.io.file.StringToFile;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;

/**
 * Extends Plot, from which it takes the plot box (x, y, width, height), minX, maxX, stroke,
 * scriptSize, wTitle, displayXAxis, setBorders, setIntervals and the static helpers getDimension
 * and numRound, all called here without being defined; each instance holds one data set and builds
 * one window from it.
 */
@Public
public class Fingerprint extends Plot implements FXObject {
    /**
     * Sentinel value -1 until VCNT$() runs once; afterwards it holds Plot's variable count plus
     * this class's 27, and every dispatcher subtracts it from a slot number to pick a case.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the 27 instance variables, assigned by VCNT$() by counting back from the
     * total; the get$, set$, size$, elem$, invalidate$ and varChangeBits$ switches assume they are
     * consecutive and in this declaration order.
     */
    public static int VOFF$drawdown;
    public static int VOFF$pumpFlow;
    public static int VOFF$cop;
    public static int VOFF$pumpPower;
    public static int VOFF$thermalPower;
    public static int VOFF$minY1;
    public static int VOFF$maxY1;
    public static int VOFF$minY2;
    public static int VOFF$maxY2;
    public static int VOFF$minY3;
    public static int VOFF$maxY3;
    public static int VOFF$y1Interv;
    public static int VOFF$y2Interv;
    public static int VOFF$y3Interv;
    public static int VOFF$dimY1;
    public static int VOFF$dimY2;
    public static int VOFF$dimY3;
    public static int VOFF$y1MinValue;
    public static int VOFF$y1MaxValue;
    public static int VOFF$y2MinValue;
    public static int VOFF$y2MaxValue;
    public static int VOFF$y3MinValue;
    public static int VOFF$y3MaxValue;
    public static int VOFF$y1aTitle;
    public static int VOFF$y1bTitle;
    public static int VOFF$y2Title;
    public static int VOFF$y3Title;
    /**
     * Per-variable flag words, read and rewritten by the setters, the invalidate$ methods and
     * varChangeBits$; the five sequences start at 129 and the scalars at 1, and the low three bits
     * form the state that each invalidate$ method compares against its phase argument.
     */
    public short VFLG$drawdown = 129;
    public short VFLG$pumpFlow = 129;
    public short VFLG$cop = 129;
    public short VFLG$pumpPower = 129;
    public short VFLG$thermalPower = 129;
    public short VFLG$minY1 = 1;
    public short VFLG$maxY1 = 1;
    public short VFLG$minY2 = 1;
    public short VFLG$maxY2 = 1;
    public short VFLG$minY3 = 1;
    public short VFLG$maxY3 = 1;
    public short VFLG$y1Interv = 1;
    public short VFLG$y2Interv = 1;
    public short VFLG$y3Interv = 1;
    public short VFLG$dimY1 = 1;
    public short VFLG$dimY2 = 1;
    public short VFLG$dimY3 = 1;
    public short VFLG$y1MinValue = 1;
    public short VFLG$y1MaxValue = 1;
    public short VFLG$y2MinValue = 1;
    public short VFLG$y2MaxValue = 1;
    public short VFLG$y3MinValue = 1;
    public short VFLG$y3MaxValue = 1;
    public short VFLG$y1aTitle = 1;
    public short VFLG$y1bTitle = 1;
    public short VFLG$y2Title = 1;
    public short VFLG$y3Title = 1;
    /**
     * Each sequence starts as the shared empty Float sequence; the get$ methods test identity
     * against that exact instance, so a different empty sequence stored here takes the plain
     * return path instead of the SequenceRef path.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("drawdown")
    public Sequence<? extends Float> $drawdown = (Sequence) TypeInfo.Float.emptySequence;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("pumpFlow")
    public Sequence<? extends Float> $pumpFlow = (Sequence) TypeInfo.Float.emptySequence;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("cop")
    public Sequence<? extends Float> $cop = (Sequence) TypeInfo.Float.emptySequence;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("pumpPower")
    public Sequence<? extends Float> $pumpPower = (Sequence) TypeInfo.Float.emptySequence;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("thermalPower")
    public Sequence<? extends Float> $thermalPower = (Sequence) TypeInfo.Float.emptySequence;
    /**
     * Scalar axis settings start at 0: minYN/maxYN are the drawn range, yNInterv the tick step
     * measured in units of 10^dimYN, and yNMinValue/yNMaxValue the raw range from which
     * setBorderYN derives minYN and maxYN.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("minY1")
    public float $minY1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("maxY1")
    public float $maxY1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("minY2")
    public float $minY2;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("maxY2")
    public float $maxY2;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("minY3")
    public float $minY3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("maxY3")
    public float $maxY3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y1Interv")
    public float $y1Interv;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y2Interv")
    public float $y2Interv;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y3Interv")
    public float $y3Interv;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("dimY1")
    public float $dimY1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("dimY2")
    public float $dimY2;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("dimY3")
    public float $dimY3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y1MinValue")
    public float $y1MinValue;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y1MaxValue")
    public float $y1MaxValue;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y2MinValue")
    public float $y2MinValue;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y2MaxValue")
    public float $y2MaxValue;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y3MinValue")
    public float $y3MinValue;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y3MaxValue")
    public float $y3MaxValue;
    /**
     * Axis titles start empty; y1aTitle is drawn in red and y1bTitle in blue beside the first
     * axis, y2Title in dark green and y3Title in dark magenta beside the other two.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y1aTitle")
    public String $y1aTitle = "";
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y1bTitle")
    public String $y1bTitle = "";
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y2Title")
    public String $y2Title = "";
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("y3Title")
    public String $y3Title = "";
    /**
     * Sentinel value -1 until FCNT$() stores Plot's function count; this class's two callbacks
     * then use the numbers FCNT$ and FCNT$ + 1, which invoke$ decodes.
     */
    private static int FCNT$ = -1;
    /**
     * Lazily built per-class maps from a variable number to its 1-based position among the offsets
     * listed in the matching GETMAP$ method; entries of 0 fall to the default branch of the
     * node-building switches and get applyDefaults$.
     */
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$ext$swing$SwingButton;
    static short[] MAP$javafx$stage$Stage;
    /**
     * Filled once during class initialisation by the script object's applyDefaults$, with an empty
     * string stored when PseudoVariables returns null.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * Computed from __FILE__ during class initialisation and used as the prefix of the window icon
     * URL in getFingerprint.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Set to false by the class defaults, true at the very end of getFingerprint, and false again
     * by the Stage's close callback routed through invoke$.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("fingExec")
    public static boolean $fingExec;
    /**
     * Holds the last Stage built by getFingerprint; the close callback only clears fingExec, so
     * this reference survives after the window closes.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("fingWin")
    public static Stage $fingWin;
    /**
     * Single script-level object that owns the flags and slot numbers of the four static
     * variables; it is created before the static block below, which needs it to initialise them.
     */
    public static Fingerprint$Script $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$ = new Fingerprint$Script(false);

    static {
        // initialize$ and applyDefaults$ fill __FILE__, __DIR__ and fingExec; __DIR__ reads
        // __FILE__ through its getter, so __FILE__ must already hold its value when __DIR__ is
        // defaulted.
        $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.initialize$(false);
        $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.applyDefaults$();
    }

    /**
     * Keeps the static variables' slot numbers and flag words and routes the runtime's numbered
     * get, set, invalidate and flag calls for them to the static accessors of Fingerprint.
     */
    @Static
    @Public
    public static class Fingerprint$Script extends FXBase implements FXObject {
        /**
         * Sentinel value -1 until VCNT$() replaces it with Plot.VCNT$() + 4.
         */
        private static int VCNT$ = -1;
        public static int VOFF$__FILE__;
        public static int VOFF$__DIR__;
        public static int VOFF$fingExec;
        public static int VOFF$fingWin;
        /**
         * __FILE__ and __DIR__ start at 513, fingExec and fingWin at 1; the static setters test
         * bit 0x200 of these words before writing and bit 0x10 to detect a first assignment.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        public static short VFLG$fingExec = 1;
        public static short VFLG$fingWin = 1;

        /**
         * Runs its body once: with Plot.VCNT$() at 40, for example, the total is 44 and the four
         * statics take slots 40 to 43 in the order __FILE__, __DIR__, fingExec, fingWin, which
         * matches the -4 to -1 cases below.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int $count = VCNT$ = Plot.VCNT$() + 4;
                VOFF$__FILE__ = $count - 4;
                VOFF$__DIR__ = $count - 3;
                VOFF$fingExec = $count - 2;
                VOFF$fingWin = $count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Defaults are applied only when varTestBits$(varNum, 56, 8) holds; -4 is __FILE__, -3
         * __DIR__ and -2 fingExec, while fingWin (-1) falls to the inherited default.
         */
        @Override
        public void applyDefaults$(int varNum) {
            try {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum - VCNT$) {
                        case -4:
                            {
                                // Class.forName declares a checked exception; it is caught below
                                // and rethrown unchanged rather than wrapped.
                                String value = PseudoVariables.get__FILE__(Class.forName("tno.geoenergy.doubletcalc.io.screen.Fingerprint"));
                                Fingerprint.$__FILE__ = value != null ? value : "";
                                return;
                            }
                        case -3:
                            {
                                // Reads __FILE__ through its getter, so the __FILE__ case has to
                                // have run first or __DIR__ is derived from the initial empty
                                // value.
                                String value = PseudoVariables.get__DIR__(Fingerprint.get$__FILE__());
                                Fingerprint.$__DIR__ = value != null ? value : "";
                                return;
                            }
                        case -2:
                            // Goes through the setter, so the first-assignment path fires
                            // invalidation and the hook even though the field already holds false.
                            Fingerprint.set$fingExec(false);
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow$ lets the original Throwable, checked or not, propagate with its own
                // type and stack trace.
                throw rethrow$(undeclared);
            }
        }

        /**
         * Only the four statics are handled here; any other slot number goes to FXBase through
         * super.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -4:
                    return Fingerprint.get$__FILE__();
                case -3:
                    return Fingerprint.get$__DIR__();
                case -2:
                    return Fingerprint.get$fingExec();
                case -1:
                    return Fingerprint.get$fingWin();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * __FILE__ and __DIR__ have no case, so writes to them go to super; fingExec is converted
         * with Util.objectToBoolean, and fingWin is cast, which fails with ClassCastException for
         * anything that is not a Stage.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    Fingerprint.set$fingExec(Util.objectToBoolean(value));
                    return;
                case -1:
                    Fingerprint.set$fingWin((Stage) value);
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * Only phase is forwarded; the position arguments are ignored because both handled
         * variables are scalars.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    Fingerprint.invalidate$fingExec(phase);
                    return;
                case -1:
                    Fingerprint.invalidate$fingWin(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        /**
         * Returns the updated flag word, computed as (old & ~clearBits) | setBits and truncated to
         * short; for example an old value of 1 with clearBits 0 and setBits 8 becomes 9.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -4:
                    return VFLG$__FILE__ = (short) ((VFLG$__FILE__ & ~clearBits) | setBits);
                case -3:
                    return VFLG$__DIR__ = (short) ((VFLG$__DIR__ & ~clearBits) | setBits);
                case -2:
                    return VFLG$fingExec = (short) ((VFLG$fingExec & ~clearBits) | setBits);
                case -1:
                    return VFLG$fingWin = (short) ((VFLG$fingWin & ~clearBits) | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Calls VCNT$() so the static slot numbers exist before the static block runs initialize$
         * on this object.
         */
        public Fingerprint$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        /**
         * The cast to the type parameter is erased at run time, so the throwable leaves unchanged;
         * the RuntimeException return type is never produced and only allows callers to write
         * throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs its body once, fixing the instance slot numbers after Plot's: with Plot.VCNT$() at 40
     * the total is 67, drawdown takes 40 and y3Title 66, so varNum - VCNT$ in the dispatchers
     * ranges from -27 for drawdown to -1 for y3Title.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = Plot.VCNT$() + 27;
            VOFF$drawdown = $count - 27;
            VOFF$pumpFlow = $count - 26;
            VOFF$cop = $count - 25;
            VOFF$pumpPower = $count - 24;
            VOFF$thermalPower = $count - 23;
            VOFF$minY1 = $count - 22;
            VOFF$maxY1 = $count - 21;
            VOFF$minY2 = $count - 20;
            VOFF$maxY2 = $count - 19;
            VOFF$minY3 = $count - 18;
            VOFF$maxY3 = $count - 17;
            VOFF$y1Interv = $count - 16;
            VOFF$y2Interv = $count - 15;
            VOFF$y3Interv = $count - 14;
            VOFF$dimY1 = $count - 13;
            VOFF$dimY2 = $count - 12;
            VOFF$dimY3 = $count - 11;
            VOFF$y1MinValue = $count - 10;
            VOFF$y1MaxValue = $count - 9;
            VOFF$y2MinValue = $count - 8;
            VOFF$y2MaxValue = $count - 7;
            VOFF$y3MinValue = $count - 6;
            VOFF$y3MaxValue = $count - 5;
            VOFF$y1aTitle = $count - 4;
            VOFF$y1bTitle = $count - 3;
            VOFF$y2Title = $count - 2;
            VOFF$y3Title = $count - 1;
        }
        return VCNT$;
    }

    /**
     * Exposes the same total per instance; the node-building code in this file calls count$() on
     * other objects in the same way to bound its loops over variable numbers.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Returns the field unless it is still the shared empty instance while flag bit 256 is set;
     * then size$drawdown() is called, and if the field is still that empty instance a SequenceRef
     * over this object's drawdown slot is stored and returned.
     */
    public Sequence<? extends Float> get$drawdown() {
        if ($drawdown == TypeInfo.Float.emptySequence) {
            if ((VFLG$drawdown & 256) != 0) {
                size$drawdown();
                if ($drawdown == TypeInfo.Float.emptySequence) $drawdown = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$drawdown);
            }
        }
        return $drawdown;
    }
    /**
     * Reads the field directly, bypassing get$drawdown; createFingerprintCSV and the curve methods
     * call this for every index up to their loop bound, so drawdown must be at least that long.
     */
    public float elem$drawdown(int pos) {
        return $drawdown.getAsFloat(pos);
    }
    public int size$drawdown() {
        return $drawdown.size();
    }
    /**
     * Notifies dependents only while flag bit 16 is set; onReplace$drawdown additionally needs bit
     * 8 in phase, a real range (startPos >= 0) and both bits 8 and 16 set in the flags.
     */
    public void invalidate$drawdown(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$drawdown & 16) != 0) {
            notifyDependents$(VOFF$drawdown, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((VFLG$drawdown & 24) == 24) {
                        onReplace$drawdown(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    /**
     * Empty hook; a change to drawdown triggers nothing further in this class.
     */
    public void onReplace$drawdown(int startPos, int endPos, int newLength) {
    }

    /**
     * Same lazy SequenceRef path as get$drawdown; pumpFlow is the red curve on the first axis and
     * the fourth CSV column.
     */
    public Sequence<? extends Float> get$pumpFlow() {
        if ($pumpFlow == TypeInfo.Float.emptySequence) {
            if ((VFLG$pumpFlow & 256) != 0) {
                size$pumpFlow();
                if ($pumpFlow == TypeInfo.Float.emptySequence) $pumpFlow = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$pumpFlow);
            }
        }
        return $pumpFlow;
    }
    /**
     * Direct element read used by displayCurvesY1 through its yValue copy and by
     * createFingerprintCSV for every drawdown index.
     */
    public float elem$pumpFlow(int pos) {
        return $pumpFlow.getAsFloat(pos);
    }
    public int size$pumpFlow() {
        return $pumpFlow.size();
    }
    /**
     * Same guarded notification as invalidate$drawdown, with pumpFlow's own flag word and slot.
     */
    public void invalidate$pumpFlow(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$pumpFlow & 16) != 0) {
            notifyDependents$(VOFF$pumpFlow, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((VFLG$pumpFlow & 24) == 24) {
                        onReplace$pumpFlow(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    public void onReplace$pumpFlow(int startPos, int endPos, int newLength) {
    }

    /**
     * Same lazy SequenceRef path; cop is the dark magenta curve on the third axis and the third
     * CSV column.
     */
    public Sequence<? extends Float> get$cop() {
        if ($cop == TypeInfo.Float.emptySequence) {
            if ((VFLG$cop & 256) != 0) {
                size$cop();
                if ($cop == TypeInfo.Float.emptySequence) $cop = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$cop);
            }
        }
        return $cop;
    }
    /**
     * Read for every drawdown index in the CSV export, so cop must be at least as long as
     * drawdown.
     */
    public float elem$cop(int pos) {
        return $cop.getAsFloat(pos);
    }
    public int size$cop() {
        return $cop.size();
    }
    /**
     * Same guarded notification as invalidate$drawdown, with cop's own flag word and slot.
     */
    public void invalidate$cop(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$cop & 16) != 0) {
            notifyDependents$(VOFF$cop, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((VFLG$cop & 24) == 24) {
                        onReplace$cop(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    public void onReplace$cop(int startPos, int endPos, int newLength) {
    }

    /**
     * Same lazy SequenceRef path; pumpPower's size sets the segment count of all three curve
     * methods, so the other four sequences need at least as many elements.
     */
    public Sequence<? extends Float> get$pumpPower() {
        if ($pumpPower == TypeInfo.Float.emptySequence) {
            if ((VFLG$pumpPower & 256) != 0) {
                size$pumpPower();
                if ($pumpPower == TypeInfo.Float.emptySequence) $pumpPower = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$pumpPower);
            }
        }
        return $pumpPower;
    }
    /**
     * Read by createFingerprintCSV for the second column of each row.
     */
    public float elem$pumpPower(int pos) {
        return $pumpPower.getAsFloat(pos);
    }
    public int size$pumpPower() {
        return $pumpPower.size();
    }
    /**
     * Same guarded notification as invalidate$drawdown, with pumpPower's own flag word and slot.
     */
    public void invalidate$pumpPower(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$pumpPower & 16) != 0) {
            notifyDependents$(VOFF$pumpPower, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((VFLG$pumpPower & 24) == 24) {
                        onReplace$pumpPower(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    public void onReplace$pumpPower(int startPos, int endPos, int newLength) {
    }

    /**
     * Same lazy SequenceRef path; thermalPower is the dashed green curve on the second axis and
     * the last CSV column.
     */
    public Sequence<? extends Float> get$thermalPower() {
        if ($thermalPower == TypeInfo.Float.emptySequence) {
            if ((VFLG$thermalPower & 256) != 0) {
                size$thermalPower();
                if ($thermalPower == TypeInfo.Float.emptySequence) $thermalPower = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$thermalPower);
            }
        }
        return $thermalPower;
    }
    /**
     * Read by createFingerprintCSV for the fifth column of each row.
     */
    public float elem$thermalPower(int pos) {
        return $thermalPower.getAsFloat(pos);
    }
    public int size$thermalPower() {
        return $thermalPower.size();
    }
    /**
     * Same guarded notification as invalidate$drawdown, with thermalPower's own flag word and
     * slot.
     */
    public void invalidate$thermalPower(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$thermalPower & 16) != 0) {
            notifyDependents$(VOFF$thermalPower, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((VFLG$thermalPower & 24) == 24) {
                        onReplace$thermalPower(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    public void onReplace$thermalPower(int startPos, int endPos, int newLength) {
    }

    public float get$minY1() {
        return $minY1;
    }
    /**
     * Setter protocol shared by every scalar here: optional restriction, flag update, change test,
     * invalidate-store-invalidate, hook, then state reset; minY1 is written by setY1Borders from
     * getLowBorder and read by the first axis and the first curves.
     */
    public float set$minY1(float newValue) {
        // When bit 512 is set the write is first handed to restrictSet$, before anything is
        // stored.
        if ((VFLG$minY1 & 512) != 0) {
            restrictSet$(VFLG$minY1);
        }
        final float oldValue = $minY1;
        final int flags = VFLG$minY1;
        // Bits 16 and 8 are set before the comparison, but the test uses the flags saved just
        // above, so the very first assignment fires even when it writes the default 0.
        VFLG$minY1 |= 24;
        // Float != means NaN never equals itself, so assigning NaN always reruns the invalidation
        // and the hook.
        if (oldValue != newValue || (flags & 16) == 0) {
            // The store is bracketed by two invalidations, phase 97 before it and phase 94 after
            // it, and the hook sees both old and new values.
            invalidate$minY1(97);
            $minY1 = newValue;
            invalidate$minY1(94);
            onReplace$minY1(oldValue, newValue);
        }
        // Whichever path was taken, the low three state bits are reset to 1, so the next set or
        // invalidation starts from the same state.
        VFLG$minY1 = (short) (VFLG$minY1 & ~7 | 1);
        return $minY1;
    }
    /**
     * Starting from state 1, phase 97 passes (97 & 1 == 1), stores 97 >> 4 = 6 as the state and
     * notifies with 97 & ~0x22 = 65; phase 94 then passes (94 & 6 == 6), stores 5 and notifies
     * with 60. A second 97 while the state is 6 fails (97 & 6 == 0), so repeated invalidation
     * within one set is dropped.
     */
    public void invalidate$minY1(int phase) {
        final int state = VFLG$minY1 & 7;
        if ((state & phase) == state) {
            VFLG$minY1 = (short) (VFLG$minY1 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$minY1, phase);
        }
    }
    /**
     * Empty hook, reached on the first assignment and on every real change.
     */
    public void onReplace$minY1(float oldValue, float newValue) {
    }

    public float get$maxY1() {
        return $maxY1;
    }
    /**
     * maxY1 is written twice per fingerprint: setY1Borders copies y1MaxValue, then displayY1Axis
     * raises it to the top tick, and displayCurvesY1 scales by the raised value.
     */
    public float set$maxY1(float newValue) {
        if ((VFLG$maxY1 & 512) != 0) {
            restrictSet$(VFLG$maxY1);
        }
        final float oldValue = $maxY1;
        final int flags = VFLG$maxY1;
        VFLG$maxY1 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$maxY1(97);
            $maxY1 = newValue;
            invalidate$maxY1(94);
            onReplace$maxY1(oldValue, newValue);
        }
        VFLG$maxY1 = (short) (VFLG$maxY1 & ~7 | 1);
        return $maxY1;
    }
    public void invalidate$maxY1(int phase) {
        final int state = VFLG$maxY1 & 7;
        if ((state & phase) == state) {
            VFLG$maxY1 = (short) (VFLG$maxY1 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$maxY1, phase);
        }
    }
    public void onReplace$maxY1(float oldValue, float newValue) {
    }

    public float get$minY2() {
        return $minY2;
    }
    /**
     * Same protocol as set$minY1; minY2 comes from getLowBorder over y2MinValue and y2MaxValue,
     * and displayCurvesY2 prints it to standard output.
     */
    public float set$minY2(float newValue) {
        if ((VFLG$minY2 & 512) != 0) {
            restrictSet$(VFLG$minY2);
        }
        final float oldValue = $minY2;
        final int flags = VFLG$minY2;
        VFLG$minY2 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$minY2(97);
            $minY2 = newValue;
            invalidate$minY2(94);
            onReplace$minY2(oldValue, newValue);
        }
        VFLG$minY2 = (short) (VFLG$minY2 & ~7 | 1);
        return $minY2;
    }
    public void invalidate$minY2(int phase) {
        final int state = VFLG$minY2 & 7;
        if ((state & phase) == state) {
            VFLG$minY2 = (short) (VFLG$minY2 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$minY2, phase);
        }
    }
    public void onReplace$minY2(float oldValue, float newValue) {
    }

    public float get$maxY2() {
        return $maxY2;
    }
    /**
     * Set by setBorderY2 from y2MaxValue and then raised by displayY2Axis to a whole number of
     * steps above minY2.
     */
    public float set$maxY2(float newValue) {
        if ((VFLG$maxY2 & 512) != 0) {
            restrictSet$(VFLG$maxY2);
        }
        final float oldValue = $maxY2;
        final int flags = VFLG$maxY2;
        VFLG$maxY2 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$maxY2(97);
            $maxY2 = newValue;
            invalidate$maxY2(94);
            onReplace$maxY2(oldValue, newValue);
        }
        VFLG$maxY2 = (short) (VFLG$maxY2 & ~7 | 1);
        return $maxY2;
    }
    public void invalidate$maxY2(int phase) {
        final int state = VFLG$maxY2 & 7;
        if ((state & phase) == state) {
            VFLG$maxY2 = (short) (VFLG$maxY2 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$maxY2, phase);
        }
    }
    public void onReplace$maxY2(float oldValue, float newValue) {
    }

    public float get$minY3() {
        return $minY3;
    }
    /**
     * Same protocol as set$minY1; minY3 comes from getLowBorder over y3MinValue and y3MaxValue.
     */
    public float set$minY3(float newValue) {
        if ((VFLG$minY3 & 512) != 0) {
            restrictSet$(VFLG$minY3);
        }
        final float oldValue = $minY3;
        final int flags = VFLG$minY3;
        VFLG$minY3 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$minY3(97);
            $minY3 = newValue;
            invalidate$minY3(94);
            onReplace$minY3(oldValue, newValue);
        }
        VFLG$minY3 = (short) (VFLG$minY3 & ~7 | 1);
        return $minY3;
    }
    public void invalidate$minY3(int phase) {
        final int state = VFLG$minY3 & 7;
        if ((state & phase) == state) {
            VFLG$minY3 = (short) (VFLG$minY3 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$minY3, phase);
        }
    }
    public void onReplace$minY3(float oldValue, float newValue) {
    }

    public float get$maxY3() {
        return $maxY3;
    }
    /**
     * Set by setBorderY3 from y3MaxValue and then raised by displayY3Axis before displayCurvesY3
     * divides by maxY3 - minY3.
     */
    public float set$maxY3(float newValue) {
        if ((VFLG$maxY3 & 512) != 0) {
            restrictSet$(VFLG$maxY3);
        }
        final float oldValue = $maxY3;
        final int flags = VFLG$maxY3;
        VFLG$maxY3 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$maxY3(97);
            $maxY3 = newValue;
            invalidate$maxY3(94);
            onReplace$maxY3(oldValue, newValue);
        }
        VFLG$maxY3 = (short) (VFLG$maxY3 & ~7 | 1);
        return $maxY3;
    }
    public void invalidate$maxY3(int phase) {
        final int state = VFLG$maxY3 & 7;
        if ((state & phase) == state) {
            VFLG$maxY3 = (short) (VFLG$maxY3 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$maxY3, phase);
        }
    }
    public void onReplace$maxY3(float oldValue, float newValue) {
    }

    public float get$y1Interv() {
        return $y1Interv;
    }
    /**
     * Holds the step returned by getInterval (0.1 to 1, or 0 when every test there fails); the
     * actual tick distance used by displayY1Axis is y1Interv * 10^dimY1.
     */
    public float set$y1Interv(float newValue) {
        if ((VFLG$y1Interv & 512) != 0) {
            restrictSet$(VFLG$y1Interv);
        }
        final float oldValue = $y1Interv;
        final int flags = VFLG$y1Interv;
        VFLG$y1Interv |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y1Interv(97);
            $y1Interv = newValue;
            invalidate$y1Interv(94);
            onReplace$y1Interv(oldValue, newValue);
        }
        VFLG$y1Interv = (short) (VFLG$y1Interv & ~7 | 1);
        return $y1Interv;
    }
    public void invalidate$y1Interv(int phase) {
        final int state = VFLG$y1Interv & 7;
        if ((state & phase) == state) {
            VFLG$y1Interv = (short) (VFLG$y1Interv & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y1Interv, phase);
        }
    }
    public void onReplace$y1Interv(float oldValue, float newValue) {
    }

    public float get$y2Interv() {
        return $y2Interv;
    }
    /**
     * Step for the second axis, written by setY2Intervals and multiplied by 10^dimY2 wherever tick
     * values or counts are computed.
     */
    public float set$y2Interv(float newValue) {
        if ((VFLG$y2Interv & 512) != 0) {
            restrictSet$(VFLG$y2Interv);
        }
        final float oldValue = $y2Interv;
        final int flags = VFLG$y2Interv;
        VFLG$y2Interv |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y2Interv(97);
            $y2Interv = newValue;
            invalidate$y2Interv(94);
            onReplace$y2Interv(oldValue, newValue);
        }
        VFLG$y2Interv = (short) (VFLG$y2Interv & ~7 | 1);
        return $y2Interv;
    }
    public void invalidate$y2Interv(int phase) {
        final int state = VFLG$y2Interv & 7;
        if ((state & phase) == state) {
            VFLG$y2Interv = (short) (VFLG$y2Interv & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y2Interv, phase);
        }
    }
    public void onReplace$y2Interv(float oldValue, float newValue) {
    }

    public float get$y3Interv() {
        return $y3Interv;
    }
    /**
     * Step for the third axis, written by setY3Intervals and multiplied by 10^dimY3 wherever tick
     * values or counts are computed.
     */
    public float set$y3Interv(float newValue) {
        if ((VFLG$y3Interv & 512) != 0) {
            restrictSet$(VFLG$y3Interv);
        }
        final float oldValue = $y3Interv;
        final int flags = VFLG$y3Interv;
        VFLG$y3Interv |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y3Interv(97);
            $y3Interv = newValue;
            invalidate$y3Interv(94);
            onReplace$y3Interv(oldValue, newValue);
        }
        VFLG$y3Interv = (short) (VFLG$y3Interv & ~7 | 1);
        return $y3Interv;
    }
    public void invalidate$y3Interv(int phase) {
        final int state = VFLG$y3Interv & 7;
        if ((state & phase) == state) {
            VFLG$y3Interv = (short) (VFLG$y3Interv & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y3Interv, phase);
        }
    }
    public void onReplace$y3Interv(float oldValue, float newValue) {
    }

    public float get$dimY1() {
        return $dimY1;
    }
    /**
     * Exponent from Plot.getDimension of maxY1 - minY1; setY1Intervals stores it and immediately
     * reads it back to scale the range before choosing the step.
     */
    public float set$dimY1(float newValue) {
        if ((VFLG$dimY1 & 512) != 0) {
            restrictSet$(VFLG$dimY1);
        }
        final float oldValue = $dimY1;
        final int flags = VFLG$dimY1;
        VFLG$dimY1 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$dimY1(97);
            $dimY1 = newValue;
            invalidate$dimY1(94);
            onReplace$dimY1(oldValue, newValue);
        }
        VFLG$dimY1 = (short) (VFLG$dimY1 & ~7 | 1);
        return $dimY1;
    }
    public void invalidate$dimY1(int phase) {
        final int state = VFLG$dimY1 & 7;
        if ((state & phase) == state) {
            VFLG$dimY1 = (short) (VFLG$dimY1 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dimY1, phase);
        }
    }
    public void onReplace$dimY1(float oldValue, float newValue) {
    }

    public float get$dimY2() {
        return $dimY2;
    }
    /**
     * Exponent for the second axis, written by setY2Intervals and read by displayY2Axis for tick
     * values and count.
     */
    public float set$dimY2(float newValue) {
        if ((VFLG$dimY2 & 512) != 0) {
            restrictSet$(VFLG$dimY2);
        }
        final float oldValue = $dimY2;
        final int flags = VFLG$dimY2;
        VFLG$dimY2 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$dimY2(97);
            $dimY2 = newValue;
            invalidate$dimY2(94);
            onReplace$dimY2(oldValue, newValue);
        }
        VFLG$dimY2 = (short) (VFLG$dimY2 & ~7 | 1);
        return $dimY2;
    }
    public void invalidate$dimY2(int phase) {
        final int state = VFLG$dimY2 & 7;
        if ((state & phase) == state) {
            VFLG$dimY2 = (short) (VFLG$dimY2 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dimY2, phase);
        }
    }
    public void onReplace$dimY2(float oldValue, float newValue) {
    }

    public float get$dimY3() {
        return $dimY3;
    }
    /**
     * Exponent for the third axis, written by setY3Intervals and read by displayY3Axis for tick
     * values and count.
     */
    public float set$dimY3(float newValue) {
        if ((VFLG$dimY3 & 512) != 0) {
            restrictSet$(VFLG$dimY3);
        }
        final float oldValue = $dimY3;
        final int flags = VFLG$dimY3;
        VFLG$dimY3 |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$dimY3(97);
            $dimY3 = newValue;
            invalidate$dimY3(94);
            onReplace$dimY3(oldValue, newValue);
        }
        VFLG$dimY3 = (short) (VFLG$dimY3 & ~7 | 1);
        return $dimY3;
    }
    public void invalidate$dimY3(int phase) {
        final int state = VFLG$dimY3 & 7;
        if ((state & phase) == state) {
            VFLG$dimY3 = (short) (VFLG$dimY3 & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$dimY3, phase);
        }
    }
    public void onReplace$dimY3(float oldValue, float newValue) {
    }

    public float get$y1MinValue() {
        return $y1MinValue;
    }
    /**
     * Raw lower value for the first axis, supplied through this setter or the numbered set$;
     * within this class setY1Borders reads it and never writes it.
     */
    public float set$y1MinValue(float newValue) {
        if ((VFLG$y1MinValue & 512) != 0) {
            restrictSet$(VFLG$y1MinValue);
        }
        final float oldValue = $y1MinValue;
        final int flags = VFLG$y1MinValue;
        VFLG$y1MinValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y1MinValue(97);
            $y1MinValue = newValue;
            invalidate$y1MinValue(94);
            onReplace$y1MinValue(oldValue, newValue);
        }
        VFLG$y1MinValue = (short) (VFLG$y1MinValue & ~7 | 1);
        return $y1MinValue;
    }
    public void invalidate$y1MinValue(int phase) {
        final int state = VFLG$y1MinValue & 7;
        if ((state & phase) == state) {
            VFLG$y1MinValue = (short) (VFLG$y1MinValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y1MinValue, phase);
        }
    }
    public void onReplace$y1MinValue(float oldValue, float newValue) {
    }

    public float get$y1MaxValue() {
        return $y1MaxValue;
    }
    /**
     * Raw upper value for the first axis, copied unchanged into maxY1 by setY1Borders and also
     * used as the range end when getLowBorder picks the dimension.
     */
    public float set$y1MaxValue(float newValue) {
        if ((VFLG$y1MaxValue & 512) != 0) {
            restrictSet$(VFLG$y1MaxValue);
        }
        final float oldValue = $y1MaxValue;
        final int flags = VFLG$y1MaxValue;
        VFLG$y1MaxValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y1MaxValue(97);
            $y1MaxValue = newValue;
            invalidate$y1MaxValue(94);
            onReplace$y1MaxValue(oldValue, newValue);
        }
        VFLG$y1MaxValue = (short) (VFLG$y1MaxValue & ~7 | 1);
        return $y1MaxValue;
    }
    public void invalidate$y1MaxValue(int phase) {
        final int state = VFLG$y1MaxValue & 7;
        if ((state & phase) == state) {
            VFLG$y1MaxValue = (short) (VFLG$y1MaxValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y1MaxValue, phase);
        }
    }
    public void onReplace$y1MaxValue(float oldValue, float newValue) {
    }

    public float get$y2MinValue() {
        return $y2MinValue;
    }
    /**
     * Raw lower value for the second axis, read by setBorderY2.
     */
    public float set$y2MinValue(float newValue) {
        if ((VFLG$y2MinValue & 512) != 0) {
            restrictSet$(VFLG$y2MinValue);
        }
        final float oldValue = $y2MinValue;
        final int flags = VFLG$y2MinValue;
        VFLG$y2MinValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y2MinValue(97);
            $y2MinValue = newValue;
            invalidate$y2MinValue(94);
            onReplace$y2MinValue(oldValue, newValue);
        }
        VFLG$y2MinValue = (short) (VFLG$y2MinValue & ~7 | 1);
        return $y2MinValue;
    }
    public void invalidate$y2MinValue(int phase) {
        final int state = VFLG$y2MinValue & 7;
        if ((state & phase) == state) {
            VFLG$y2MinValue = (short) (VFLG$y2MinValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y2MinValue, phase);
        }
    }
    public void onReplace$y2MinValue(float oldValue, float newValue) {
    }

    public float get$y2MaxValue() {
        return $y2MaxValue;
    }
    /**
     * Raw upper value for the second axis, copied into maxY2 by setBorderY2.
     */
    public float set$y2MaxValue(float newValue) {
        if ((VFLG$y2MaxValue & 512) != 0) {
            restrictSet$(VFLG$y2MaxValue);
        }
        final float oldValue = $y2MaxValue;
        final int flags = VFLG$y2MaxValue;
        VFLG$y2MaxValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y2MaxValue(97);
            $y2MaxValue = newValue;
            invalidate$y2MaxValue(94);
            onReplace$y2MaxValue(oldValue, newValue);
        }
        VFLG$y2MaxValue = (short) (VFLG$y2MaxValue & ~7 | 1);
        return $y2MaxValue;
    }
    public void invalidate$y2MaxValue(int phase) {
        final int state = VFLG$y2MaxValue & 7;
        if ((state & phase) == state) {
            VFLG$y2MaxValue = (short) (VFLG$y2MaxValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y2MaxValue, phase);
        }
    }
    public void onReplace$y2MaxValue(float oldValue, float newValue) {
    }

    public float get$y3MinValue() {
        return $y3MinValue;
    }
    /**
     * Raw lower value for the third axis, read by setBorderY3.
     */
    public float set$y3MinValue(float newValue) {
        if ((VFLG$y3MinValue & 512) != 0) {
            restrictSet$(VFLG$y3MinValue);
        }
        final float oldValue = $y3MinValue;
        final int flags = VFLG$y3MinValue;
        VFLG$y3MinValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y3MinValue(97);
            $y3MinValue = newValue;
            invalidate$y3MinValue(94);
            onReplace$y3MinValue(oldValue, newValue);
        }
        VFLG$y3MinValue = (short) (VFLG$y3MinValue & ~7 | 1);
        return $y3MinValue;
    }
    public void invalidate$y3MinValue(int phase) {
        final int state = VFLG$y3MinValue & 7;
        if ((state & phase) == state) {
            VFLG$y3MinValue = (short) (VFLG$y3MinValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y3MinValue, phase);
        }
    }
    public void onReplace$y3MinValue(float oldValue, float newValue) {
    }

    public float get$y3MaxValue() {
        return $y3MaxValue;
    }
    /**
     * Raw upper value for the third axis, copied into maxY3 by setBorderY3.
     */
    public float set$y3MaxValue(float newValue) {
        if ((VFLG$y3MaxValue & 512) != 0) {
            restrictSet$(VFLG$y3MaxValue);
        }
        final float oldValue = $y3MaxValue;
        final int flags = VFLG$y3MaxValue;
        VFLG$y3MaxValue |= 24;
        if (oldValue != newValue || (flags & 16) == 0) {
            invalidate$y3MaxValue(97);
            $y3MaxValue = newValue;
            invalidate$y3MaxValue(94);
            onReplace$y3MaxValue(oldValue, newValue);
        }
        VFLG$y3MaxValue = (short) (VFLG$y3MaxValue & ~7 | 1);
        return $y3MaxValue;
    }
    public void invalidate$y3MaxValue(int phase) {
        final int state = VFLG$y3MaxValue & 7;
        if ((state & phase) == state) {
            VFLG$y3MaxValue = (short) (VFLG$y3MaxValue & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y3MaxValue, phase);
        }
    }
    public void onReplace$y3MaxValue(float oldValue, float newValue) {
    }

    public String get$y1aTitle() {
        return $y1aTitle;
    }
    /**
     * String variant of the setter protocol: the change test goes through Checks.equals instead of
     * !=; y1aTitle becomes the red title beside the first axis.
     */
    public String set$y1aTitle(String newValue) {
        if ((VFLG$y1aTitle & 512) != 0) {
            restrictSet$(VFLG$y1aTitle);
        }
        final String oldValue = $y1aTitle;
        final int flags = VFLG$y1aTitle;
        VFLG$y1aTitle |= 24;
        if (!Checks.equals(oldValue, newValue) || (flags & 16) == 0) {
            invalidate$y1aTitle(97);
            $y1aTitle = newValue;
            invalidate$y1aTitle(94);
            onReplace$y1aTitle(oldValue, newValue);
        }
        VFLG$y1aTitle = (short) (VFLG$y1aTitle & ~7 | 1);
        return $y1aTitle;
    }
    public void invalidate$y1aTitle(int phase) {
        final int state = VFLG$y1aTitle & 7;
        if ((state & phase) == state) {
            VFLG$y1aTitle = (short) (VFLG$y1aTitle & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y1aTitle, phase);
        }
    }
    public void onReplace$y1aTitle(String oldValue, String newValue) {
    }

    public String get$y1bTitle() {
        return $y1bTitle;
    }
    /**
     * Same string setter; y1bTitle becomes the blue title beside the first axis, matching the blue
     * pumpPower curve.
     */
    public String set$y1bTitle(String newValue) {
        if ((VFLG$y1bTitle & 512) != 0) {
            restrictSet$(VFLG$y1bTitle);
        }
        final String oldValue = $y1bTitle;
        final int flags = VFLG$y1bTitle;
        VFLG$y1bTitle |= 24;
        if (!Checks.equals(oldValue, newValue) || (flags & 16) == 0) {
            invalidate$y1bTitle(97);
            $y1bTitle = newValue;
            invalidate$y1bTitle(94);
            onReplace$y1bTitle(oldValue, newValue);
        }
        VFLG$y1bTitle = (short) (VFLG$y1bTitle & ~7 | 1);
        return $y1bTitle;
    }
    public void invalidate$y1bTitle(int phase) {
        final int state = VFLG$y1bTitle & 7;
        if ((state & phase) == state) {
            VFLG$y1bTitle = (short) (VFLG$y1bTitle & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y1bTitle, phase);
        }
    }
    public void onReplace$y1bTitle(String oldValue, String newValue) {
    }

    public String get$y2Title() {
        return $y2Title;
    }
    /**
     * Same string setter; y2Title's length in characters is added to its own vertical position in
     * displayY2Axis.
     */
    public String set$y2Title(String newValue) {
        if ((VFLG$y2Title & 512) != 0) {
            restrictSet$(VFLG$y2Title);
        }
        final String oldValue = $y2Title;
        final int flags = VFLG$y2Title;
        VFLG$y2Title |= 24;
        if (!Checks.equals(oldValue, newValue) || (flags & 16) == 0) {
            invalidate$y2Title(97);
            $y2Title = newValue;
            invalidate$y2Title(94);
            onReplace$y2Title(oldValue, newValue);
        }
        VFLG$y2Title = (short) (VFLG$y2Title & ~7 | 1);
        return $y2Title;
    }
    public void invalidate$y2Title(int phase) {
        final int state = VFLG$y2Title & 7;
        if ((state & phase) == state) {
            VFLG$y2Title = (short) (VFLG$y2Title & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y2Title, phase);
        }
    }
    public void onReplace$y2Title(String oldValue, String newValue) {
    }

    public String get$y3Title() {
        return $y3Title;
    }
    /**
     * Same string setter; y3Title's length likewise shifts its position in displayY3Axis.
     */
    public String set$y3Title(String newValue) {
        if ((VFLG$y3Title & 512) != 0) {
            restrictSet$(VFLG$y3Title);
        }
        final String oldValue = $y3Title;
        final int flags = VFLG$y3Title;
        VFLG$y3Title |= 24;
        if (!Checks.equals(oldValue, newValue) || (flags & 16) == 0) {
            invalidate$y3Title(97);
            $y3Title = newValue;
            invalidate$y3Title(94);
            onReplace$y3Title(oldValue, newValue);
        }
        VFLG$y3Title = (short) (VFLG$y3Title & ~7 | 1);
        return $y3Title;
    }
    public void invalidate$y3Title(int phase) {
        final int state = VFLG$y3Title & 7;
        if ((state & phase) == state) {
            VFLG$y3Title = (short) (VFLG$y3Title & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$y3Title, phase);
        }
    }
    public void onReplace$y3Title(String oldValue, String newValue) {
    }

    @Override
    public void applyDefaults$(final int varNum) {
        // Gated by varTestBits$(varNum, 56, 8) like the script version; each of the five sequences
        // is defaulted through Sequences.replaceSlice of its current value over the range 0 to 0,
        // and every scalar falls to Plot's applyDefaults$.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -27:
                    Sequences.replaceSlice(this, VOFF$drawdown, $drawdown, 0, 0);
                    break;
                case -26:
                    Sequences.replaceSlice(this, VOFF$pumpFlow, $pumpFlow, 0, 0);
                    break;
                case -25:
                    Sequences.replaceSlice(this, VOFF$cop, $cop, 0, 0);
                    break;
                case -24:
                    Sequences.replaceSlice(this, VOFF$pumpPower, $pumpPower, 0, 0);
                    break;
                case -23:
                    Sequences.replaceSlice(this, VOFF$thermalPower, $thermalPower, 0, 0);
                    break;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Callback entry for the two Function0 objects created in getFingerprint: number FCNT$ + 0
     * runs createFingerprintCSV for the export button and FCNT$ + 1 clears fingExec for the
     * window's close event; both return null and other numbers go to Plot.
     */
    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            case 0:
                createFingerprintCSV();
                break;
            case 1:
                set$fingExec(false);
                break;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
        return null;
    }

    /**
     * Caches Plot's function count on first call and returns it plus 2, reserving the two numbers
     * that invoke$ decodes.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Plot.FCNT$();
        }
        return FCNT$ + 2;
    }

    /**
     * Offsets -27 to -23 are the sequences, -22 to -5 the floats (boxed on return) and -4 to -1
     * the titles, matching the order set in VCNT$.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -27:
                return get$drawdown();
            case -26:
                return get$pumpFlow();
            case -25:
                return get$cop();
            case -24:
                return get$pumpPower();
            case -23:
                return get$thermalPower();
            case -22:
                return get$minY1();
            case -21:
                return get$maxY1();
            case -20:
                return get$minY2();
            case -19:
                return get$maxY2();
            case -18:
                return get$minY3();
            case -17:
                return get$maxY3();
            case -16:
                return get$y1Interv();
            case -15:
                return get$y2Interv();
            case -14:
                return get$y3Interv();
            case -13:
                return get$dimY1();
            case -12:
                return get$dimY2();
            case -11:
                return get$dimY3();
            case -10:
                return get$y1MinValue();
            case -9:
                return get$y1MaxValue();
            case -8:
                return get$y2MinValue();
            case -7:
                return get$y2MaxValue();
            case -6:
                return get$y3MinValue();
            case -5:
                return get$y3MaxValue();
            case -4:
                return get$y1aTitle();
            case -3:
                return get$y1bTitle();
            case -2:
                return get$y2Title();
            case -1:
                return get$y3Title();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only the five sequences have elements; each float is boxed from the matching elem$ method.
     */
    @Override
    public Object elem$(final int varNum, final int pos) {
        switch (varNum - VCNT$) {
            case -27:
                return elem$drawdown(pos);
            case -26:
                return elem$pumpFlow(pos);
            case -25:
                return elem$cop(pos);
            case -24:
                return elem$pumpPower(pos);
            case -23:
                return elem$thermalPower(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    /**
     * Unboxed counterpart of elem$, for callers that want a primitive float.
     */
    @Override
    public float getAsFloat$(final int varNum, final int pos) {
        switch (varNum - VCNT$) {
            case -27:
                return elem$drawdown(pos);
            case -26:
                return elem$pumpFlow(pos);
            case -25:
                return elem$cop(pos);
            case -24:
                return elem$pumpPower(pos);
            case -23:
                return elem$thermalPower(pos);
            default:
                return super.getAsFloat$(varNum, pos);
        }
    }

    /**
     * Sizes come from the fields directly, not through the get$ methods, so no SequenceRef is
     * created by this path.
     */
    @Override
    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -27:
                return size$drawdown();
            case -26:
                return size$pumpFlow();
            case -25:
                return size$cop();
            case -24:
                return size$pumpPower();
            case -23:
                return size$thermalPower();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Sequences go through Sequences.set with this object and its slot, scalars through their
     * typed setters with floats converted by Util.objectToFloat; a non-String value for a title
     * slot fails the cast.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -27:
                Sequences.set(this, VOFF$drawdown, (Sequence) value);
                break;
            case -26:
                Sequences.set(this, VOFF$pumpFlow, (Sequence) value);
                break;
            case -25:
                Sequences.set(this, VOFF$cop, (Sequence) value);
                break;
            case -24:
                Sequences.set(this, VOFF$pumpPower, (Sequence) value);
                break;
            case -23:
                Sequences.set(this, VOFF$thermalPower, (Sequence) value);
                break;
            case -22:
                set$minY1(Util.objectToFloat(value));
                break;
            case -21:
                set$maxY1(Util.objectToFloat(value));
                break;
            case -20:
                set$minY2(Util.objectToFloat(value));
                break;
            case -19:
                set$maxY2(Util.objectToFloat(value));
                break;
            case -18:
                set$minY3(Util.objectToFloat(value));
                break;
            case -17:
                set$maxY3(Util.objectToFloat(value));
                break;
            case -16:
                set$y1Interv(Util.objectToFloat(value));
                break;
            case -15:
                set$y2Interv(Util.objectToFloat(value));
                break;
            case -14:
                set$y3Interv(Util.objectToFloat(value));
                break;
            case -13:
                set$dimY1(Util.objectToFloat(value));
                break;
            case -12:
                set$dimY2(Util.objectToFloat(value));
                break;
            case -11:
                set$dimY3(Util.objectToFloat(value));
                break;
            case -10:
                set$y1MinValue(Util.objectToFloat(value));
                break;
            case -9:
                set$y1MaxValue(Util.objectToFloat(value));
                break;
            case -8:
                set$y2MinValue(Util.objectToFloat(value));
                break;
            case -7:
                set$y2MaxValue(Util.objectToFloat(value));
                break;
            case -6:
                set$y3MinValue(Util.objectToFloat(value));
                break;
            case -5:
                set$y3MaxValue(Util.objectToFloat(value));
                break;
            case -4:
                set$y1aTitle((String) value);
                break;
            case -3:
                set$y1bTitle((String) value);
                break;
            case -2:
                set$y2Title((String) value);
                break;
            case -1:
                set$y3Title((String) value);
                break;
            default:
                super.set$(varNum, value);
                break;
        }
    }

    /**
     * Stores the sequence into the field with no flag change or notification, unlike set$ which
     * goes through Sequences.set.
     */
    @Override
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -27:
                $drawdown = (Sequence) value;
                break;
            case -26:
                $pumpFlow = (Sequence) value;
                break;
            case -25:
                $cop = (Sequence) value;
                break;
            case -24:
                $pumpPower = (Sequence) value;
                break;
            case -23:
                $thermalPower = (Sequence) value;
                break;
            default:
                super.seq$(varNum, value);
                break;
        }
    }

    /**
     * Sequence slots keep the range arguments; scalar slots receive only the phase.
     */
    @Override
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            case -27:
                invalidate$drawdown(startPos, endPos, newLength, phase);
                break;
            case -26:
                invalidate$pumpFlow(startPos, endPos, newLength, phase);
                break;
            case -25:
                invalidate$cop(startPos, endPos, newLength, phase);
                break;
            case -24:
                invalidate$pumpPower(startPos, endPos, newLength, phase);
                break;
            case -23:
                invalidate$thermalPower(startPos, endPos, newLength, phase);
                break;
            case -22:
                invalidate$minY1(phase);
                break;
            case -21:
                invalidate$maxY1(phase);
                break;
            case -20:
                invalidate$minY2(phase);
                break;
            case -19:
                invalidate$maxY2(phase);
                break;
            case -18:
                invalidate$minY3(phase);
                break;
            case -17:
                invalidate$maxY3(phase);
                break;
            case -16:
                invalidate$y1Interv(phase);
                break;
            case -15:
                invalidate$y2Interv(phase);
                break;
            case -14:
                invalidate$y3Interv(phase);
                break;
            case -13:
                invalidate$dimY1(phase);
                break;
            case -12:
                invalidate$dimY2(phase);
                break;
            case -11:
                invalidate$dimY3(phase);
                break;
            case -10:
                invalidate$y1MinValue(phase);
                break;
            case -9:
                invalidate$y1MaxValue(phase);
                break;
            case -8:
                invalidate$y2MinValue(phase);
                break;
            case -7:
                invalidate$y2MaxValue(phase);
                break;
            case -6:
                invalidate$y3MinValue(phase);
                break;
            case -5:
                invalidate$y3MaxValue(phase);
                break;
            case -4:
                invalidate$y1aTitle(phase);
                break;
            case -3:
                invalidate$y1bTitle(phase);
                break;
            case -2:
                invalidate$y2Title(phase);
                break;
            case -1:
                invalidate$y3Title(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
        }
    }

    /**
     * Every flag update is (flags & ~clearBits) | setBits truncated to short, and the new value is
     * returned; clearBits of -1 replaces the word outright, so 129 with (-1, 8) becomes 8, as the
     * node-building code does before its init loops.
     */
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -27:
                return VFLG$drawdown = (short) ((VFLG$drawdown & ~clearBits) | setBits);
            case -26:
                return VFLG$pumpFlow = (short) ((VFLG$pumpFlow & ~clearBits) | setBits);
            case -25:
                return VFLG$cop = (short) ((VFLG$cop & ~clearBits) | setBits);
            case -24:
                return VFLG$pumpPower = (short) ((VFLG$pumpPower & ~clearBits) | setBits);
            case -23:
                return VFLG$thermalPower = (short) ((VFLG$thermalPower & ~clearBits) | setBits);
            case -22:
                return VFLG$minY1 = (short) ((VFLG$minY1 & ~clearBits) | setBits);
            case -21:
                return VFLG$maxY1 = (short) ((VFLG$maxY1 & ~clearBits) | setBits);
            case -20:
                return VFLG$minY2 = (short) ((VFLG$minY2 & ~clearBits) | setBits);
            case -19:
                return VFLG$maxY2 = (short) ((VFLG$maxY2 & ~clearBits) | setBits);
            case -18:
                return VFLG$minY3 = (short) ((VFLG$minY3 & ~clearBits) | setBits);
            case -17:
                return VFLG$maxY3 = (short) ((VFLG$maxY3 & ~clearBits) | setBits);
            case -16:
                return VFLG$y1Interv = (short) ((VFLG$y1Interv & ~clearBits) | setBits);
            case -15:
                return VFLG$y2Interv = (short) ((VFLG$y2Interv & ~clearBits) | setBits);
            case -14:
                return VFLG$y3Interv = (short) ((VFLG$y3Interv & ~clearBits) | setBits);
            case -13:
                return VFLG$dimY1 = (short) ((VFLG$dimY1 & ~clearBits) | setBits);
            case -12:
                return VFLG$dimY2 = (short) ((VFLG$dimY2 & ~clearBits) | setBits);
            case -11:
                return VFLG$dimY3 = (short) ((VFLG$dimY3 & ~clearBits) | setBits);
            case -10:
                return VFLG$y1MinValue = (short) ((VFLG$y1MinValue & ~clearBits) | setBits);
            case -9:
                return VFLG$y1MaxValue = (short) ((VFLG$y1MaxValue & ~clearBits) | setBits);
            case -8:
                return VFLG$y2MinValue = (short) ((VFLG$y2MinValue & ~clearBits) | setBits);
            case -7:
                return VFLG$y2MaxValue = (short) ((VFLG$y2MaxValue & ~clearBits) | setBits);
            case -6:
                return VFLG$y3MinValue = (short) ((VFLG$y3MinValue & ~clearBits) | setBits);
            case -5:
                return VFLG$y3MaxValue = (short) ((VFLG$y3MaxValue & ~clearBits) | setBits);
            case -4:
                return VFLG$y1aTitle = (short) ((VFLG$y1aTitle & ~clearBits) | setBits);
            case -3:
                return VFLG$y1bTitle = (short) ((VFLG$y1bTitle & ~clearBits) | setBits);
            case -2:
                return VFLG$y2Title = (short) ((VFLG$y2Title & ~clearBits) | setBits);
            case -1:
                return VFLG$y3Title = (short) ((VFLG$y3Title & ~clearBits) | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the dummy constructor fixes the slot and function numbers, then
     * initialize$(true) runs the runtime's initialisation.
     */
    public Fingerprint() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves the object uninitialised apart from VCNT$() and FCNT$(); the no-argument constructor
     * follows it with initialize$(true).
     */
    public Fingerprint(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    /**
     * Builds the export text line by line and writes it to a chosen file: a heading from
     * InputWindow's normal title, a blank line, a header of five looked-up titles, then one row
     * per drawdown element holding drawdown, pumpPower, cop, pumpFlow and thermalPower in that
     * order.
     */
    @ScriptPrivate
    public void createFingerprintCSV() {
        // Starts from the shared empty String sequence; each Sequences.insert returns the extended
        // sequence, which must be reassigned to keep the line.
        Sequence<? extends String> lines = (Sequence) Sequences.incrementSharing(TypeInfo.String.emptySequence);
        lines = Sequences.insert(lines, String.format("%s Fingerprinting Results", InputWindow.get$NORM_TITLE()));
        lines = Sequences.insert(lines, "");
        // These five names are lookup keys for TnoSingularContainer.find; their order fixes the
        // header column order, which lines up with the row format further down.
        ObjectArraySequence<String> headerNames = new ObjectArraySequence(5, TypeInfo.String);
        headerNames.add("pump pressure difference");
        headerNames.add("required pump power");
        headerNames.add("COP");
        headerNames.add("pump volume flow");
        headerNames.add("geothermal power");
        Sequence<? extends String> headerItems = (Sequence) Sequences.incrementSharing(headerNames);
        String header = "";
        int itemCount = Sequences.size(headerItems);
        for (int index = 0; index < itemCount; index++) {
            String item = headerItems.get(index);
            TnoSingularVariable variable = TnoSingularContainer.find(item);
            // A name with no variable contributes an empty title but still its ", " separator, so
            // the header always has five slots; titles A and B give "A, B, " so far.
            header = header + String.format("%s, ", variable != null ? variable.getTitle() : "");
        }
        // The joined header passes through PlotManager.removeSeparator before being stored, with
        // null replaced by an empty line.
        header = PlotManager.removeSeparator(header);
        lines = Sequences.insert(lines, header != null ? header : "");
        // Row count comes from drawdown alone; the other four sequences are read at the same
        // indices and must be at least as long. An empty drawdown gives lastIndex -1 and no data
        // rows.
        int lastIndex = Sequences.size(get$drawdown()) - 1;
        for (int i = 0; i <= lastIndex; i++) {
            // %s on a Float uses Float.toString, so a row reads like "1.5, 20.0, 4.2, 150.0, 3.7"
            // with no fixed number of decimals.
            String line = String.format("%s, %s, %s, %s, %s", Float.valueOf(elem$drawdown(i)),
                    Float.valueOf(elem$pumpPower(i)), Float.valueOf(elem$cop(i)), Float.valueOf(elem$pumpFlow(i)),
                    Float.valueOf(elem$thermalPower(i)));
            lines = Sequences.insert(lines, line != null ? line : "");
        }
        // A null FileDialog skips the title and extension settings and leads to a null filename.
        FileDialog fd = FileDialog.getInstance();
        if (fd != null) {
            fd.setTitle("Export Fingerprint CSV file");
        }
        if (fd != null) {
            fd.setExtension(".csv");
        }
        // With a null filename the StringToFile object is still built but writeFile is skipped, so
        // nothing is written.
        File filename = fd != null ? fd.saveDialog() : null;
        int lineCount = lines.size();
        // Copies the whole line sequence into a plain array for StringToFile.
        String[] lineArray = new String[lineCount];
        lines.toArray(0, lineCount, lineArray, 0);
        StringToFile toFile = new StringToFile(filename, lineArray);
        if (filename != null && toFile != null) {
            toFile.writeFile();
        }
    }

    /**
     * Maps the scaled range n onto a tick step: above 5 gives 1, above 2.5 up to 5 gives 0.5,
     * above 2 up to 2.5 gives 0.25, above 1 up to 2 gives 0.2, and 1 or less, including zero and
     * negatives, gives 0.1. For n = 3.5 only the first two tests hold, so 0.5 is returned; NaN
     * fails every test and returns 0.
     */
    @ScriptPrivate
    public float getInterval(float n) {
        float interval = 0.0F;
        // The tests run from large to small thresholds and each true one overwrites, so the last
        // true condition decides; reordering them would change the result.
        if (n > 5.0F) {
            interval = 1.0F;
        }
        if (n <= 5.0F) {
            interval = 0.5F;
        }
        if (n <= 2.5F) {
            interval = 0.25F;
        }
        if (n <= 2.0F) {
            interval = 0.2F;
        }
        if (n <= 1.0F) {
            interval = 0.1F;
        }
        return interval;
    }

    /**
     * Needs minY1 and maxY1, which getFingerprint sets through setBorderY1 just before. If
     * Plot.getDimension returns 2 for a range of 350, n is 3.5, getInterval gives 0.5 and the
     * first axis gets a tick every 50 units.
     */
    @ScriptPrivate
    public void setY1Intervals() {
        float n = 0.0F;
        float dif = 0.0F;
        dif = get$maxY1() - get$minY1();
        set$dimY1(Plot.getDimension(dif));
        // dimY1 is read back through its getter right after being set, so the scaling uses the
        // exponent just stored.
        n = (float) (dif / Math.pow(10.0, get$dimY1()));
        set$y1Interv(getInterval(n));
    }

    /**
     * Same computation for the second axis, using minY2 and maxY2 written by setBorderY2.
     */
    @ScriptPrivate
    public void setY2Intervals() {
        float n = 0.0F;
        float dif = 0.0F;
        dif = get$maxY2() - get$minY2();
        set$dimY2(Plot.getDimension(dif));
        n = (float) (dif / Math.pow(10.0, get$dimY2()));
        set$y2Interv(getInterval(n));
    }

    /**
     * Same computation for the third axis, using minY3 and maxY3 written by setBorderY3.
     */
    @ScriptPrivate
    public void setY3Intervals() {
        float n = 0.0F;
        float dif = 0.0F;
        dif = get$maxY3() - get$minY3();
        set$dimY3(Plot.getDimension(dif));
        n = (float) (dif / Math.pow(10.0, get$dimY3()));
        set$y3Interv(getInterval(n));
    }

    /**
     * Delegates to setY1Borders; the second and third axes do the same work inline in setBorderY2
     * and setBorderY3.
     */
    @ScriptPrivate
    public void setBorderY1() {
        setY1Borders();
    }

    /**
     * The lower border is y1MinValue rounded down by getLowBorder; the upper border is y1MaxValue
     * unchanged until displayY1Axis raises it to a whole number of steps.
     */
    private void setY1Borders() {
        set$minY1(getLowBorder(get$y1MinValue(), get$y1MaxValue()));
        set$maxY1(get$y1MaxValue());
    }

    /**
     * Lower border rounded down from y2MinValue by getLowBorder, upper border copied from
     * y2MaxValue; setY2Intervals depends on both.
     */
    @ScriptPrivate
    public void setBorderY2() {
        set$minY2(getLowBorder(get$y2MinValue(), get$y2MaxValue()));
        set$maxY2(get$y2MaxValue());
    }

    /** Rounds minValue down to the order of magnitude of the range. */
    @ScriptPrivate
    public float getLowBorder(float minValue, float maxValue) {
        // If Plot.getDimension returns 2 for the range, minValue 37 gives q = 0.37, floor 0 and a
        // border of 0; minValue -37 gives floor(-0.37) = -1 and a border of -100, because
        // Math.floor rounds toward negative infinity.
        float dim = 0.0F;
        float q = 0.0F;
        float roundVal = 0.0F;
        // The dimension is taken from the width of the range, not from minValue itself, so a large
        // minimum with a narrow range is rounded only to the range's magnitude.
        dim = Plot.getDimension(maxValue - minValue);
        q = (float) (minValue / Math.pow(10.0, dim));
        roundVal = (float) Math.floor(q);
        return (float) (roundVal * Math.pow(10.0, dim));
    }

    /**
     * Same border rule for the third axis; setY3Intervals reads the result.
     */
    @ScriptPrivate
    public void setBorderY3() {
        set$minY3(getLowBorder(get$y3MinValue(), get$y3MaxValue()));
        set$maxY3(get$y3MaxValue());
    }

    /** Horizontal label offset depending on the magnitude of the tick value. */
    @ScriptPrivate
    public int getOffset(float minY, int i, float interval, float dim) {
        // The tick value is minY + i * interval * 10^dim, recomputed in each test; since later
        // tests overwrite earlier ones, values of 100 or more end at 7, values above 90 and below
        // 100 keep 0, values of 90 or less (negatives too) get 14, and exactly 0 gets 21. With
        // minY 0, interval 0.5 and dim 2, ticks 0, 1 and 2 give 21, 14 and 7.
        int offset = 0;
        if (minY + i * interval * Math.pow(10.0, dim) >= 1000.0) {
            offset = 0;
        }
        if (minY + i * interval * Math.pow(10.0, dim) >= 100.0) {
            offset = 7;
        }
        if (minY + i * interval * Math.pow(10.0, dim) <= 90.0) {
            offset = 14;
        }
        // Exact float equality: only a tick value computed as exactly 0 gets the largest shift.
        if (minY + i * interval * Math.pow(10.0, dim) == 0.0) {
            offset = 21;
        }
        return offset;
    }

    /**
     * Builds the left axis: a black vertical line at x, the two rotated titles, then per tick a
     * label, a 7-pixel tick mark and a grey grid line across the plot. It first raises maxY1 so
     * the axis spans a whole number of steps, which displayCurvesY1 later scales by.
     */
    @ScriptPrivate
    public Node displayY1Axis() {
        Group gr = null;
        int offset = 0;
        // With minY1 0, maxY1 350, y1Interv 0.5 and dimY1 2 the step is 50, floor(7) + 1 gives 8
        // and maxY1 becomes 400; a range already ending on a step is still extended by one, so 400
        // would become 450.
        int ticks = (int) Math.floor((get$maxY1() - get$minY1()) / (get$y1Interv() * Math.pow(10.0, get$dimY1()))) + 1;
        set$maxY1((float) (get$minY1() + ticks * (get$y1Interv() * Math.pow(10.0, get$dimY1()))));
        // Nodes are built in stages: construct uninitialised, initVars$, mark the variables to
        // set, walk every variable number setting the marked ones and defaulting the rest, then
        // complete$ before use.
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Node> axisNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        Line axisLine = new Line(true);
        axisLine.initVars$();
        // Each variable that gets an explicit value has its flags replaced by 8 (clearBits -1)
        // before the walk.
        axisLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int axisLineCount = axisLine.count$();
        short[] axisLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < axisLineCount; varNum++) {
            // Every variable number gets bit 8 ORed in as it is visited; the map's 1-based
            // positions make cases 1 to 6 startX, startY, endX, endY, strokeWidth and stroke, and
            // anything else is defaulted.
            axisLine.varChangeBits$(varNum, 0, 8);
            switch (axisLineMap[varNum]) {
                case 1:
                    axisLine.set$startX(get$x());
                    break;
                case 2:
                    axisLine.set$startY(get$y());
                    break;
                case 3:
                    axisLine.set$endX(get$x());
                    break;
                case 4:
                    // The axis line runs the full plot height, from y down to y + height.
                    axisLine.set$endY(get$y() + get$height());
                    break;
                case 5:
                    axisLine.set$strokeWidth(1.0F);
                    break;
                case 6:
                    axisLine.set$stroke(Color.get$BLACK());
                    break;
                default:
                    axisLine.applyDefaults$(varNum);
                    break;
            }
        }
        axisLine.complete$();
        axisNodes.add(axisLine);
        Text titleA = new Text(true);
        titleA.initVars$();
        titleA.varChangeBits$(Text.VOFF$font, -1, 8);
        titleA.varChangeBits$(Shape.VOFF$fill, -1, 8);
        titleA.varChangeBits$(Text.VOFF$x, -1, 8);
        titleA.varChangeBits$(Text.VOFF$y, -1, 8);
        titleA.varChangeBits$(Text.VOFF$content, -1, 8);
        titleA.varChangeBits$(Node.VOFF$rotate, -1, 8);
        int titleACount = titleA.count$();
        short[] titleAMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleACount; varNum++) {
            titleA.varChangeBits$(varNum, 0, 8);
            switch (titleAMap[varNum]) {
                case 1:
                    // Titles use bold Arial two points larger than scriptSize; tick labels below
                    // use scriptSize itself.
                    titleA.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2));
                    break;
                case 2:
                    titleA.set$fill(Color.get$RED());
                    break;
                case 3:
                    // Titles sit at fixed positions: this one 163 pixels left of the axis at y
                    // 355, the blue one 170 pixels left at y 155, both rotated by -90 degrees.
                    titleA.set$x(get$x() - 163.0F);
                    break;
                case 4:
                    titleA.set$y(355.0F);
                    break;
                case 5:
                    titleA.set$content(get$y1aTitle());
                    break;
                case 6:
                    titleA.set$rotate(-90.0F);
                    break;
                default:
                    titleA.applyDefaults$(varNum);
                    break;
            }
        }
        titleA.complete$();
        axisNodes.add(titleA);
        Text titleB = new Text(true);
        titleB.initVars$();
        titleB.varChangeBits$(Text.VOFF$font, -1, 8);
        titleB.varChangeBits$(Shape.VOFF$fill, -1, 8);
        titleB.varChangeBits$(Text.VOFF$x, -1, 8);
        titleB.varChangeBits$(Text.VOFF$y, -1, 8);
        titleB.varChangeBits$(Text.VOFF$content, -1, 8);
        titleB.varChangeBits$(Node.VOFF$rotate, -1, 8);
        int titleBCount = titleB.count$();
        short[] titleBMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleBCount; varNum++) {
            titleB.varChangeBits$(varNum, 0, 8);
            switch (titleBMap[varNum]) {
                case 1:
                    titleB.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2));
                    break;
                case 2:
                    titleB.set$fill(Color.get$BLUE());
                    break;
                case 3:
                    titleB.set$x(get$x() - 170.0F);
                    break;
                case 4:
                    titleB.set$y(155.0F);
                    break;
                case 5:
                    titleB.set$content(get$y1bTitle());
                    break;
                case 6:
                    titleB.set$rotate(-90.0F);
                    break;
                default:
                    titleB.applyDefaults$(varNum);
                    break;
            }
        }
        titleB.complete$();
        axisNodes.add(titleB);
        // Group content is a sequence variable and is marked with 136 rather than 8 before the
        // walk.
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                // axisNodes becomes the initial content; the tick nodes are appended after
                // complete$ by the loop below.
                Sequences.set(group, Group.VOFF$content, axisNodes);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        // Runs ticks + 1 times, 0 through ticks, giving one label per step boundary from minY1 up
        // to the raised maxY1; 8 ticks give 9 labels.
        for (int tick = 0; tick <= ticks; tick++) {
            offset = getOffset(get$minY1(), tick, get$y1Interv(), get$dimY1());
            // Label text is the tick value passed through Plot.numRound with 2 as its second
            // argument; with minY1 0 and a step of 50, tick 3 is computed from 150.
            float ct = Plot.numRound((float) (get$minY1() + tick * get$y1Interv() * Math.pow(10.0, get$dimY1())), 2);
            ObjectArraySequence<Node> tickNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
            Text label = new Text(true);
            label.initVars$();
            Font labelFont = new Font(true);
            labelFont.initVars$();
            labelFont.varChangeBits$(Font.VOFF$size, -1, 8);
            int labelFontCount = labelFont.count$();
            int sizeOffset = Font.VOFF$size;
            for (int varNum = 0; varNum < labelFontCount; varNum++) {
                labelFont.varChangeBits$(varNum, 0, 8);
                if (varNum == sizeOffset) {
                    // Each label gets its own Font object whose size is scriptSize; all other Font
                    // variables are defaulted.
                    labelFont.set$size(get$scriptSize());
                } else {
                    labelFont.applyDefaults$(varNum);
                }
            }
            labelFont.complete$();
            label.varChangeBits$(Text.VOFF$font, -1, 8);
            label.varChangeBits$(Text.VOFF$x, -1, 8);
            label.varChangeBits$(Text.VOFF$y, -1, 8);
            label.varChangeBits$(Text.VOFF$content, -1, 8);
            int labelCount = label.count$();
            short[] labelMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < labelCount; varNum++) {
                label.varChangeBits$(varNum, 0, 8);
                // The Text map's position 2 (fill) has no case here, so tick labels keep the
                // default fill.
                switch (labelMap[varNum]) {
                    case 1:
                        label.set$font(labelFont);
                        break;
                    case 3:
                        // Labels start 60 pixels left of the axis and move right by getOffset's 0
                        // to 21 pixels.
                        label.set$x(get$x() - 60.0F + offset);
                        break;
                    case 4:
                        // Labels are placed from the bottom up: tick 0 at y + height + 5 and the
                        // last at y + 5; height / ticks is float division since height is a float,
                        // so 400 pixels and 8 ticks give 50-pixel spacing.
                        label.set$y(get$y() + get$height() - get$height() / ticks * tick + 5.0F);
                        break;
                    case 5:
                        label.set$content(Float.valueOf(ct).toString());
                        break;
                    default:
                        label.applyDefaults$(varNum);
                        break;
                }
            }
            label.complete$();
            tickNodes.add(label);
            Line tickMark = new Line(true);
            tickMark.initVars$();
            tickMark.varChangeBits$(Line.VOFF$startX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$startY, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endY, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int tickMarkCount = tickMark.count$();
            short[] tickMarkMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < tickMarkCount; varNum++) {
                tickMark.varChangeBits$(varNum, 0, 8);
                switch (tickMarkMap[varNum]) {
                    case 1:
                        tickMark.set$startX(get$x() - 7.0F);
                        break;
                    case 2:
                        // Tick marks and grid lines count from the top (y + height / ticks * tick)
                        // while labels count from the bottom; both visit the same ticks + 1
                        // heights, so every label has a mark at its level.
                        tickMark.set$startY(get$y() + get$height() / ticks * tick);
                        break;
                    case 3:
                        tickMark.set$endX(get$x());
                        break;
                    case 4:
                        tickMark.set$endY(get$y() + get$height() / ticks * tick);
                        break;
                    case 5:
                        tickMark.set$strokeWidth(1.0F);
                        break;
                    case 6:
                        tickMark.set$stroke(Color.get$BLACK());
                        break;
                    default:
                        tickMark.applyDefaults$(varNum);
                        break;
                }
            }
            tickMark.complete$();
            tickNodes.add(tickMark);
            Line gridLine = new Line(true);
            gridLine.initVars$();
            gridLine.varChangeBits$(Line.VOFF$startX, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$startY, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$endX, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$endY, -1, 8);
            gridLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            gridLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int gridLineCount = gridLine.count$();
            short[] gridLineMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < gridLineCount; varNum++) {
                gridLine.varChangeBits$(varNum, 0, 8);
                switch (gridLineMap[varNum]) {
                    case 1:
                        gridLine.set$startX(get$x());
                        break;
                    case 2:
                        gridLine.set$startY(get$y() + get$height() / ticks * tick);
                        break;
                    case 3:
                        // Grid lines cross the whole plot width in grey at 0.75 pixels, under the
                        // axis's 1-pixel black marks.
                        gridLine.set$endX(get$x() + get$width());
                        break;
                    case 4:
                        gridLine.set$endY(get$y() + get$height() / ticks * tick);
                        break;
                    case 5:
                        gridLine.set$strokeWidth(0.75F);
                        break;
                    case 6:
                        gridLine.set$stroke(Color.get$GREY());
                        break;
                    default:
                        gridLine.applyDefaults$(varNum);
                        break;
                }
            }
            gridLine.complete$();
            tickNodes.add(gridLine);
            if (gr != null) {
                // Sequences.insert appends this tick's three nodes to the completed group's
                // content.
                Sequences.insert(gr, Group.VOFF$content, tickNodes);
            }
        }
        return gr;
    }

    /**
     * Right-hand axis at x + width with one dark green title and, per tick, a label and a 7-pixel
     * mark pointing outward; it draws no grid lines. Like displayY1Axis it first raises maxY2 to a
     * whole number of steps above minY2.
     */
    @ScriptPrivate
    public Node displayY2Axis() {
        Group gr = null;
        int offset = 0;
        // Same tick count rule as the first axis: floor of range over step, plus one, after which
        // maxY2 is moved to minY2 + ticks * step.
        int ticks = (int) Math.floor((get$maxY2() - get$minY2()) / (get$y2Interv() * Math.pow(10.0, get$dimY2()))) + 1;
        set$maxY2((float) (get$minY2() + ticks * (get$y2Interv() * Math.pow(10.0, get$dimY2()))));
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Node> axisNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Line axisLine = new Line(true);
        axisLine.initVars$();
        axisLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int axisLineCount = axisLine.count$();
        short[] axisLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < axisLineCount; varNum++) {
            axisLine.varChangeBits$(varNum, 0, 8);
            switch (axisLineMap[varNum]) {
                case 1:
                    axisLine.set$startX(get$x() + get$width());
                    break;
                case 2:
                    axisLine.set$startY(get$y());
                    break;
                case 3:
                    axisLine.set$endX(get$x() + get$width());
                    break;
                case 4:
                    axisLine.set$endY(get$y() + get$height());
                    break;
                case 5:
                    axisLine.set$strokeWidth(1.0F);
                    break;
                case 6:
                    axisLine.set$stroke(Color.get$BLACK());
                    break;
                default:
                    axisLine.applyDefaults$(varNum);
                    break;
            }
        }
        axisLine.complete$();
        axisNodes.add(axisLine);
        Text title = new Text(true);
        title.initVars$();
        title.varChangeBits$(Text.VOFF$font, -1, 8);
        title.varChangeBits$(Shape.VOFF$fill, -1, 8);
        title.varChangeBits$(Text.VOFF$x, -1, 8);
        title.varChangeBits$(Text.VOFF$y, -1, 8);
        title.varChangeBits$(Text.VOFF$content, -1, 8);
        title.varChangeBits$(Node.VOFF$rotate, -1, 8);
        int titleCount = title.count$();
        short[] titleMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleCount; varNum++) {
            title.varChangeBits$(varNum, 0, 8);
            switch (titleMap[varNum]) {
                case 1:
                    title.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2));
                    break;
                case 2:
                    title.set$fill(Color.get$DARKGREEN());
                    break;
                case 3:
                    // The title's x is 570 pixels right of the plot's left edge, independent of
                    // the plot width.
                    title.set$x(get$x() + 570.0F);
                    break;
                case 4:
                    // The title sits at the plot's vertical middle plus its length in characters:
                    // a 20-character title with y 50 and height 400 lands at 270; a null title
                    // adds 0.
                    title.set$y(get$y() + get$height() / 2.0F
                            + (get$y2Title() != null ? get$y2Title().length() : 0.0F));
                    break;
                case 5:
                    title.set$content(get$y2Title());
                    break;
                case 6:
                    title.set$rotate(-90.0F);
                    break;
                default:
                    title.applyDefaults$(varNum);
                    break;
            }
        }
        title.complete$();
        axisNodes.add(title);
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(group, Group.VOFF$content, axisNodes);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        for (int tick = 0; tick <= ticks; tick++) {
            offset = getOffset(get$minY2(), tick, get$y2Interv(), get$dimY2());
            // Capacity 2: each tick on this axis has a label and a mark.
            ObjectArraySequence<Node> tickNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
            Text label = new Text(true);
            label.initVars$();
            Font labelFont = new Font(true);
            labelFont.initVars$();
            labelFont.varChangeBits$(Font.VOFF$size, -1, 8);
            int labelFontCount = labelFont.count$();
            int sizeOffset = Font.VOFF$size;
            for (int varNum = 0; varNum < labelFontCount; varNum++) {
                labelFont.varChangeBits$(varNum, 0, 8);
                if (varNum == sizeOffset) {
                    labelFont.set$size(get$scriptSize());
                } else {
                    labelFont.applyDefaults$(varNum);
                }
            }
            labelFont.complete$();
            label.varChangeBits$(Text.VOFF$font, -1, 8);
            label.varChangeBits$(Text.VOFF$x, -1, 8);
            label.varChangeBits$(Text.VOFF$y, -1, 8);
            label.varChangeBits$(Text.VOFF$content, -1, 8);
            int labelCount = label.count$();
            short[] labelMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < labelCount; varNum++) {
                label.varChangeBits$(varNum, 0, 8);
                switch (labelMap[varNum]) {
                    case 1:
                        label.set$font(labelFont);
                        break;
                    case 3:
                        // Labels start at the axis and move right by getOffset's 0 to 21 pixels.
                        label.set$x(get$x() + get$width() + offset);
                        break;
                    case 4:
                        label.set$y(get$y() + get$height() - get$height() / ticks * tick + 5.0F);
                        break;
                    case 5:
                        // The label value is recomputed inline from minY2, y2Interv and dimY2 and
                        // rounded by Plot.numRound, as on the first axis.
                        label.set$content(Float.valueOf(Plot.numRound((float) (get$minY2()
                                + tick * get$y2Interv() * Math.pow(10.0, get$dimY2())), 2)).toString());
                        break;
                    default:
                        label.applyDefaults$(varNum);
                        break;
                }
            }
            label.complete$();
            tickNodes.add(label);
            Line tickMark = new Line(true);
            tickMark.initVars$();
            tickMark.varChangeBits$(Line.VOFF$startX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$startY, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endY, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int tickMarkCount = tickMark.count$();
            short[] tickMarkMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < tickMarkCount; varNum++) {
                tickMark.varChangeBits$(varNum, 0, 8);
                switch (tickMarkMap[varNum]) {
                    case 1:
                        // Tick marks run 7 pixels outward from the right edge, spaced top-down
                        // like the first axis's marks.
                        tickMark.set$startX(get$x() + get$width());
                        break;
                    case 2:
                        tickMark.set$startY(get$y() + get$height() / ticks * tick);
                        break;
                    case 3:
                        tickMark.set$endX(get$x() + get$width() + 7.0F);
                        break;
                    case 4:
                        tickMark.set$endY(get$y() + get$height() / ticks * tick);
                        break;
                    case 5:
                        tickMark.set$strokeWidth(1.0F);
                        break;
                    case 6:
                        tickMark.set$stroke(Color.get$BLACK());
                        break;
                    default:
                        tickMark.applyDefaults$(varNum);
                        break;
                }
            }
            tickMark.complete$();
            tickNodes.add(tickMark);
            if (gr != null) {
                Sequences.insert(gr, Group.VOFF$content, tickNodes);
            }
        }
        return gr;
    }

    /**
     * Third axis drawn 100 pixels right of the plot's right edge with a dark magenta title at a
     * fixed x of 840, and per tick a label, a mark and a light grey dashed grid line from x across
     * to the third axis; maxY3 is raised first as on the other axes.
     */
    @ScriptPrivate
    public Node displayY3Axis() {
        Group gr = null;
        int offset = 0;
        int ticks = (int) Math.floor((get$maxY3() - get$minY3()) / (get$y3Interv() * Math.pow(10.0, get$dimY3()))) + 1;
        set$maxY3((float) (get$minY3() + ticks * (get$y3Interv() * Math.pow(10.0, get$dimY3()))));
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Node> axisNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Line axisLine = new Line(true);
        axisLine.initVars$();
        axisLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        axisLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        axisLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int axisLineCount = axisLine.count$();
        short[] axisLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < axisLineCount; varNum++) {
            axisLine.varChangeBits$(varNum, 0, 8);
            switch (axisLineMap[varNum]) {
                case 1:
                    // Every x on this axis, lines and labels alike, carries the same extra 100
                    // pixels beyond x + width.
                    axisLine.set$startX(get$x() + get$width() + 100.0F);
                    break;
                case 2:
                    axisLine.set$startY(get$y());
                    break;
                case 3:
                    axisLine.set$endX(get$x() + get$width() + 100.0F);
                    break;
                case 4:
                    axisLine.set$endY(get$y() + get$height());
                    break;
                case 5:
                    axisLine.set$strokeWidth(1.0F);
                    break;
                case 6:
                    axisLine.set$stroke(Color.get$BLACK());
                    break;
                default:
                    axisLine.applyDefaults$(varNum);
                    break;
            }
        }
        axisLine.complete$();
        axisNodes.add(axisLine);
        Text title = new Text(true);
        title.initVars$();
        title.varChangeBits$(Text.VOFF$font, -1, 8);
        title.varChangeBits$(Shape.VOFF$fill, -1, 8);
        title.varChangeBits$(Text.VOFF$x, -1, 8);
        title.varChangeBits$(Text.VOFF$y, -1, 8);
        title.varChangeBits$(Text.VOFF$content, -1, 8);
        title.varChangeBits$(Node.VOFF$rotate, -1, 8);
        int titleCount = title.count$();
        short[] titleMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleCount; varNum++) {
            title.varChangeBits$(varNum, 0, 8);
            switch (titleMap[varNum]) {
                case 1:
                    title.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2));
                    break;
                case 2:
                    title.set$fill(Color.get$DARKMAGENTA());
                    break;
                case 3:
                    title.set$x(840.0F);
                    break;
                case 4:
                    // Vertical title position follows the same middle-plus-length rule as
                    // displayY2Axis.
                    title.set$y(get$y() + get$height() / 2.0F
                            + (get$y3Title() != null ? get$y3Title().length() : 0.0F));
                    break;
                case 5:
                    title.set$content(get$y3Title());
                    break;
                case 6:
                    title.set$rotate(-90.0F);
                    break;
                default:
                    title.applyDefaults$(varNum);
                    break;
            }
        }
        title.complete$();
        axisNodes.add(title);
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(group, Group.VOFF$content, axisNodes);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        for (int tick = 0; tick <= ticks; tick++) {
            offset = getOffset(get$minY3(), tick, get$y3Interv(), get$dimY3());
            ObjectArraySequence<Node> tickNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
            Text label = new Text(true);
            label.initVars$();
            Font labelFont = new Font(true);
            labelFont.initVars$();
            labelFont.varChangeBits$(Font.VOFF$size, -1, 8);
            int labelFontCount = labelFont.count$();
            int sizeOffset = Font.VOFF$size;
            for (int varNum = 0; varNum < labelFontCount; varNum++) {
                labelFont.varChangeBits$(varNum, 0, 8);
                if (varNum == sizeOffset) {
                    labelFont.set$size(get$scriptSize());
                } else {
                    labelFont.applyDefaults$(varNum);
                }
            }
            labelFont.complete$();
            label.varChangeBits$(Text.VOFF$font, -1, 8);
            label.varChangeBits$(Text.VOFF$x, -1, 8);
            label.varChangeBits$(Text.VOFF$y, -1, 8);
            label.varChangeBits$(Text.VOFF$content, -1, 8);
            int labelCount = label.count$();
            short[] labelMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < labelCount; varNum++) {
                label.varChangeBits$(varNum, 0, 8);
                switch (labelMap[varNum]) {
                    case 1:
                        label.set$font(labelFont);
                        break;
                    case 3:
                        // Labels sit 100 pixels right of the second axis's labels, shifted by
                        // getOffset as before.
                        label.set$x(get$x() + get$width() + offset + 100.0F);
                        break;
                    case 4:
                        label.set$y(get$y() + get$height() - get$height() / ticks * tick + 5.0F);
                        break;
                    case 5:
                        label.set$content(Float.valueOf(Plot.numRound((float) (get$minY3()
                                + tick * get$y3Interv() * Math.pow(10.0, get$dimY3())), 2)).toString());
                        break;
                    default:
                        label.applyDefaults$(varNum);
                        break;
                }
            }
            label.complete$();
            tickNodes.add(label);
            Line tickMark = new Line(true);
            tickMark.initVars$();
            tickMark.varChangeBits$(Line.VOFF$startX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$startY, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endX, -1, 8);
            tickMark.varChangeBits$(Line.VOFF$endY, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            tickMark.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int tickMarkCount = tickMark.count$();
            short[] tickMarkMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < tickMarkCount; varNum++) {
                tickMark.varChangeBits$(varNum, 0, 8);
                switch (tickMarkMap[varNum]) {
                    case 1:
                        tickMark.set$startX(get$x() + get$width() + 100.0F);
                        break;
                    case 2:
                        tickMark.set$startY(get$y() + get$height() / ticks * tick);
                        break;
                    case 3:
                        tickMark.set$endX(get$x() + get$width() + 7.0F + 100.0F);
                        break;
                    case 4:
                        tickMark.set$endY(get$y() + get$height() / ticks * tick);
                        break;
                    case 5:
                        tickMark.set$strokeWidth(1.0F);
                        break;
                    case 6:
                        tickMark.set$stroke(Color.get$BLACK());
                        break;
                    default:
                        tickMark.applyDefaults$(varNum);
                        break;
                }
            }
            tickMark.complete$();
            tickNodes.add(tickMark);
            Line gridLine = new Line(true);
            gridLine.initVars$();
            // A fresh one-element dash array of 16 is created for each grid line and installed in
            // case 7 through Sequences.set.
            FloatArraySequence dashArray = new FloatArraySequence(1);
            dashArray.add(16.0F);
            gridLine.varChangeBits$(Line.VOFF$startX, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$startY, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$endX, -1, 8);
            gridLine.varChangeBits$(Line.VOFF$endY, -1, 8);
            gridLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            gridLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            // strokeDashArray is a sequence variable and is marked with 136, like Group content.
            gridLine.varChangeBits$(Shape.VOFF$strokeDashArray, -1, 136);
            int gridLineCount = gridLine.count$();
            short[] gridLineMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < gridLineCount; varNum++) {
                gridLine.varChangeBits$(varNum, 0, 8);
                switch (gridLineMap[varNum]) {
                    case 1:
                        gridLine.set$startX(get$x());
                        break;
                    case 2:
                        gridLine.set$startY(get$y() + get$height() / ticks * tick);
                        break;
                    case 3:
                        // These grid lines span from the left edge to the third axis, 100 pixels
                        // past the plot's right edge.
                        gridLine.set$endX(get$x() + get$width() + 100.0F);
                        break;
                    case 4:
                        gridLine.set$endY(get$y() + get$height() / ticks * tick);
                        break;
                    case 5:
                        gridLine.set$strokeWidth(1.0F);
                        break;
                    case 6:
                        gridLine.set$stroke(Color.get$LIGHTGREY());
                        break;
                    case 7:
                        Sequences.set(gridLine, Shape.VOFF$strokeDashArray, (Sequence) dashArray);
                        break;
                    default:
                        gridLine.applyDefaults$(varNum);
                        break;
                }
            }
            gridLine.complete$();
            tickNodes.add(gridLine);
            if (gr != null) {
                Sequences.insert(gr, Group.VOFF$content, tickNodes);
            }
        }
        return gr;
    }

    /**
     * Draws pumpPower in blue and pumpFlow in red as chains of separate Line segments against
     * drawdown, scaled to the plot box by minX/maxX horizontally and minY1/maxY1 vertically.
     */
    @ScriptPrivate
    public Node displayCurvesY1() {
        Group gr = null;
        // Pixels per data unit in each direction; equal minimum and maximum make the divisor zero
        // and the float factor infinite.
        float pixPerUnitX = get$width() / (get$maxX() - get$minX());
        float pixPerUnitY = get$height() / (get$maxY1() - get$minY1());
        // Segment count comes from pumpPower: n points give n - 1 segments, and one or zero points
        // draw nothing.
        int maxIndex = Sequences.size(get$pumpPower()) - 1;
        Sequence<? extends Float> yValue = (Sequence) Sequences.incrementSharing(TypeInfo.Float.emptySequence);
        Color col = null;
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Line> curves = new ObjectArraySequence(TypeInfo.getTypeInfo());
        // Two passes over the same segment loop, swapping in the data sequence and colour, so both
        // curves share the first axis's scaling.
        for (int n = 0; n <= 1; n++) {
            if (n == 0) {
                yValue = Sequences.set(yValue, get$pumpPower());
                col = Color.get$BLUE();
            }
            if (n == 1) {
                yValue = Sequences.set(yValue, get$pumpFlow());
                col = Color.get$RED();
            }
            ObjectArraySequence<Line> segments = new ObjectArraySequence(TypeInfo.getTypeInfo());
            for (int i = 1; i <= maxIndex; i++) {
                Line segment = new Line(true);
                segment.initVars$();
                segment.varChangeBits$(Line.VOFF$startX, -1, 8);
                segment.varChangeBits$(Line.VOFF$startY, -1, 8);
                segment.varChangeBits$(Line.VOFF$endX, -1, 8);
                segment.varChangeBits$(Line.VOFF$endY, -1, 8);
                segment.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                segment.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int segmentCount = segment.count$();
                short[] segmentMap = GETMAP$javafx$scene$shape$Line();
                for (int varNum = 0; varNum < segmentCount; varNum++) {
                    segment.varChangeBits$(varNum, 0, 8);
                    switch (segmentMap[varNum]) {
                        case 1:
                            // x is x + (drawdown - minX) * pixPerUnitX; with x 100, minX 0, maxX
                            // 10, width 500 and drawdown 4 the point lands at 300.
                            segment.set$startX(get$x() + (elem$drawdown(i - 1) - get$minX()) * pixPerUnitX);
                            break;
                        case 2:
                            // y is flipped: y + height - (value - minY1) * pixPerUnitY, so minY1
                            // maps to the bottom edge and maxY1 to the top; with y 50, height 400,
                            // range 0 to 400 and value 100 the point is at 350.
                            segment.set$startY(get$y() + get$height()
                                    - (yValue.getAsFloat(i - 1) - get$minY1()) * pixPerUnitY);
                            break;
                        case 3:
                            segment.set$endX(get$x() + (elem$drawdown(i) - get$minX()) * pixPerUnitX);
                            break;
                        case 4:
                            segment.set$endY(get$y() + get$height()
                                    - (yValue.getAsFloat(i) - get$minY1()) * pixPerUnitY);
                            break;
                        case 5:
                            // Line width comes from the inherited stroke value, shared by all
                            // three curve methods.
                            segment.set$strokeWidth(get$stroke());
                            break;
                        case 6:
                            segment.set$stroke(col);
                            break;
                        default:
                            segment.applyDefaults$(varNum);
                            break;
                    }
                }
                segment.complete$();
                segments.add(segment);
            }
            curves.add(segments);
        }
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(group, Group.VOFF$content, curves);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        return gr;
    }

    /**
     * Draws thermalPower as a dashed green curve against drawdown on the second axis's scale, and
     * prints minY2 to standard output on every call.
     */
    @ScriptPrivate
    public Node displayCurvesY2() {
        Group gr = null;
        float pixPerUnitX = get$width() / (get$maxX() - get$minX());
        float pixPerUnitY = get$height() / (get$maxY2() - get$minY2());
        int maxIndex = Sequences.size(get$pumpPower()) - 1;
        Sequence<? extends Float> yValue = (Sequence) Sequences.incrementSharing(TypeInfo.Float.emptySequence);
        Color col = null;
        System.out.println(String.format("miny2: %s", Float.valueOf(get$minY2())));
        yValue = Sequences.set(yValue, get$thermalPower());
        col = Color.get$GREEN();
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Line> segments = new ObjectArraySequence(TypeInfo.getTypeInfo());
        for (int i = 1; i <= maxIndex; i++) {
            Line segment = new Line(true);
            segment.initVars$();
            // Each segment gets its own one-element dash array of 3, installed in case 7.
            FloatArraySequence dashArray = new FloatArraySequence(1);
            dashArray.add(3.0F);
            segment.varChangeBits$(Line.VOFF$startX, -1, 8);
            segment.varChangeBits$(Line.VOFF$startY, -1, 8);
            segment.varChangeBits$(Line.VOFF$endX, -1, 8);
            segment.varChangeBits$(Line.VOFF$endY, -1, 8);
            segment.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            segment.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            segment.varChangeBits$(Shape.VOFF$strokeDashArray, -1, 136);
            int segmentCount = segment.count$();
            short[] segmentMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < segmentCount; varNum++) {
                segment.varChangeBits$(varNum, 0, 8);
                switch (segmentMap[varNum]) {
                    case 1:
                        segment.set$startX(get$x() + (elem$drawdown(i - 1) - get$minX()) * pixPerUnitX);
                        break;
                    case 2:
                        // Same flipped vertical mapping as the first curves, but measured from
                        // minY2 with the second axis's scale.
                        segment.set$startY(get$y() + get$height()
                                - (yValue.getAsFloat(i - 1) - get$minY2()) * pixPerUnitY);
                        break;
                    case 3:
                        segment.set$endX(get$x() + (elem$drawdown(i) - get$minX()) * pixPerUnitX);
                        break;
                    case 4:
                        segment.set$endY(get$y() + get$height()
                                - (yValue.getAsFloat(i) - get$minY2()) * pixPerUnitY);
                        break;
                    case 5:
                        segment.set$strokeWidth(get$stroke());
                        break;
                    case 6:
                        segment.set$stroke(col);
                        break;
                    case 7:
                        Sequences.set(segment, Shape.VOFF$strokeDashArray, (Sequence) dashArray);
                        break;
                    default:
                        segment.applyDefaults$(varNum);
                        break;
                }
            }
            segment.complete$();
            segments.add(segment);
        }
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(group, Group.VOFF$content, segments);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        return gr;
    }

    /**
     * Draws cop as a solid dark magenta curve against drawdown on the third axis's scale.
     */
    @ScriptPrivate
    public Node displayCurvesY3() {
        Group gr = null;
        float pixPerUnitX = get$width() / (get$maxX() - get$minX());
        float pixPerUnitY = get$height() / (get$maxY3() - get$minY3());
        // The segment count still comes from pumpPower, so cop and drawdown must have at least
        // that many elements.
        int maxIndex = Sequences.size(get$pumpPower()) - 1;
        Sequence<? extends Float> yValue = (Sequence) Sequences.incrementSharing(TypeInfo.Float.emptySequence);
        Color col = null;
        yValue = Sequences.set(yValue, get$cop());
        col = Color.get$DARKMAGENTA();
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Line> segments = new ObjectArraySequence(TypeInfo.getTypeInfo());
        for (int i = 1; i <= maxIndex; i++) {
            Line segment = new Line(true);
            segment.initVars$();
            segment.varChangeBits$(Line.VOFF$startX, -1, 8);
            segment.varChangeBits$(Line.VOFF$startY, -1, 8);
            segment.varChangeBits$(Line.VOFF$endX, -1, 8);
            segment.varChangeBits$(Line.VOFF$endY, -1, 8);
            segment.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            segment.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int segmentCount = segment.count$();
            short[] segmentMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < segmentCount; varNum++) {
                segment.varChangeBits$(varNum, 0, 8);
                switch (segmentMap[varNum]) {
                    case 1:
                        segment.set$startX(get$x() + (elem$drawdown(i - 1) - get$minX()) * pixPerUnitX);
                        break;
                    case 2:
                        segment.set$startY(get$y() + get$height()
                                - (yValue.getAsFloat(i - 1) - get$minY3()) * pixPerUnitY);
                        break;
                    case 3:
                        segment.set$endX(get$x() + (elem$drawdown(i) - get$minX()) * pixPerUnitX);
                        break;
                    case 4:
                        segment.set$endY(get$y() + get$height()
                                - (yValue.getAsFloat(i) - get$minY3()) * pixPerUnitY);
                        break;
                    case 5:
                        segment.set$strokeWidth(get$stroke());
                        break;
                    case 6:
                        segment.set$stroke(col);
                        break;
                    default:
                        segment.applyDefaults$(varNum);
                        break;
                }
            }
            segment.complete$();
            segments.add(segment);
        }
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(group, Group.VOFF$content, segments);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        gr = group;
        return gr;
    }

    /**
     * Builds and registers the fingerprint window: computes borders and steps, assembles the
     * graph, wraps it in a Stage with an export button, and finally records the Stage in fingWin
     * and sets fingExec.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void getFingerprint() {
        // The inherited setBorders and setIntervals run first, then each Y axis's border before
        // its interval, since each setYNIntervals reads the minYN/maxYN that setBorderYN writes.
        setBorders();
        setIntervals();
        setBorderY1();
        setY1Intervals();
        setBorderY2();
        setY2Intervals();
        setBorderY3();
        setY3Intervals();
        Group group = new Group(true);
        group.initVars$();
        ObjectArraySequence<Node> graphNodes = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
        // The axes are built before the curves because each displayYNAxis raises maxYN and the
        // curve methods divide by maxYN - minYN; the third axis is added first, so later nodes are
        // drawn over its dashed grid.
        graphNodes.add(displayY3Axis());
        // displayXAxis is inherited and uses the minX/maxX prepared by setBorders and
        // setIntervals.
        graphNodes.add(displayXAxis());
        graphNodes.add(displayY1Axis());
        graphNodes.add(displayY2Axis());
        graphNodes.add(displayCurvesY1());
        graphNodes.add(displayCurvesY2());
        graphNodes.add(displayCurvesY3());
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int groupContentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < groupCount; varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == groupContentOffset) {
                Sequences.set(group, Group.VOFF$content, graphNodes);
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        Node graph = group;
        Stage win = new Stage(true);
        win.initVars$();
        ObjectArraySequence<Image> icons = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        Image icon = new Image(true);
        icon.initVars$();
        icon.varChangeBits$(Image.VOFF$url, -1, 8);
        int iconCount = icon.count$();
        int urlOffset = Image.VOFF$url;
        for (int varNum = 0; varNum < iconCount; varNum++) {
            icon.varChangeBits$(varNum, 0, 8);
            if (varNum == urlOffset) {
                // The icon URL is __DIR__ with TNO.png appended.
                icon.set$url(String.format("%sTNO.png", get$__DIR__()));
            } else {
                icon.applyDefaults$(varNum);
            }
        }
        icon.complete$();
        icons.add(icon);
        Scene scene = new Scene(true);
        scene.initVars$();
        ObjectArraySequence<Node> sceneNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        SwingButton exportButton = new SwingButton(true);
        exportButton.initVars$();
        exportButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
        // The width slot is taken from the button instance through getVOFF$width() instead of a
        // static constant.
        exportButton.varChangeBits$(exportButton.getVOFF$width(), -1, 8);
        exportButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
        int exportButtonCount = exportButton.count$();
        short[] exportButtonMap = GETMAP$javafx$ext$swing$SwingButton();
        for (int varNum = 0; varNum < exportButtonCount; varNum++) {
            exportButton.varChangeBits$(varNum, 0, 8);
            switch (exportButtonMap[varNum]) {
                case 1:
                    exportButton.set$text("export CSV file");
                    break;
                case 2:
                    exportButton.set$width(120.0F);
                    break;
                case 3:
                    // The button action is a Function0 bound to this object with number FCNT$ + 0,
                    // which invoke$ routes to createFingerprintCSV.
                    exportButton.set$action(new Function0(this, FCNT$ + 0));
                    break;
                default:
                    exportButton.applyDefaults$(varNum);
                    break;
            }
        }
        exportButton.complete$();
        sceneNodes.add(exportButton);
        // Content order is button first, then graph.
        sceneNodes.add(graph);
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        int sceneCount = scene.count$();
        int sceneContentOffset = Scene.VOFF$content;
        for (int varNum = 0; varNum < sceneCount; varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            if (varNum == sceneContentOffset) {
                Sequences.set(scene, Scene.VOFF$content, sceneNodes);
            } else {
                scene.applyDefaults$(varNum);
            }
        }
        scene.complete$();
        win.varChangeBits$(Stage.VOFF$title, -1, 8);
        win.varChangeBits$(Stage.VOFF$width, -1, 8);
        win.varChangeBits$(Stage.VOFF$height, -1, 8);
        win.varChangeBits$(Stage.VOFF$icons, -1, 136);
        win.varChangeBits$(Stage.VOFF$resizable, -1, 8);
        win.varChangeBits$(Stage.VOFF$scene, -1, 8);
        win.varChangeBits$(Stage.VOFF$onClose, -1, 8);
        int winCount = win.count$();
        short[] winMap = GETMAP$javafx$stage$Stage();
        for (int varNum = 0; varNum < winCount; varNum++) {
            win.varChangeBits$(varNum, 0, 8);
            switch (winMap[varNum]) {
                case 1:
                    win.set$title(get$wTitle());
                    break;
                case 2:
                    // The window is 350 pixels wider and 200 taller than the plot box.
                    win.set$width(get$width() + 350.0F);
                    break;
                case 3:
                    win.set$height(get$height() + 200.0F);
                    break;
                case 4:
                    Sequences.set(win, Stage.VOFF$icons, icons);
                    break;
                case 5:
                    win.set$resizable(false);
                    break;
                case 6:
                    win.set$scene(scene);
                    break;
                case 7:
                    // Closing the window calls function number FCNT$ + 1, which invoke$ turns into
                    // set$fingExec(false).
                    win.set$onClose(new Function0(this, FCNT$ + 1));
                    break;
                default:
                    win.applyDefaults$(varNum);
                    break;
            }
        }
        win.complete$();
        // fingWin is stored before fingExec turns true, so once fingExec is true the window
        // reference is already in place.
        set$fingWin(win);
        set$fingExec(true);
    }

    /**
     * Built on first use from Line's variable count and the seven listed offsets; the case labels
     * 1 to 7 in the line-building switches follow this order, so reordering the array would
     * reassign every case.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$strokeWidth,
                Line.VOFF$stroke, Line.VOFF$strokeDashArray})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * The order font, fill, x, y, content, rotate gives the case numbers 1 to 6 used for titles
     * and labels.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$font, Text.VOFF$fill, Text.VOFF$x, Text.VOFF$y, Text.VOFF$content, Text.VOFF$rotate}))
                : MAP$javafx$scene$text$Text;
    }

    /**
     * The order text, width, action gives cases 1 to 3 in the export button's init loop.
     */
    public static short[] GETMAP$javafx$ext$swing$SwingButton() {
        return MAP$javafx$ext$swing$SwingButton == null
                ? (MAP$javafx$ext$swing$SwingButton = FXBase.makeInitMap$(SwingButton.VCNT$(),
                new int[]{SwingButton.VOFF$text, SwingButton.VOFF$width, SwingButton.VOFF$action}))
                : MAP$javafx$ext$swing$SwingButton;
    }

    /**
     * The order title, width, height, icons, resizable, scene, onClose gives cases 1 to 7 in the
     * window's init loop.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$icons, Stage.VOFF$resizable,
                Stage.VOFF$scene, Stage.VOFF$onClose})) : MAP$javafx$stage$Stage;
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    public static boolean get$fingExec() {
        return $fingExec;
    }

    /**
     * Static form of the setter protocol: the flag word lives in Fingerprint$Script, dependents
     * are notified through the script object, the restriction test uses 0x200 and the
     * first-assignment test 0x10.
     */
    public static boolean set$fingExec(boolean newValue) {
        if ((Fingerprint$Script.VFLG$fingExec & 0x200) != 0) {
            $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.restrictSet$(Fingerprint$Script.VFLG$fingExec);
        }
        boolean oldValue = $fingExec;
        int flags = Fingerprint$Script.VFLG$fingExec;
        Fingerprint$Script.VFLG$fingExec |= 0x18;
        // Booleans compare by value; the first assignment fires even when false is written over
        // false, which is what the class defaults do.
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$fingExec(97);
            $fingExec = newValue;
            invalidate$fingExec(94);
            onReplace$fingExec(oldValue, newValue);
        }
        Fingerprint$Script.VFLG$fingExec = (short) (Fingerprint$Script.VFLG$fingExec & ~7 | 1);
        return $fingExec;
    }

    /**
     * Same state test as the instance invalidate methods: state 1 with phase 97 passes and becomes
     * 6, and a repeated 97 in that state is ignored.
     */
    public static void invalidate$fingExec(int phase) {
        int state = Fingerprint$Script.VFLG$fingExec & 7;
        if ((state & phase) == state) {
            Fingerprint$Script.VFLG$fingExec = (short) (Fingerprint$Script.VFLG$fingExec & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.notifyDependents$(Fingerprint$Script.VOFF$fingExec,
                    phase);
        }
    }

    public static void onReplace$fingExec(boolean oldValue, boolean newValue) {
    }

    public static Stage get$fingWin() {
        return $fingWin;
    }

    /**
     * Stages compare by reference, so only a different Stage object reruns the invalidation and
     * the hook.
     */
    public static Stage set$fingWin(Stage newValue) {
        if ((Fingerprint$Script.VFLG$fingWin & 0x200) != 0) {
            $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.restrictSet$(Fingerprint$Script.VFLG$fingWin);
        }
        Stage oldValue = $fingWin;
        int flags = Fingerprint$Script.VFLG$fingWin;
        Fingerprint$Script.VFLG$fingWin |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$fingWin(97);
            $fingWin = newValue;
            invalidate$fingWin(94);
            onReplace$fingWin(oldValue, newValue);
        }
        Fingerprint$Script.VFLG$fingWin = (short) (Fingerprint$Script.VFLG$fingWin & ~7 | 1);
        return $fingWin;
    }

    /**
     * Same phase handling as invalidate$fingExec, notifying through fingWin's own slot.
     */
    public static void invalidate$fingWin(int phase) {
        int state = Fingerprint$Script.VFLG$fingWin & 7;
        if ((state & phase) == state) {
            Fingerprint$Script.VFLG$fingWin = (short) (Fingerprint$Script.VFLG$fingWin & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$Fingerprint$.notifyDependents$(Fingerprint$Script.VOFF$fingWin,
                    phase);
        }
    }

    /**
     * Empty hook; nothing here closes or clears an earlier window when a new Stage is stored.
     */
    public static void onReplace$fingWin(Stage oldValue, Stage newValue) {
    }
}
