package tno.geoenergy.doubletcalc.io.screen;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.ext.swing.SwingComponent;
import javafx.ext.swing.SwingHorizontalAlignment;
import javafx.ext.swing.SwingLabel;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Stage;

import tno.geoenergy.doubletcalc.ResultSet;

@Public
public class AquiferOutput extends FXBase implements FXObject {

    /**
     * This count must match the number of VOFF$ offsets (0 and 1) and the values returned by
     * VCNT$() and count$().
     */
    private static int VCNT$ = 2;

    public static int VOFF$upperGroup = 0;

    public static int VOFF$geotechnics = 1;

    public short VFLG$upperGroup = 1;

    public short VFLG$geotechnics = 1;

    @ScriptPrivate
    @SourceName("rs")
    private ResultSet $rs;

    @Protected
    @SourceName("upperGroup")
    public HBox $upperGroup;

    @Protected
    @SourceName("geotechnics")
    public HBox $geotechnics;

    private static int FCNT$ = 0;

    static short[] MAP$javafx$ext$swing$SwingLabel;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint;

    static short[] MAP$Stage$ObjLit$5;

    static short[] MAP$Scene$ObjLit$4;

    static short[] MAP$Rectangle$ObjLit$1;

    static short[] MAP$SwingLabel$ObjLit$2;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager;

    static short[] MAP$javafx$ext$swing$SwingButton;

    static short[] MAP$javafx$scene$layout$HBox;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$OutputRow;

    static short[] MAP$javafx$scene$layout$VBox;

    @ScriptPrivate
    @SourceName("__FILE__")
    @Static
    @Def
    public static String $__FILE__ = "";

    @ScriptPrivate
    @SourceName("__DIR__")
    @Static
    @Def
    public static String $__DIR__ = "";

    @ScriptPrivate
    @SourceName("resTitle")
    @Static
    public static String $resTitle = "";

    @ScriptPrivate
    @SourceName("sz")
    @Static
    @Def
    public static float $sz = 13.5f;

    @ScriptPrivate
    @SourceName("hd")
    @Static
    @Def
    public static float $hd = 13f;

    @ScriptPrivate
    @SourceName("copPlot")
    @Static
    public static Plot $copPlot;

    @Public
    @SourceName("cursor")
    @Static
    public static Cursor $cursor;

    @ScriptPrivate
    @SourceName("notDef")
    @Static
    public static SwingLabel $notDef;

    @Public
    @SourceName("rt")
    @Static
    public static Stage $rt;

    public static AquiferOutput$Script $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$ = new AquiferOutput$Script(false);

    // Initializes the script-level variables once the class is loaded
    static {
        // Script variables are initialised first and their defaults applied afterwards. Both
        // happen once, when the class loads.
        $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.initialize$(false);
        $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.applyDefaults$();
    }

    /**
     * Holder of the script-level (static) variables of AquiferOutput.
     */
    @Public
    @Static
    public static class AquiferOutput$Script extends FXBase implements FXObject {

        /**
         * Six script variables, at offsets 0 to 5. get$, varChangeBits$ and count$ must all agree
         * with this count.
         */
        private static int VCNT$ = 6;

        public static final int VOFF$__FILE__ = 0;

        public static final int VOFF$__DIR__ = 1;

        public static final int VOFF$resTitle = 2;

        public static int VOFF$cursor = 3;

        public static final int VOFF$notDef = 4;

        public static int VOFF$rt = 5;

        /**
         * Bit 512 (0x200) is the flag that set$ methods test before calling restrictSet$. Here it
         * is combined with the low state bit 1.
         */
        public static short VFLG$__FILE__ = ((short) ((512 | 1)));

        public static short VFLG$__DIR__ = ((short) ((512 | 1)));

        public static short VFLG$resTitle = ((short) (1));

        public static short VFLG$cursor = ((short) (1));

        public static short VFLG$notDef = ((short) (1));

        public static short VFLG$rt = ((short) (1));

        public static int VCNT$() {
            return 6;
        }

        public int count$() {
            return 6;
        }

        @Override
        public void applyDefaults$(final int varNum$) {
            try {
                // The body runs only when this variable's flags pass varTestBits$ against mask 56
                // and value 8. Otherwise the call does nothing.
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {


                        case 0:
                            // Class.forName declares a checked exception. The catch below rethrows
                            // it unchanged through rethrow$ rather than wrapping it.
                            String fileName = PseudoVariables.get__FILE__(Class.forName("tno.geoenergy.doubletcalc.io.screen.AquiferOutput"));
                            // A null lookup result becomes the empty string, so __FILE__ is never
                            // null.
                            AquiferOutput.$__FILE__ = fileName != null ? fileName : "";
                            return;
                        case 1:
                            // This default reads __FILE__, so offset 0 must receive its default
                            // before offset 1.
                            String dirName = PseudoVariables.get__DIR__(AquiferOutput.get$__FILE__());
                            AquiferOutput.$__DIR__ = dirName != null ? dirName : "";
                            return;
                        case 2:
                            // For example, a NORM_TITLE of "X" gives "X Result Table".
                            AquiferOutput.set$resTitle(String.format("%s Result Table", new Object[]{InputWindow.get$NORM_TITLE()}));
                            return;
                        case 3:
                            AquiferOutput.set$cursor(Cursor.get$DEFAULT());
                            return;
                        case 4:
                            SwingLabel notDef = new SwingLabel(true);
                            notDef.initVars$();

                            // Clearing with -1 wipes every flag bit on these five variables,
                            // leaving exactly 8, before any value is assigned.
                            notDef.varChangeBits$(SwingLabel.VOFF$horizontalAlignment, -1, 0b1000);
                            notDef.varChangeBits$(notDef.getVOFF$width(), -1, 0b1000);
                            notDef.varChangeBits$(SwingComponent.VOFF$font, -1, 0b1000);
                            notDef.varChangeBits$(SwingLabel.VOFF$text, -1, 0b1000);
                            notDef.varChangeBits$(Node.VOFF$visible, -1, 0b1000);

                            int count$ = notDef.count$();
                            // map$ translates each SwingLabel variable offset into the case number
                            // used below. Offsets it does not list fall to the default branch and
                            // get SwingLabel's own default.
                            short[] map$ = AquiferOutput.GETMAP$javafx$ext$swing$SwingLabel();


                            for (int count$Index = 0; count$Index < count$; ++count$Index) {
                                // Bit 8 is added to every variable, mapped or not, before its
                                // value is applied.
                                notDef.varChangeBits$(count$Index, 0, 0b1000);
                                switch (map$[count$Index]) {

                                    case 1:
                                        notDef.set$horizontalAlignment(SwingHorizontalAlignment.RIGHT);
                                        break;

                                    case 2:
                                        notDef.set$width(60f);
                                        break;

                                    case 3:
                                        notDef.set$font(Font.font("Arial", FontWeight.REGULAR, AquiferOutput.$sz));
                                        break;

                                    case 4:
                                        notDef.set$text("--");
                                        break;

                                    case 5:
                                        notDef.set$visible(true);
                                        break;

                                    default:
                                        notDef.applyDefaults$(count$Index);
                                }

                            }

                            // The label is completed before it is published in the static field,
                            // so readers of notDef never see a half-built label.
                            notDef.complete$();
                            AquiferOutput.$notDef = notDef;
                            return;

                        default:
                            super.applyDefaults$(varNum$);
                            return;
                    }

                }
            } catch (Throwable ex$) {
                // rethrow$ always throws, so this throw statement is never reached. It is there
                // only to satisfy the compiler's flow checks.
                throw rethrow$(ex$);
            }
        }

        @Override
        public Object get$(final int offset$) {
            {
                switch (offset$) {
                    case 0:
                        return AquiferOutput.get$__FILE__();
                    case 1:
                        return AquiferOutput.get$__DIR__();
                    case 2:
                        return AquiferOutput.get$resTitle();
                    case 3:
                        return AquiferOutput.get$cursor();
                    case 4:
                        return AquiferOutput.get$notDef();
                    case 5:
                        return AquiferOutput.get$rt();

                    default:
                        return super.get$(offset$);
                }
            }
        }

        @Override
        public void set$(final int offset$, final Object value) {
            {
                // Only offsets 2, 3 and 5 can be assigned here. Offsets 0, 1 and 4 go to the
                // superclass.
                switch (offset$) {


                    case 2:
                        AquiferOutput.set$resTitle(((String) value));
                        return;
                    case 3:
                        AquiferOutput.set$cursor(((Cursor) value));
                        return;
                    case 5:
                        AquiferOutput.set$rt(((Stage) value));
                        return;

                    default:
                        super.set$(offset$, value);
                        return;
                }
            }
        }

        @Override
        public void invalidate$(final int offset$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
            {
                switch (offset$) {


                    case 2:
                        AquiferOutput.invalidate$resTitle(phase$);
                        return;



                    case 3:
                        AquiferOutput.invalidate$cursor(phase$);
                        return;

                    case 5:
                        AquiferOutput.invalidate$rt(phase$);
                        return;

                    default:
                        super.invalidate$(offset$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }
        }

        @Override
        public int varChangeBits$(final int offset$, final int clear$, final int add$) {
            {
                switch (offset$) {
                    case 0:
                        // The new flags equal the old flags with the clear$ bits removed and the
                        // add$ bits set, and the result is returned. For example, 1 with clear 0
                        // and add 8 gives 9.
                        return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clear$ | add$);
                    case 1:
                        return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clear$ | add$);
                    case 2:
                        return VFLG$resTitle = (short) (VFLG$resTitle & ~clear$ | add$);
                    case 3:
                        return VFLG$cursor = (short) (VFLG$cursor & ~clear$ | add$);
                    case 4:
                        return VFLG$notDef = (short) (VFLG$notDef & ~clear$ | add$);
                    case 5:
                        return VFLG$rt = (short) (VFLG$rt & ~clear$ | add$);

                    default:
                        return super.varChangeBits$(offset$, clear$, add$);
                }
            }
        }

        public AquiferOutput$Script(final boolean isInitialized$) {
            super(isInitialized$);
        }

        private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
            throw (T) t;
        }
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    public HBox get$upperGroup() {
        return $upperGroup;
    }

    public HBox set$upperGroup(HBox varNewValue$) {
        // Bit 0x200 marks the variable as restricted. restrictSet$ is consulted before any change.
        if ((VFLG$upperGroup & 0x200) != 0) {
            restrictSet$(VFLG$upperGroup);
        }
        HBox varOldValue$ = $upperGroup;
        int varFlags$ = VFLG$upperGroup;
        // 24 sets bits 8 and 16. The test below uses the earlier copy of the flags, so the very
        // first assignment still notifies even when the reference is unchanged.
        VFLG$upperGroup |= 24;

        if ((varOldValue$ != varNewValue$) || ((varFlags$ & 16) == 0)) {
            // Dependents are invalidated in two rounds: once with phase 97 before the new value is
            // stored, and once with phase 94 after it.
            this.invalidate$upperGroup((97));
            this.$upperGroup = varNewValue$;
            this.invalidate$upperGroup((94));
            this.onReplace$upperGroup(varOldValue$, varNewValue$);
        }
        // The low three state bits are reset to 1 once the assignment and its notifications are
        // done.
        VFLG$upperGroup = (short) ((VFLG$upperGroup & ~(0b111)) | 1);

        return $upperGroup;
    }

    public void invalidate$upperGroup(int phase$) {
        int varState$ = (VFLG$upperGroup & 0b111);
        // A notification goes out only when every current state bit is also present in phase$.
        // This keeps a repeat in the same phase from notifying twice.
        boolean wasInvalid$ = ((varState$ & phase$) == varState$);

        if (wasInvalid$) {
            // The new state is the upper part of the phase value. For example, 97 >> 4 = 6 and 94
            // >> 4 = 5.
            VFLG$upperGroup = (short) ((VFLG$upperGroup & ~(0b111)) | (phase$ >> 4));
            // Bits 0x22 are removed before the phase is passed on. For example, 97 becomes 65 and
            // 94 becomes 92.
            phase$ = (phase$ & ~0x22);
            notifyDependents$(VOFF$upperGroup, phase$);
        }
    }

    public void onReplace$upperGroup(HBox varOldValue$, HBox varNewValue$) {
    }

    public HBox get$geotechnics() {
        return $geotechnics;
    }

    public HBox set$geotechnics(HBox varNewValue$) {
        if ((VFLG$geotechnics & 0x200) != 0) {
            restrictSet$(VFLG$geotechnics);
        }
        HBox varOldValue$ = $geotechnics;
        int varFlags$ = VFLG$geotechnics;
        VFLG$geotechnics |= 24;

        // The same two-round notification as upperGroup. It fires on a reference change or on the
        // first assignment.
        if ((varOldValue$ != varNewValue$) || ((varFlags$ & 16) == 0)) {
            this.invalidate$geotechnics((97));
            this.$geotechnics = varNewValue$;
            this.invalidate$geotechnics((94));
            this.onReplace$geotechnics(varOldValue$, varNewValue$);
        }
        VFLG$geotechnics = (short) ((VFLG$geotechnics & ~(0b111)) | 1);

        return $geotechnics;
    }

    public void invalidate$geotechnics(int phase$) {
        int varState$ = (VFLG$geotechnics & 0b111);
        boolean wasInvalid$ = ((varState$ & phase$) == varState$);

        if (wasInvalid$) {
            // State becomes phase$ >> 4, which is 6 for 97 and 5 for 94.
            VFLG$geotechnics = (short) ((VFLG$geotechnics & ~(0b111)) | (phase$ >> 4));
            phase$ = (phase$ & ~0x22);
            notifyDependents$(VOFF$geotechnics, phase$);
        }
    }

    public void onReplace$geotechnics(HBox varOldValue$, HBox varNewValue$) {
    }

}
