/*
 * Builds the result-table window for a doublet calculation: the geotechnical inputs, the
 * stochastic and base-case outputs, and three buttons that open probabilistic plots, open a
 * fingerprint plot or export a CSV file. applyDefaults$ fills the two instance variables,
 * upperGroup and geotechnics, by reading the property lists of ResultSet and looking each value up
 * in the global stochastic and singular containers. resultTable then stacks a heading, both groups
 * and a white background into a Stage that it keeps in the static rt. Each button holds a
 * Function0 whose number sends a click to invoke$, and the plot, export and warning methods read
 * the ResultSet that getResultTable stored, so getResultTable must run before them. Most
 * variables, instance or static, follow one pattern: an offset, a short flag word, a getter, a
 * setter that invalidates around the store, and an entry in the get$, set$, invalidate$ and
 * varChangeBits$ switches.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Frame;
import java.io.File;

import javafx.ext.swing.SwingAbstractButton;
import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingComponent;
import javafx.ext.swing.SwingHorizontalAlignment;
import javafx.ext.swing.SwingLabel;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Stage;

import javax.swing.JOptionPane;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.TnoPipe;
import tno.geoenergy.doubletcalc.io.file.Dataexport;
import tno.geoenergy.doubletcalc.io.file.FileDialog;
import tno.geoenergy.doubletcalc.stochastic.TnoDistributionVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * Result-screen object: its two layout groups are built from global result data when it is
 * initialized, and the window, cursor and title it shares with other screens live in static
 * fields.
 */
@Public
public class AquiferOutput extends FXBase implements FXObject {

    /**
     * Number of instance variables; it matches count$() and VCNT$(), and the two offsets below are
     * the only ones the instance switches handle before they fall back to the superclass.
     */
    private static int VCNT$ = 2;

    /**
     * Offset 0 selects upperGroup in get$, set$, invalidate$, varChangeBits$ and applyDefaults$,
     * and it is the slot passed to notifyDependents$ when upperGroup changes.
     */
    public static int VOFF$upperGroup = 0;

    /**
     * Offset 1 selects geotechnics in the same switches; applyDefaults$ builds the larger
     * two-column table under this number.
     */
    public static int VOFF$geotechnics = 1;

    /**
     * Per-variable flag words start at 1.
     */
    public short VFLG$upperGroup = 1;

    /**
     * Same starting state as upperGroup; set$geotechnics puts the low three bits back to this
     * value 1 after every assignment.
     */
    public short VFLG$geotechnics = 1;

    // Variable for getting access to the resultset
    @ScriptPrivate
    @SourceName("rs")
    private ResultSet $rs;

    /**
     * Row of three buttons, built in applyDefaults$ case 0 and placed second in the window by
     * resultTable, just under the heading.
     */
    @Protected
    @SourceName("upperGroup")
    public HBox $upperGroup;

    /**
     * Two-column input/output table, built in applyDefaults$ case 1 and placed last in the window
     * by resultTable.
     */
    @Protected
    @SourceName("geotechnics")
    public HBox $geotechnics;

    /**
     * Base for the function numbers handed to Function0; the buttons use FCNT$ + 0, + 1 and + 2,
     * so with this value 0 a click reaches invoke$ as number$ 0, 1 or 2.
     */
    private static int FCNT$ = 0;

    /**
     * Size of the result table window.
     */
    private static final float TABLE_WIDTH = 1140.0F;
    /**
     * resultTable uses both sizes for the background rectangle and for the Stage, so the white
     * fill covers the whole window as long as the two pairs stay equal.
     */
    private static final float TABLE_HEIGHT = 900.0F;

    /**
     * Init maps of the form the literal loops read: map[offset] is the 1-based position of that
     * variable in the list passed to makeInitMap$, and 0 sends the variable to its own default.
     * Each GETMAP$ method fills its map lazily on first use.
     */
    static short[] MAP$javafx$ext$swing$SwingLabel;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint;

    /**
     * The four ObjLit maps are filled together only inside resultTable; their GETMAP$ methods
     * return the field as it is, so they yield null until resultTable has run once.
     */
    static short[] MAP$Stage$ObjLit$5;

    static short[] MAP$Scene$ObjLit$4;

    static short[] MAP$Rectangle$ObjLit$1;

    static short[] MAP$SwingLabel$ObjLit$2;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager;

    static short[] MAP$javafx$ext$swing$SwingButton;

    static short[] MAP$javafx$scene$layout$HBox;

    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$OutputRow;

    static short[] MAP$javafx$scene$layout$VBox;

    /**
     * Filled by the script's applyDefaults$ case 0 from PseudoVariables, with "" in place of a
     * null result.
     */
    @ScriptPrivate
    @SourceName("__FILE__")
    @Static
    @Def
    public static String $__FILE__ = "";

    /**
     * Derived from __FILE__ in applyDefaults$ case 1, so it depends on case 0 having stored
     * __FILE__ first; a null result becomes "".
     */
    @ScriptPrivate
    @SourceName("__DIR__")
    @Static
    @Def
    public static String $__DIR__ = "";

    /**
     * Defaults to the normal title followed by " Result Table" and is written again at the end of
     * generateFingerprint; resultTable reads it for both the heading text and the Stage title.
     */
    @ScriptPrivate
    @SourceName("resTitle")
    @Static
    public static String $resTitle = "";

    /**
     * Font size for the notDef label; applyDefaults$ case 4 reads it while building that label.
     */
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

    /**
     * Switched to WAIT by invoke$ before a fingerprint is generated and back to DEFAULT at the end
     * of generateFingerprint.
     */
    @Public
    @SourceName("cursor")
    @Static
    public static Cursor $cursor;

    /**
     * Shared right-aligned "--" label, 60 wide, built once by the script's applyDefaults$ case 4;
     * it has a getter but no setter.
     */
    @ScriptPrivate
    @SourceName("notDef")
    @Static
    public static SwingLabel $notDef;

    /**
     * Last Stage built by resultTable, written through set$rt so that dependents are notified.
     */
    @Public
    @SourceName("rt")
    @Static
    public static Stage $rt;

    /**
     * Single holder object for the static variables; it carries their flag words and the default
     * logic, and the static block below prepares it before any static accessor is used.
     */
    public static AquiferOutput$Script $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$ = new AquiferOutput$Script(false);

    // Initializes the script-level variables once the class is loaded
    static {
        // initialize$ must run before applyDefaults$ so that the holder is set up when the
        // defaults for __FILE__, __DIR__, resTitle, cursor and notDef are computed.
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
         * Six static variables, offsets 0 to 5; count$() and VCNT$() return the same number.
         */
        private static int VCNT$ = 6;

        public static final int VOFF$__FILE__ = 0;

        public static final int VOFF$__DIR__ = 1;

        public static final int VOFF$resTitle = 2;

        public static int VOFF$cursor = 3;

        public static final int VOFF$notDef = 4;

        public static int VOFF$rt = 5;

        /**
         * 512 | 1 gives 513: state value 1 plus bit 0x200. The static setters call restrictSet$
         * when that bit is present, and set$ has no case for offsets 0 or 1.
         */
        public static short VFLG$__FILE__ = ((short) ((512 | 1)));

        public static short VFLG$__DIR__ = ((short) ((512 | 1)));

        /**
         * resTitle, cursor, notDef and rt start with only state value 1, so the 0x200 check in
         * their setters does not trigger at first.
         */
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
                // The switch runs only when varTestBits$ accepts the variable with mask 56 and
                // value 8; otherwise the variable keeps whatever it already holds.
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {


                        case 0:
                            // Class.forName can throw a checked exception; the catch at the end
                            // passes it on through rethrow$ unchanged.
                            String fileName = PseudoVariables.get__FILE__(Class.forName("tno.geoenergy.doubletcalc.io.screen.AquiferOutput"));
                            AquiferOutput.$__FILE__ = fileName != null ? fileName : "";
                            return;
                        case 1:
                            String dirName = PseudoVariables.get__DIR__(AquiferOutput.get$__FILE__());
                            AquiferOutput.$__DIR__ = dirName != null ? dirName : "";
                            return;
                        case 2:
                            // Builds the title from InputWindow's normal title, so InputWindow's
                            // static state must be readable when this class is loaded.
                            AquiferOutput.set$resTitle(String.format("%s Result Table", new Object[]{InputWindow.get$NORM_TITLE()}));
                            return;
                        case 3:
                            AquiferOutput.set$cursor(Cursor.get$DEFAULT());
                            return;
                        case 4:
                            // The label is built with the object-literal sequence used throughout
                            // this file: construct with true, initVars$, mark each explicitly set
                            // variable, assign through the map loop, then complete$.
                            SwingLabel notDef = new SwingLabel(true);
                            notDef.initVars$();

                            // A clear mask of -1 wipes every bit, so each of these five flag words
                            // becomes exactly 0b1000 (8), marking which variables receive explicit
                            // values in the loop.
                            notDef.varChangeBits$(SwingLabel.VOFF$horizontalAlignment, -1, 0b1000);
                            notDef.varChangeBits$(notDef.getVOFF$width(), -1, 0b1000);
                            notDef.varChangeBits$(SwingComponent.VOFF$font, -1, 0b1000);
                            notDef.varChangeBits$(SwingLabel.VOFF$text, -1, 0b1000);
                            notDef.varChangeBits$(Node.VOFF$visible, -1, 0b1000);

                            // Walks every SwingLabel variable; the map turns an offset into its
                            // position in GETMAP$javafx$ext$swing$SwingLabel (1
                            // horizontalAlignment, 2 width, 3 font, 4 text, 5 visible, 6
                            // foreground), and 0 falls to the label's own default.
                            int count$ = notDef.count$();
                            short[] map$ = AquiferOutput.GETMAP$javafx$ext$swing$SwingLabel();


                            for (int count$Index = 0; count$Index < count$; ++count$Index) {
                                // With clear 0 and add 8 this only ORs bit 8 into each variable's
                                // flags before it is assigned; existing bits stay.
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

                            // complete$ runs after every variable has a value, so the finished
                            // label is stored in notDef only in its completed state.
                            notDef.complete$();
                            AquiferOutput.$notDef = notDef;
                            return;

                        default:
                            // Offsets 2 to 4 are handled above, and any other offset, including 5
                            // (rt), takes the superclass default.
                            super.applyDefaults$(varNum$);
                            return;
                    }

                }
            } catch (Throwable ex$) {
                // rethrow$ lets a checked Throwable, such as the one from Class.forName, leave
                // this method without being wrapped.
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

        /**
         * The unchecked cast to T lets a checked exception be thrown without a throws clause, and
         * the RuntimeException return type lets callers write "throw rethrow$(ex)" so the compiler
         * sees the branch end.
         */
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

    /**
     * Returns the stored box directly; it is null until applyDefaults$ case 0 has run.
     */
    public HBox get$upperGroup() {
        return $upperGroup;
    }

    /**
     * Assigns upperGroup and notifies dependents. A changed value is announced once before the
     * store and once after it, and then passed to onReplace$upperGroup.
     */
    public HBox set$upperGroup(HBox varNewValue$) {
        // When bit 0x200 is set in the flag word, restrictSet$ is consulted before anything
        // changes.
        if ((VFLG$upperGroup & 0x200) != 0) {
            restrictSet$(VFLG$upperGroup);
        }
        HBox varOldValue$ = $upperGroup;
        int varFlags$ = VFLG$upperGroup;
        // 24 is 8 | 16; varFlags$ keeps the word from before these bits are added, so the test
        // below can tell whether bit 16 was already set.
        VFLG$upperGroup |= 24;

        // The work runs when the reference differs or bit 16 was clear before this call, so the
        // first assignment always invalidates and calls onReplace, even when the new value equals
        // the old one, null included.
        if ((varOldValue$ != varNewValue$) || ((varFlags$ & 16) == 0)) {
            this.invalidate$upperGroup((97));
            this.$upperGroup = varNewValue$;
            this.invalidate$upperGroup((94));
            this.onReplace$upperGroup(varOldValue$, varNewValue$);
        }
        // Clears the low three bits and writes state 1, keeping the bits above them; for example
        // 0b11101 becomes 0b11001.
        VFLG$upperGroup = (short) ((VFLG$upperGroup & ~(0b111)) | 1);

        return $upperGroup;
    }

    /**
     * Moves the state only when every bit of the current state is also in phase$. Starting from
     * state 1, phase 97 (0x61) passes and sets the state to 97 >> 4 = 6; phase 94 (0x5E) then
     * contains 6 and sets it to 5.
     */
    public void invalidate$upperGroup(int phase$) {
        int varState$ = (VFLG$upperGroup & 0b111);
        boolean wasInvalid$ = ((varState$ & phase$) == varState$);

        if (wasInvalid$) {
            VFLG$upperGroup = (short) ((VFLG$upperGroup & ~(0b111)) | (phase$ >> 4));
            // Removes bits 0x22 before notifying, so 97 is passed on as 65 and 94 as 92.
            phase$ = (phase$ & ~0x22);
            notifyDependents$(VOFF$upperGroup, phase$);
        }
    }

    /**
     * Empty hook that set$upperGroup calls after each effective change; it receives the old and
     * new boxes.
     */
    public void onReplace$upperGroup(HBox varOldValue$, HBox varNewValue$) {
    }

    public HBox get$geotechnics() {
        return $geotechnics;
    }

    /**
     * Same flag handling as set$upperGroup, applied to the geotechnics table and its own flag
     * word.
     */
    public HBox set$geotechnics(HBox varNewValue$) {
        if ((VFLG$geotechnics & 0x200) != 0) {
            restrictSet$(VFLG$geotechnics);
        }
        HBox varOldValue$ = $geotechnics;
        int varFlags$ = VFLG$geotechnics;
        VFLG$geotechnics |= 24;

        if ((varOldValue$ != varNewValue$) || ((varFlags$ & 16) == 0)) {
            this.invalidate$geotechnics((97));
            this.$geotechnics = varNewValue$;
            this.invalidate$geotechnics((94));
            this.onReplace$geotechnics(varOldValue$, varNewValue$);
        }
        VFLG$geotechnics = (short) ((VFLG$geotechnics & ~(0b111)) | 1);

        return $geotechnics;
    }

    /**
     * Same phase test and state arithmetic as invalidate$upperGroup, but it notifies on offset 1.
     */
    public void invalidate$geotechnics(int phase$) {
        int varState$ = (VFLG$geotechnics & 0b111);
        boolean wasInvalid$ = ((varState$ & phase$) == varState$);

        if (wasInvalid$) {
            VFLG$geotechnics = (short) ((VFLG$geotechnics & ~(0b111)) | (phase$ >> 4));
            phase$ = (phase$ & ~0x22);
            notifyDependents$(VOFF$geotechnics, phase$);
        }
    }

    /**
     * Empty hook called by set$geotechnics after each effective change.
     */
    public void onReplace$geotechnics(HBox varOldValue$, HBox varNewValue$) {
    }


	//**********************************************************************
	// OVERALL STRATEGY USING 'HBox', 'VBox', 'OutputRow'
	//**********************************************************************
	// - A table looks best if the values are easily aligned: this is done by a 'VBox'
	// - A 'VBox' has only one column but multiple rows, so for the geotechnics screen
	//   2 'VBox'es are put next to each other in a 'HBox'.
	// - The structure of each row is controlled by the definition of 'OutputRow'


	@Override
	public void applyDefaults$(int varNum$) {
		// Builds an instance variable only when varTestBits$ accepts it; varNum$ 0 makes the
		// button row and 1 makes the table.
		if (varTestBits$(varNum$, 56, 8)) {
			switch (varNum$) {
				case 0:
					{
						//***************************************
						//***** Upper button group
						//***************************************
						HBox upperGroup = new HBox(true);
						upperGroup.initVars$();
						// Room for three nodes: the plots, fingerprinting and export buttons,
						// added in that order.
						ObjectArraySequence<Node> upperContent = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
						SwingButton plotsButton = new SwingButton(true);
						plotsButton.initVars$();
						// Width, text and action are marked, so in the map loop below cases 1 to 3
						// assign them and all other button variables take defaults.
						plotsButton.varChangeBits$(plotsButton.getVOFF$width(), -1, 8);
						plotsButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						plotsButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int plotsCount = plotsButton.count$();
						short[] plotsMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < plotsCount; i++) {
							plotsButton.varChangeBits$(i, 0, 8);
							switch (plotsMap[i]) {
								case 1:
									{
										plotsButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										plotsButton.set$text("probabilistic plots");
										break;
									}
								case 3:
									{
										// A click runs invoke$ on this object with number FCNT$ +
										// 0, which opens or raises the probabilistic plot window.
										plotsButton.set$action(new Function0(this, FCNT$ + 0));
										break;
									}
								default:
									plotsButton.applyDefaults$(i);
									break;
							}
						}
						plotsButton.complete$();
						upperContent.add(plotsButton);
						SwingButton fingerprintingButton = new SwingButton(true);
						fingerprintingButton.initVars$();
						fingerprintingButton.varChangeBits$(fingerprintingButton.getVOFF$width(), -1, 8);
						fingerprintingButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						fingerprintingButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int fingerprintingCount = fingerprintingButton.count$();
						short[] fingerprintingMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < fingerprintingCount; i++) {
							fingerprintingButton.varChangeBits$(i, 0, 8);
							switch (fingerprintingMap[i]) {
								case 1:
									{
										fingerprintingButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										fingerprintingButton.set$text("fingerprinting");
										break;
									}
								case 3:
									{
										// Number FCNT$ + 1 sends a click to the fingerprint branch
										// of invoke$.
										fingerprintingButton.set$action(new Function0(this, FCNT$ + 1));
										break;
									}
								default:
									fingerprintingButton.applyDefaults$(i);
									break;
							}
						}
						fingerprintingButton.complete$();
						upperContent.add(fingerprintingButton);
						SwingButton exportButton = new SwingButton(true);
						exportButton.initVars$();
						exportButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						exportButton.varChangeBits$(exportButton.getVOFF$width(), -1, 8);
						exportButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int exportCount = exportButton.count$();
						short[] exportMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < exportCount; i++) {
							exportButton.varChangeBits$(i, 0, 8);
							switch (exportMap[i]) {
								case 1:
									{
										exportButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										exportButton.set$text("export base case details");
										break;
									}
								case 3:
									{
										// Number FCNT$ + 2 sends a click to the CSV export branch
										// of invoke$.
										exportButton.set$action(new Function0(this, FCNT$ + 2));
										break;
									}
								default:
									exportButton.applyDefaults$(i);
									break;
							}
						}
						exportButton.complete$();
						upperContent.add(exportButton);
						upperGroup.varChangeBits$(HBox.VOFF$spacing, -1, 8);
						// Content gets 136 (8 plus 128) instead of 8, unlike the scalar variables;
						// it is assigned as a whole sequence through Sequences.set in case 2.
						upperGroup.varChangeBits$(Container.VOFF$content, -1, 136);
						int upperGroupCount = upperGroup.count$();
						short[] upperGroupMap = GETMAP$javafx$scene$layout$HBox();
						for (int i = 0; i < upperGroupCount; i++) {
							upperGroup.varChangeBits$(i, 0, 8);
							switch (upperGroupMap[i]) {
								case 1:
									{
										upperGroup.set$spacing(25.0F);
										break;
									}
								case 2:
									{
										Sequences.set(upperGroup, Container.VOFF$content, upperContent);
										break;
									}
								default:
									upperGroup.applyDefaults$(i);
									break;
							}
						}
						upperGroup.complete$();
						// Stores the finished row through the setter so the flag word and any
						// dependents are updated; resultTable later reads it with get$upperGroup.
						set$upperGroup(upperGroup);
						return;
					}
				case 1:
					{
						//***************************************
						//***** Geotechnical input and output screen
						//***************************************
						HBox geotechnics = new HBox(true);
						geotechnics.initVars$();
						// Room for two nodes: the input column, then the output column to its
						// right.
						ObjectArraySequence<Node> geotechnicsContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

						//**********************************************************************************
						//***** Left part: INPUT
						//**********************************************************************************
						VBox inputColumn = new VBox(true);
						inputColumn.initVars$();
						// Seven items are added below: title, spacer, header, stochastic rows,
						// spacer, singular header and singular rows; each row sequence counts as
						// one item here.
						ObjectArraySequence<Node> inputContent = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
						SwingLabel inputTitle = new SwingLabel(true);
						inputTitle.initVars$();
						inputTitle.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						inputTitle.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						inputTitle.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						int inputTitleCount = inputTitle.count$();
						short[] inputTitleMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < inputTitleCount; i++) {
							inputTitle.varChangeBits$(i, 0, 8);
							// The title sets only cases 3 (font), 4 (text) and 6 (foreground) of
							// the SwingLabel map; alignment, width and visibility keep their
							// defaults.
							switch (inputTitleMap[i]) {
								case 3:
									{
										inputTitle.set$font(Font.font("Arial", FontWeight.BOLD, 26.0F));
										break;
									}
								case 4:
									{
										inputTitle.set$text(" Geotechnics (Input)");
										break;
									}
								case 6:
									{
										inputTitle.set$foreground(Color.get$BLUE());
										break;
									}
								default:
									inputTitle.applyDefaults$(i);
									break;
							}
						}
						inputTitle.complete$();
						inputContent.add(inputTitle);
						// A spacer row taken from a fresh, fully initialized OutputRow.
						inputContent.add(new OutputRow().getEmptyRow());
						// Header for the stochastic inputs; the same title, min, median and max
						// slots later hold each property's values, and isBold sets it apart.
						OutputRow stochInputHeader = new OutputRow(true);
						stochInputHeader.initVars$();
						stochInputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$median, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$max, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						int stochInputHeaderCount = stochInputHeader.count$();
						short[] stochInputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < stochInputHeaderCount; i++) {
							stochInputHeader.varChangeBits$(i, 0, 8);
							switch (stochInputHeaderMap[i]) {
								case 1:
									{
										stochInputHeader.set$title("Property");
										break;
									}
								case 2:
									{
										stochInputHeader.set$min("min");
										break;
									}
								case 3:
									{
										stochInputHeader.set$median("median");
										break;
									}
								case 4:
									{
										stochInputHeader.set$max("max");
										break;
									}
								case 5:
									{
										stochInputHeader.set$isBold(true);
										break;
									}
								default:
									stochInputHeader.applyDefaults$(i);
									break;
							}
						}
						stochInputHeader.complete$();
						inputContent.add(stochInputHeader.getRow());
						ObjectArraySequence<HBox> stochInputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// One row per identifier that ResultSet lists. A name missing from the
						// stochastic container still gets a row, with an empty title and 0.0 in
						// all three value slots.
						for (String identifier : ResultSet.getStochGeoInputProperties()) {
							TnoStochasticVariable stochVar = TnoStochasticContainerVar.find(identifier);
							// A missing variable gives a factor of 0.0, so every product below is
							// zero.
							double unitFactor = stochVar != null ? stochVar.getUnitFactor() : 0.0;
							int round = stochVar != null ? stochVar.getRound() : 0;
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoDistributionVariable minDistribution = stochVar != null ? stochVar.getDistribution() : null;
							TnoDistributionVariable medianDistribution = stochVar != null ? stochVar.getDistribution() : null;
							TnoDistributionVariable maxDistribution = stochVar != null ? stochVar.getDistribution() : null;
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = stochVar != null ? stochVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											// The value is scaled by unitFactor, rounded to the
											// variable's number of decimals and printed as a
											// float. For example a minimum of 0.25 with factor
											// 1000 and round 1 gives 250.0, shown as "250.0".
											String min = Float.valueOf(numRound((minDistribution != null
													? minDistribution.getMin() : 0.0) * unitFactor, round)).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Float.valueOf(numRound((medianDistribution != null
													? medianDistribution.getMedian() : 0.0) * unitFactor, round)).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Float.valueOf(numRound((maxDistribution != null
													? maxDistribution.getMax() : 0.0) * unitFactor, round)).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							// getRow is used for the four-column stochastic rows; the single-value
							// rows below use getSmallRow.
							stochInputRows.add(row.getRow());
						}
						inputContent.add(stochInputRows);
						inputContent.add(new OutputRow().getEmptyRow());
						OutputRow singularInputHeader = new OutputRow(true);
						singularInputHeader.initVars$();
						singularInputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$dataColumnSize, -1, 8);
						int singularInputHeaderCount = singularInputHeader.count$();
						short[] singularInputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < singularInputHeaderCount; i++) {
							singularInputHeader.varChangeBits$(i, 0, 8);
							switch (singularInputHeaderMap[i]) {
								case 1:
									{
										singularInputHeader.set$title("Property");
										break;
									}
								case 2:
									{
										singularInputHeader.set$min("value");
										break;
									}
								case 5:
									{
										singularInputHeader.set$isBold(true);
										break;
									}
								case 6:
									{
										singularInputHeader.set$dataColumnSize(20);
										break;
									}
								default:
									singularInputHeader.applyDefaults$(i);
									break;
							}
						}
						singularInputHeader.complete$();
						// The singular header puts "value" in the min slot and uses dataColumnSize
						// 20, matching the rows that follow.
						inputContent.add(singularInputHeader.getSmallRow());
						ObjectArraySequence<HBox> singularInputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// Each singular input is shown as the text from getStrValueForm, so it is
						// not rounded here; a missing name gives an empty title and value.
						for (String identifier : ResultSet.getSingularGeoInputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							String strValue = valueVar != null ? valueVar.getStrValueForm() : "";
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$dataColumnSize, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = strValue != null ? strValue : "";
											row.set$min(min != null ? min : "");
											break;
										}
									case 6:
										{
											row.set$dataColumnSize(20);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							singularInputRows.add(row.getSmallRow());
						}
						inputContent.add(singularInputRows);
						// fillWidth false leaves each row at its own width instead of stretching
						// it, and spacing 4 separates the rows.
						inputColumn.varChangeBits$(VBox.VOFF$fillWidth, -1, 8);
						inputColumn.varChangeBits$(VBox.VOFF$spacing, -1, 8);
						inputColumn.varChangeBits$(Container.VOFF$content, -1, 136);
						int inputColumnCount = inputColumn.count$();
						short[] inputColumnMap = GETMAP$javafx$scene$layout$VBox();
						for (int i = 0; i < inputColumnCount; i++) {
							inputColumn.varChangeBits$(i, 0, 8);
							switch (inputColumnMap[i]) {
								case 1:
									{
										inputColumn.set$fillWidth(false);
										break;
									}
								case 2:
									{
										inputColumn.set$spacing(4.0F);
										break;
									}
								case 3:
									{
										Sequences.set(inputColumn, Container.VOFF$content, inputContent);
										break;
									}
								default:
									inputColumn.applyDefaults$(i);
									break;
							}
						}
						inputColumn.complete$();
						geotechnicsContent.add(inputColumn);

						//**********************************************************************************
						//***** Right part: OUTPUT
						//**********************************************************************************
						VBox outputColumn = new VBox(true);
						outputColumn.initVars$();
						// Thirteen items are added below: title, spacer, header, stochastic output
						// rows, spacer, well rows, spacer, base-case header, base output rows,
						// spacer, base well rows, note and padding rows.
						ObjectArraySequence<Node> outputContent = new ObjectArraySequence(13, TypeInfo.getTypeInfo());
						SwingLabel outputTitle = new SwingLabel(true);
						outputTitle.initVars$();
						outputTitle.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						outputTitle.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						outputTitle.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						int outputTitleCount = outputTitle.count$();
						short[] outputTitleMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < outputTitleCount; i++) {
							outputTitle.varChangeBits$(i, 0, 8);
							switch (outputTitleMap[i]) {
								case 3:
									{
										outputTitle.set$font(Font.font("Arial", FontWeight.BOLD, 26.0F));
										break;
									}
								case 4:
									{
										outputTitle.set$text(" Geotechnics (Output)");
										break;
									}
								case 6:
									{
										outputTitle.set$foreground(Color.get$RED());
										break;
									}
								default:
									outputTitle.applyDefaults$(i);
									break;
							}
						}
						outputTitle.complete$();
						outputContent.add(outputTitle);
						outputContent.add(new OutputRow().getEmptyRow());
						OutputRow stochOutputHeader = new OutputRow(true);
						stochOutputHeader.initVars$();
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$median, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$max, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						int stochOutputHeaderCount = stochOutputHeader.count$();
						short[] stochOutputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < stochOutputHeaderCount; i++) {
							stochOutputHeader.varChangeBits$(i, 0, 8);
							switch (stochOutputHeaderMap[i]) {
								case 1:
									{
										// P90, P50 and P10 go into the min, median and max slots,
										// so the columns read left to right from the 90th to the
										// 10th percentile.
										stochOutputHeader.set$title("Monte Carlo cases (stochastic inputs)");
										break;
									}
								case 2:
									{
										stochOutputHeader.set$min("P90");
										break;
									}
								case 3:
									{
										stochOutputHeader.set$median("P50");
										break;
									}
								case 4:
									{
										stochOutputHeader.set$max("P10");
										break;
									}
								case 5:
									{
										stochOutputHeader.set$isBold(true);
										break;
									}
								default:
									stochOutputHeader.applyDefaults$(i);
									break;
							}
						}
						stochOutputHeader.complete$();
						outputContent.add(stochOutputHeader.getRow());
						ObjectArraySequence<HBox> stochOutputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// Each stochastic output row is filled from calcPValueForm at 90, 50 and
						// 10 and printed with Double.toString, without numRound; a missing
						// variable shows 0.0.
						for (String identifier : ResultSet.getStochGeoOutputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoStochasticVariable titleVar = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p90Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p50Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p10Var = TnoStochasticContainerVar.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(p90Var != null
													? p90Var.calcPValueForm(90.0) : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Double.valueOf(p50Var != null
													? p50Var.calcPValueForm(50.0) : 0.0).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Double.valueOf(p10Var != null
													? p10Var.calcPValueForm(10.0) : 0.0).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							stochOutputRows.add(row.getRow());
						}
						outputContent.add(stochOutputRows);
						outputContent.add(new OutputRow().getEmptyRow());
						ObjectArraySequence<HBox> stochWellRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// Same P90/P50/P10 layout as the block above, but for the identifiers from
						// getStochWellProperties.
						for (String identifier : ResultSet.getStochWellProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoStochasticVariable titleVar = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p90Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p50Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p10Var = TnoStochasticContainerVar.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(p90Var != null
													? p90Var.calcPValueForm(90.0) : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Double.valueOf(p50Var != null
													? p50Var.calcPValueForm(50.0) : 0.0).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Double.valueOf(p10Var != null
													? p10Var.calcPValueForm(10.0) : 0.0).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							stochWellRows.add(row.getRow());
						}
						outputContent.add(stochWellRows);
						outputContent.add(new OutputRow().getEmptyRow());
						OutputRow baseCaseHeader = new OutputRow(true);
						baseCaseHeader.initVars$();
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						// isSmall is set on the base-case header, yet it is added with getRow,
						// while its data rows below use getSmallRow.
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
						int baseCaseHeaderCount = baseCaseHeader.count$();
						short[] baseCaseHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < baseCaseHeaderCount; i++) {
							baseCaseHeader.varChangeBits$(i, 0, 8);
							switch (baseCaseHeaderMap[i]) {
								case 1:
									{
										baseCaseHeader.set$title("base case (median value inputs)");
										break;
									}
								case 2:
									{
										baseCaseHeader.set$min("value");
										break;
									}
								case 5:
									{
										baseCaseHeader.set$isBold(true);
										break;
									}
								case 7:
									{
										baseCaseHeader.set$isSmall(true);
										break;
									}
								default:
									baseCaseHeader.applyDefaults$(i);
									break;
							}
						}
						baseCaseHeader.complete$();
						outputContent.add(baseCaseHeader.getRow());
						ObjectArraySequence<HBox> baseOutputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// Each base-case output row shows getValueForm as a double in the min
						// slot; a name missing from the singular container gives an empty title
						// and 0.0.
						for (String identifier : ResultSet.getBaseGeoOutputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(valueVar != null
													? valueVar.getValueForm() : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 7:
										{
											row.set$isSmall(true);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							baseOutputRows.add(row.getSmallRow());
						}
						outputContent.add(baseOutputRows);
						outputContent.add(new OutputRow().getEmptyRow());
						ObjectArraySequence<HBox> baseWellRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// Same single-value layout as the base output rows, but for the
						// identifiers from getBaseCaseWellProperties.
						for (String identifier : ResultSet.getBaseCaseWellProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(valueVar != null
													? valueVar.getValueForm() : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 7:
										{
											row.set$isSmall(true);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							baseWellRows.add(row.getSmallRow());
						}
						outputContent.add(baseWellRows);
						SwingLabel note = new SwingLabel(true);
						note.initVars$();
						note.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						note.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						note.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						int noteCount = note.count$();
						short[] noteMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < noteCount; i++) {
							note.varChangeBits$(i, 0, 8);
							switch (noteMap[i]) {
								case 3:
									{
										note.set$font(Font.font("Arial", FontWeight.REGULAR, 13.0F));
										break;
									}
								case 4:
									{
										note.set$text("* @ mid aquifer depth");
										break;
									}
								case 6:
									{
										note.set$foreground(Color.get$DARKGREEN());
										break;
									}
								default:
									note.applyDefaults$(i);
									break;
							}
						}
						note.complete$();
						outputContent.add(note);
						// Four empty rows as bottom padding
						ObjectArraySequence<HBox> paddingRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// The index runs from 0 to 3 inclusive, so exactly four spacer rows are
						// added.
						for (int index = 0; index <= 3; index++) {
							paddingRows.add(new OutputRow().getEmptyRow());
						}
						outputContent.add(paddingRows);
						outputColumn.varChangeBits$(VBox.VOFF$fillWidth, -1, 8);
						outputColumn.varChangeBits$(VBox.VOFF$spacing, -1, 8);
						outputColumn.varChangeBits$(Container.VOFF$content, -1, 136);
						int outputColumnCount = outputColumn.count$();
						short[] outputColumnMap = GETMAP$javafx$scene$layout$VBox();
						for (int i = 0; i < outputColumnCount; i++) {
							outputColumn.varChangeBits$(i, 0, 8);
							switch (outputColumnMap[i]) {
								case 1:
									{
										outputColumn.set$fillWidth(false);
										break;
									}
								case 2:
									{
										outputColumn.set$spacing(4.0F);
										break;
									}
								case 3:
									{
										Sequences.set(outputColumn, Container.VOFF$content, outputContent);
										break;
									}
								default:
									outputColumn.applyDefaults$(i);
									break;
							}
						}
						outputColumn.complete$();
						geotechnicsContent.add(outputColumn);
						// spacing 25 separates the input and output columns; fillHeight false lets
						// each column keep its own height.
						geotechnics.varChangeBits$(HBox.VOFF$spacing, -1, 8);
						geotechnics.varChangeBits$(HBox.VOFF$fillHeight, -1, 8);
						geotechnics.varChangeBits$(Container.VOFF$content, -1, 136);
						int geotechnicsCount = geotechnics.count$();
						short[] geotechnicsMap = GETMAP$javafx$scene$layout$HBox();
						for (int i = 0; i < geotechnicsCount; i++) {
							geotechnics.varChangeBits$(i, 0, 8);
							switch (geotechnicsMap[i]) {
								case 1:
									{
										geotechnics.set$spacing(25.0F);
										break;
									}
								case 2:
									{
										// In the HBox map, case 2 is content and case 3 is
										// fillHeight, following the order of the list in
										// GETMAP$javafx$scene$layout$HBox.
										Sequences.set(geotechnics, Container.VOFF$content, geotechnicsContent);
										break;
									}
								case 3:
									{
										geotechnics.set$fillHeight(false);
										break;
									}
								default:
									geotechnics.applyDefaults$(i);
									break;
							}
						}
						geotechnics.complete$();
						// Published through the setter; resultTable puts it below the button row.
						set$geotechnics(geotechnics);
						return;
					}
				default:
					super.applyDefaults$(varNum$);
					break;
			}
		}
	}

    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$) {
            case 0:
                // Open the probabilistic plot window, or bring it to the front when already open
                if (!StochasticPlotManager.get$stochWinExec()) {
                    StochasticPlotManager plotManager = new StochasticPlotManager(true);
                    plotManager.initVars$();
                    // The three entries, in this order, are the quantities offered by the plot
                    // manager's selector.
                    ObjectArraySequence<String> selectorItems = new ObjectArraySequence(3, TypeInfo.String);
                    selectorItems.add("pump volume flow");
                    selectorItems.add("geothermal power");
                    selectorItems.add("COP");
                    plotManager.varChangeBits$(PlotManager.VOFF$title, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$width, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$height, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$selectorItems, -1, 136);
                    int varCount = plotManager.count$();
                    // The StochasticPlotManager map lists title, width, height and selectorItems,
                    // which are cases 1 to 4 below.
                    short[] varMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        plotManager.varChangeBits$(varIndex, 0, 8);
                        switch (varMap[varIndex]) {
                            case 1:
                                {
                                    plotManager.set$title(String.format("%s Probabilistic Plots",
                                            InputWindow.get$NORM_TITLE()));
                                    break;
                                }
                            case 2:
                                {
                                    plotManager.set$width(800);
                                    break;
                                }
                            case 3:
                                {
                                    plotManager.set$height(550);
                                    break;
                                }
                            case 4:
                                {
                                    Sequences.set(plotManager, PlotManager.VOFF$selectorItems, selectorItems);
                                    break;
                                }
                            default:
                                plotManager.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    plotManager.complete$();
                    // The window is produced only after complete$, so title, size and selector
                    // items are all in place when it is built.
                    plotManager.getPlotWindow();
                    break;
                }
                if (StochasticPlotManager.get$stochWin() != null) {
                    StochasticPlotManager.get$stochWin().toFront();
                }
                break;
            case 1:
                // Open the fingerprint plot, or bring it to the front when already open
                if (!Fingerprint.get$fingExec()) {
                    set$cursor(Cursor.get$WAIT());
                    generateFingerprint();
                    break;
                }
                if (Fingerprint.get$fingWin() != null) {
                    Fingerprint.get$fingWin().toFront();
                }
                break;
            case 2:
                // Create baseCase CSV-file
                createBaseCaseCSV();
                break;
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
        // Every handled number returns null; only unknown numbers return the superclass result.
        return null;
    }

    /**
     * Three functions, matching the three Function0 numbers used by the buttons.
     */
    public static int FCNT$() {
        return 3;
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$upperGroup();
            case 1:
                return get$geotechnics();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$) {
            case 0:
                {
                    set$upperGroup((HBox) object$);
                    return;
                }
            case 1:
                {
                    set$geotechnics((HBox) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$upperGroup(phase$);
                return;
            case 1:
                invalidate$geotechnics(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$) {
            case 0:
                return VFLG$upperGroup = (short) (VFLG$upperGroup & ~clearBits$ | setBits$);
            case 1:
                return VFLG$geotechnics = (short) (VFLG$geotechnics & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Builds without initialization and then runs initialize$(true), which gives both instance
     * variables their values through applyDefaults$.
     */
    public AquiferOutput() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves the object uninitialized; the caller must run the init steps itself.
     */
    public AquiferOutput(boolean dummy) {
        super(dummy);
    }

    @Public
    public Stage getResultTable(ResultSet rs) {
        $rs = rs;
        return resultTable();
    }

    /**
     * Opens the result table: a heading, the buttons (upperGroup) and the geotechnics table on a
     * white background. The window is stored in rt.
     */
    @ScriptPrivate
    public Stage resultTable() {
        // Only the Stage map is tested, so all four literal maps are built together on the first
        // call and reused afterwards.
        if (MAP$Stage$ObjLit$5 == null) {
            MAP$Rectangle$ObjLit$1 = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {
                Rectangle.VOFF$width,
                Rectangle.VOFF$height,
                Rectangle.VOFF$fill});
            MAP$SwingLabel$ObjLit$2 = FXBase.makeInitMap$(SwingLabel.VCNT$(), new int[] {
                SwingLabel.VOFF$text,
                SwingLabel.VOFF$font});
            MAP$Scene$ObjLit$4 = FXBase.makeInitMap$(Scene.VCNT$(), new int[] {
                Scene.VOFF$content});
            MAP$Stage$ObjLit$5 = FXBase.makeInitMap$(Stage.VCNT$(), new int[] {
                Stage.VOFF$title,
                Stage.VOFF$width,
                Stage.VOFF$height,
                Stage.VOFF$scene});
        }
        // White rectangle the same size as the window, added to the scene first so the table is
        // drawn over it.
        Rectangle background = new Rectangle(true);
        background.initVars$();
        background.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        background.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        background.varChangeBits$(Rectangle.VOFF$fill, -1, 8);
        int backgroundCount = background.count$();
        short[] backgroundMap = GETMAP$Rectangle$ObjLit$1();
        for (int varNum = 0; varNum < backgroundCount; varNum++) {
            background.varChangeBits$(varNum, 0, 8);
            switch (backgroundMap[varNum]) {
                case 1: background.set$width(TABLE_WIDTH); break;
                case 2: background.set$height(TABLE_HEIGHT); break;
                case 3: background.set$fill(Color.get$WHITE()); break;
                default: background.applyDefaults$(varNum); break;
            }
        }
        background.complete$();
        SwingLabel heading = new SwingLabel(true);
        heading.initVars$();
        heading.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
        heading.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
        int headingCount = heading.count$();
        short[] headingMap = GETMAP$SwingLabel$ObjLit$2();
        for (int varNum = 0; varNum < headingCount; varNum++) {
            heading.varChangeBits$(varNum, 0, 8);
            switch (headingMap[varNum]) {
                // Prefixes a space to resTitle; the window title below uses resTitle without it.
                case 1: heading.set$text(String.format(" %s", get$resTitle())); break;
                case 2: heading.set$font(Font.font("Arial", FontWeight.BOLD, 18.0F)); break;
                default: heading.applyDefaults$(varNum); break;
            }
        }
        heading.complete$();
        // Order decides the vertical layout: heading, button row, then table. get$upperGroup and
        // get$geotechnics are null unless this object was initialized first.
        ObjectArraySequence<Node> tableContent = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        tableContent.add(heading);
        tableContent.add(get$upperGroup());
        tableContent.add(get$geotechnics());
        VBox table = new VBox(true);
        table.initVars$();
        table.varChangeBits$(VBox.VOFF$spacing, -1, 8);
        table.varChangeBits$(Container.VOFF$content, -1, 136);
        int tableCount = table.count$();
        short[] tableMap = GETMAP$javafx$scene$layout$VBox();
        for (int varNum = 0; varNum < tableCount; varNum++) {
            table.varChangeBits$(varNum, 0, 8);
            switch (tableMap[varNum]) {
                // Only spacing (case 2) and content (case 3) are given; fillWidth (case 1) takes
                // the VBox default.
                case 2: table.set$spacing(12.0F); break;
                case 3: Sequences.set(table, Container.VOFF$content, tableContent); break;
                default: table.applyDefaults$(varNum); break;
            }
        }
        table.complete$();
        ObjectArraySequence<Node> sceneContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        sceneContent.add(background);
        sceneContent.add(table);
        Scene scene = new Scene(true);
        scene.initVars$();
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        int sceneCount = scene.count$();
        short[] sceneMap = GETMAP$Scene$ObjLit$4();
        for (int varNum = 0; varNum < sceneCount; varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            switch (sceneMap[varNum]) {
                case 1: Sequences.set(scene, Scene.VOFF$content, sceneContent); break;
                default: scene.applyDefaults$(varNum); break;
            }
        }
        scene.complete$();
        Stage win = new Stage(true);
        win.initVars$();
        win.varChangeBits$(Stage.VOFF$title, -1, 8);
        win.varChangeBits$(Stage.VOFF$width, -1, 8);
        win.varChangeBits$(Stage.VOFF$height, -1, 8);
        win.varChangeBits$(Stage.VOFF$scene, -1, 8);
        int winCount = win.count$();
        short[] winMap = GETMAP$Stage$ObjLit$5();
        for (int varNum = 0; varNum < winCount; varNum++) {
            win.varChangeBits$(varNum, 0, 8);
            switch (winMap[varNum]) {
                case 1: win.set$title(get$resTitle()); break;
                case 2: win.set$width(TABLE_WIDTH); break;
                case 3: win.set$height(TABLE_HEIGHT); break;
                case 4: win.set$scene(scene); break;
                default: win.applyDefaults$(varNum); break;
            }
        }
        win.complete$();
        // The window is stored in the shared rt through its setter and also returned to the
        // caller.
        set$rt(win);
        return win;
    }

    @Public
    public void getOutPutwarningsWarning() {
        // Get pressures
        float pHE = (float) $rs.baseCasePressureAlongDoublet[2];
        TnoPipe producerPipe = $rs != null ? $rs.baseCaseProducerPipe : null;
        // The producer check uses the lowest value of the pipe's pressureNode array; without a
        // pipe an empty sequence is passed in.
        float minPPrd = Util.objectToFloat(javafx.util.Sequences.min(producerPipe != null
                ? Sequences.fromArray(producerPipe.pressureNode) : (Sequence) TypeInfo.getTypeInfo().emptySequence));
        TnoPipe injectorPipe = $rs != null ? $rs.baseCaseInjectorPipe : null;
        float minPInj = Util.objectToFloat(javafx.util.Sequences.min(injectorPipe != null
                ? Sequences.fromArray(injectorPipe.pressureNode) : (Sequence) TypeInfo.getTypeInfo().emptySequence));

        // Names are joined with ", " in a fixed order; for example, negative heat exchanger and
        // injector pressures give "heat exchanger, injector".
        String errormsg = "";
        if (pHE < 0.0F) {
            errormsg = "heat exchanger";
        }
        if (minPPrd < 0.0F) {
            if (!Checks.equals(errormsg, "")) {
                errormsg = errormsg + ", ";
            }
            errormsg = errormsg + "producer";
        }
        if (minPInj < 0.0F) {
            if (!Checks.equals(errormsg, "")) {
                errormsg = errormsg + ", ";
            }
            errormsg = errormsg + "injector";
        }
        if (!Checks.equals(errormsg, "")) {
            // A new Frame serves as the owner of each warning dialog and is disposed when it closes.
            Frame frame = new Frame();
            // showMessageDialog blocks until the user closes it, so the frame is disposed only
            // after the dialog is gone.
            JOptionPane.showMessageDialog(frame,
                    String.format("Negative pressure at %s! \nPlease change pump pressure, pump depth or well configuration.",
                    errormsg), "Warning", JOptionPane.WARNING_MESSAGE);
            frame.dispose();
        }
    }

    // Export base case data into a csv file
    @Protected
    public void createBaseCaseCSV() {
        // Open save dialog
        FileDialog fd = FileDialog.getInstance();
        if (fd != null) {
            fd.setTitle("Export Base Case Details");
        }
        if (fd != null) {
            fd.setExtension(".csv");
        }
        File filename = fd != null ? fd.saveDialog() : null;
        // If canceled, get filename will be null
        if (filename != null) {
            Dataexport.createBaseCaseCSV(filename, $rs);
        }
    }

    // Create the fingerprint plot from the pump case results
    @ScriptPrivate
    public void generateFingerprint() {
        // The loop below runs up to and including maxIndex, so every other pump-case array must be
        // at least as long as pumpCasePressureDrawdowns.
        int maxIndex = ($rs != null ? $rs.pumpCasePressureDrawdowns : null).length - 1;

        float maxPumpPower = Util.objectToFloat(javafx.util.Sequences.max($rs != null
                ? Sequences.fromArray($rs.pumpCasePumpPowers) : (Sequence) TypeInfo.getTypeInfo().emptySequence));
        float maxPumpFlow = Util.objectToFloat(javafx.util.Sequences.max($rs != null
                ? Sequences.fromArray($rs.pumpCaseQvolPumps) : (Sequence) TypeInfo.getTypeInfo().emptySequence));

        float minPumpPower = Util.objectToFloat(javafx.util.Sequences.min($rs != null
                ? Sequences.fromArray($rs.pumpCasePumpPowers) : (Sequence) TypeInfo.getTypeInfo().emptySequence));
        float minPumpFlow = Util.objectToFloat(javafx.util.Sequences.min($rs != null
                ? Sequences.fromArray($rs.pumpCaseQvolPumps) : (Sequence) TypeInfo.getTypeInfo().emptySequence));

        float y1max = 0.0F;
        float y1min = 0.0F;

        // The first y axis carries both flow and power, so its range spans both series. For
        // example, flows of 10 to 50 and powers of 5 to 80 give y1min 5 and y1max 80.
        if (maxPumpFlow >= maxPumpPower) {
            y1max = maxPumpFlow;
        } else {
            y1max = maxPumpPower;
        }

        if (minPumpFlow <= minPumpPower) {
            y1min = minPumpFlow;
        } else {
            y1min = minPumpPower;
        }

        Fingerprint fingerprintLiteral = new Fingerprint(true);
        fingerprintLiteral.initVars$();
        // Get the TnoSingularVariables whose titles label the axes
        TnoSingularVariable pressureDiffVar = TnoSingularContainer.find("pump pressure difference");
        TnoSingularVariable pumpFlowVar = TnoSingularContainer.find("pump volume flow");
        TnoSingularVariable pumpPowerVar = TnoSingularContainer.find("required pump power");
        TnoSingularVariable thermalPowerVar = TnoSingularContainer.find("geothermal power");
        TnoSingularVariable copVar = TnoSingularContainer.find("COP");
        // cop is marked with 136, as sequences are elsewhere, and receives its whole array through
        // Sequences.set in case 1.
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$cop, -1, 136);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y1MinValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y1MaxValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y2MinValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y2MaxValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y3MinValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y3MaxValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$minValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$maxValue, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$x, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$y, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$scriptSize, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$stroke, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$xTitle, -1, 8);
        fingerprintLiteral.varChangeBits$(Plot.VOFF$wTitle, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y1aTitle, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y1bTitle, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y2Title, -1, 8);
        fingerprintLiteral.varChangeBits$(Fingerprint.VOFF$y3Title, -1, 8);
        int varCount = fingerprintLiteral.count$();
        // The Fingerprint map lists 19 variables, so cases 1 to 19 below follow the order given in
        // GETMAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint.
        short[] varMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint();
        for (int varIndex = 0; varIndex < varCount; varIndex++) {
            fingerprintLiteral.varChangeBits$(varIndex, 0, 8);
            switch (varMap[varIndex]) {
                case 1:
                    {
                        Sequences.set(fingerprintLiteral, Fingerprint.VOFF$cop,
                                $rs != null ? Sequences.fromArray($rs.pumpCaseCops)
                                : (Sequence) TypeInfo.Float.emptySequence);
                        break;
                    }
                case 2:
                    {
                        fingerprintLiteral.set$y1MinValue(y1min);
                        break;
                    }
                case 3:
                    {
                        fingerprintLiteral.set$y1MaxValue(y1max);
                        break;
                    }
                case 4:
                    {
                        // The second y axis is ranged from the smallest to the largest geothermal
                        // power of the pump cases.
                        fingerprintLiteral.set$y2MinValue(Util.objectToFloat(javafx.util.Sequences.min($rs != null
                                ? Sequences.fromArray($rs.pumpCaseGeoThermalPowers)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 5:
                    {
                        fingerprintLiteral.set$y2MaxValue(Util.objectToFloat(javafx.util.Sequences.max($rs != null
                                ? Sequences.fromArray($rs.pumpCaseGeoThermalPowers)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 6:
                    {
                        fingerprintLiteral.set$y3MinValue(Util.objectToFloat(javafx.util.Sequences.min($rs != null
                                ? Sequences.fromArray($rs.pumpCaseCops)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 7:
                    {
                        fingerprintLiteral.set$y3MaxValue(Util.objectToFloat(javafx.util.Sequences.max($rs != null
                                ? Sequences.fromArray($rs.pumpCaseCops)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 8:
                    {
                        // The x range comes from the smallest and largest pressure drawdown.
                        fingerprintLiteral.set$minValue(Util.objectToFloat(javafx.util.Sequences.min($rs != null
                                ? Sequences.fromArray($rs.pumpCasePressureDrawdowns)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 9:
                    {
                        fingerprintLiteral.set$maxValue(Util.objectToFloat(javafx.util.Sequences.max($rs != null
                                ? Sequences.fromArray($rs.pumpCasePressureDrawdowns)
                                : (Sequence) TypeInfo.getTypeInfo().emptySequence)));
                        break;
                    }
                case 10:
                    {
                        fingerprintLiteral.set$x(125.0F);
                        break;
                    }
                case 11:
                    {
                        fingerprintLiteral.set$y(65.0F);
                        break;
                    }
                case 12:
                    {
                        fingerprintLiteral.set$scriptSize(13);
                        break;
                    }
                case 13:
                    {
                        // axis
                        fingerprintLiteral.set$stroke(2.0F);
                        break;
                    }
                case 14:
                    {
                        fingerprintLiteral.set$xTitle(String.format("%s  (intake - discharge)",
                                pressureDiffVar != null ? pressureDiffVar.getTitle() : ""));
                        break;
                    }
                case 15:
                    {
                        fingerprintLiteral.set$wTitle(String.format("%s Fingerprint Plot (median values)",
                                InputWindow.get$NORM_TITLE()));
                        break;
                    }
                case 16:
                    {
                        String pumpFlowTitle = pumpFlowVar != null ? pumpFlowVar.getTitle() : "";
                        fingerprintLiteral.set$y1aTitle(pumpFlowTitle != null ? pumpFlowTitle : "");
                        break;
                    }
                case 17:
                    {
                        String pumpPowerTitle = pumpPowerVar != null ? pumpPowerVar.getTitle() : "";
                        fingerprintLiteral.set$y1bTitle(pumpPowerTitle != null ? pumpPowerTitle : "");
                        break;
                    }
                case 18:
                    {
                        String thermalPowerTitle = thermalPowerVar != null ? thermalPowerVar.getTitle() : "";
                        fingerprintLiteral.set$y2Title(thermalPowerTitle != null ? thermalPowerTitle : "");
                        break;
                    }
                case 19:
                    {
                        String copTitle = copVar != null ? copVar.getTitle() : "";
                        fingerprintLiteral.set$y3Title(copTitle != null ? copTitle : "");
                        break;
                    }
                default:
                    fingerprintLiteral.applyDefaults$(varIndex);
                    break;
            }
        }
        fingerprintLiteral.complete$();
        Fingerprint fingerpr = fingerprintLiteral;

        // Copies the pump-case values one index at a time into the drawdown, pumpFlow, pumpPower,
        // thermalPower and cop sequences, so entry i of each sequence describes the same pump
        // case.
        for (int i = 0; i <= maxIndex; i++) {
            float drawdown = ($rs != null ? $rs.pumpCasePressureDrawdowns : null)[i];
            if (fingerpr != null) {
                Sequences.set(fingerpr, Fingerprint.VOFF$drawdown, drawdown, i);
            }
            float pumpFlow = ($rs != null ? $rs.pumpCaseQvolPumps : null)[i];
            if (fingerpr != null) {
                Sequences.set(fingerpr, Fingerprint.VOFF$pumpFlow, pumpFlow, i);
            }
            float pumpPower = ($rs != null ? $rs.pumpCasePumpPowers : null)[i];
            if (fingerpr != null) {
                Sequences.set(fingerpr, Fingerprint.VOFF$pumpPower, pumpPower, i);
            }
            float thermalPower = ($rs != null ? $rs.pumpCaseGeoThermalPowers : null)[i];
            if (fingerpr != null) {
                Sequences.set(fingerpr, Fingerprint.VOFF$thermalPower, thermalPower, i);
            }
            float cop = ($rs != null ? $rs.pumpCaseCops : null)[i];
            if (fingerpr != null) {
                Sequences.set(fingerpr, Fingerprint.VOFF$cop, cop, i);
            }
        }

        // The cursor and title are reset before the plot is shown, so the WAIT cursor set in
        // invoke$ ends here.
        set$cursor(Cursor.get$DEFAULT());
        set$resTitle(String.format("%s Result Table", InputWindow.get$NORM_TITLE()));
        if (fingerpr != null) {
            fingerpr.getFingerprint();
        }
    }

    /**
     * Filled on first use; cases 1 to 6 in the label loops follow this list order.
     */
    public static short[] GETMAP$javafx$ext$swing$SwingLabel() {
        if (MAP$javafx$ext$swing$SwingLabel == null) {
            MAP$javafx$ext$swing$SwingLabel = FXBase.makeInitMap$(SwingLabel.VCNT$(), new int[] {
                SwingLabel.VOFF$horizontalAlignment,
                SwingLabel.VOFF$width,
                SwingLabel.VOFF$font,
                SwingLabel.VOFF$text,
                SwingLabel.VOFF$visible,
                SwingLabel.VOFF$foreground});
        }
        return MAP$javafx$ext$swing$SwingLabel;
    }
    
    public static short[] GETMAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint() {
        // Built once on first use; the list order decides which case number each Fingerprint
        // variable gets in generateFingerprint.
        if (MAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint == null) {
            MAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint = FXBase.makeInitMap$(Fingerprint.VCNT$(), new int[] {
                Fingerprint.VOFF$cop ,
                Fingerprint.VOFF$y1MinValue ,
                Fingerprint.VOFF$y1MaxValue ,
                Fingerprint.VOFF$y2MinValue ,
                Fingerprint.VOFF$y2MaxValue ,
                Fingerprint.VOFF$y3MinValue ,
                Fingerprint.VOFF$y3MaxValue ,
                Fingerprint.VOFF$minValue ,
                Fingerprint.VOFF$maxValue ,
                Fingerprint.VOFF$x ,
                Fingerprint.VOFF$y ,
                Fingerprint.VOFF$scriptSize,
                Fingerprint.VOFF$stroke,
                Fingerprint.VOFF$xTitle ,
                Fingerprint.VOFF$wTitle ,
                Fingerprint.VOFF$y1aTitle ,
                Fingerprint.VOFF$y1bTitle ,
                Fingerprint.VOFF$y2Title ,
                Fingerprint.VOFF$y3Title   });
        }
        return MAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint;
    }
    
    /**
     * Returns the map that resultTable builds; null before its first call.
     */
    public static short[]  GETMAP$Stage$ObjLit$5() {
        return MAP$Stage$ObjLit$5;
    }
    
    public static short[]  GETMAP$Scene$ObjLit$4() {
        return MAP$Scene$ObjLit$4;
    }
    
    public static short[]  GETMAP$Rectangle$ObjLit$1() {
        return MAP$Rectangle$ObjLit$1;
    }
    
    public static short[]  GETMAP$SwingLabel$ObjLit$2() {
        return MAP$SwingLabel$ObjLit$2;
    }
    
    /**
     * Lazily built map for the plot manager literal in invoke$; title, width, height and
     * selectorItems become cases 1 to 4.
     */
    public static short[] GETMAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager() {
        if (MAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager == null) {
            MAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager = FXBase.makeInitMap$(StochasticPlotManager.VCNT$(), new int[] {
                StochasticPlotManager.VOFF$title,
                StochasticPlotManager.VOFF$width,
                StochasticPlotManager.VOFF$height,
                StochasticPlotManager.VOFF$selectorItems});
        }
        return MAP$tno$geoenergy$doubletcalc$io$screen$StochasticPlotManager;
    }
    
    /**
     * The three buttons share this map: width is case 1, text case 2, action case 3.
     */
    public static short[] GETMAP$javafx$ext$swing$SwingButton() {
        if (MAP$javafx$ext$swing$SwingButton == null) {
            MAP$javafx$ext$swing$SwingButton = FXBase.makeInitMap$(SwingButton.VCNT$(), new int[] {
                SwingButton.VOFF$width,
                SwingButton.VOFF$text,
                SwingButton.VOFF$action});
        }
        return MAP$javafx$ext$swing$SwingButton;
    }
    
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        if (MAP$javafx$scene$layout$HBox == null) {
            MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(), new int[] {
                HBox.VOFF$spacing,
                HBox.VOFF$content,
                HBox.VOFF$fillHeight});
        }
        return MAP$javafx$scene$layout$HBox;
    }
    
    /**
     * Shared by every OutputRow literal: title 1, min 2, median 3, max 4, isBold 5, dataColumnSize
     * 6, isSmall 7.
     */
    public static short[] GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow() {
        if (MAP$tno$geoenergy$doubletcalc$io$screen$OutputRow == null) {
            MAP$tno$geoenergy$doubletcalc$io$screen$OutputRow = FXBase.makeInitMap$(OutputRow.VCNT$(), new int[] {
                OutputRow.VOFF$title,
                OutputRow.VOFF$min,
                OutputRow.VOFF$median,
                OutputRow.VOFF$max,
                OutputRow.VOFF$isBold,
                OutputRow.VOFF$dataColumnSize,
                OutputRow.VOFF$isSmall});
        }
        return MAP$tno$geoenergy$doubletcalc$io$screen$OutputRow;
    }
    
    /**
     * Shared by the two columns and the outer table: fillWidth 1, spacing 2, content 3.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        if (MAP$javafx$scene$layout$VBox == null) {
            MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(), new int[] {
                VBox.VOFF$fillWidth,
                VBox.VOFF$spacing,
                VBox.VOFF$content});
        }
        return MAP$javafx$scene$layout$VBox;
    }

    /**
     * Rounds num to dec decimals.
     */
    @Static
    @Public
    public static float numRound(double num, int dec) {
        float p = (float) Math.pow(10.0, dec);
        return Math.round(num * p) / p;
    }


    public static String get$__FILE__() { return $__FILE__; }

    public static String get$__DIR__() { return $__DIR__; }

    public static String get$resTitle() { return $resTitle; }

    /**
     * Unlike the other static setters, this one compares by content with Checks.equals, has no
     * restrictSet$ check and calls no onReplace hook; an equal string causes no notification once
     * bit 0x10 is set.
     */
    public static String set$resTitle(String newValue) { 
        String oldValue = $resTitle;
        int flags = AquiferOutput$Script.VFLG$resTitle;
        AquiferOutput$Script.VFLG$resTitle |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            invalidate$resTitle(97);
            $resTitle = newValue;
            invalidate$resTitle(94);
        }
        AquiferOutput$Script.VFLG$resTitle = (short) (AquiferOutput$Script.VFLG$resTitle & ~7 | 1);
        return $resTitle;
    }
    

    /**
     * Same phase test as the other invalidators; dependents are told through the script holder at
     * offset 2.
     */
    public static void invalidate$resTitle(int phase) {
        int state = AquiferOutput$Script.VFLG$resTitle & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$resTitle = (short) (AquiferOutput$Script.VFLG$resTitle & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(AquiferOutput$Script.VOFF$resTitle, phase);
        }
    }

    public static Cursor get$cursor() { return $cursor; }

    /**
     * Notifies through the script holder whenever the cursor reference changes, and also on the
     * very first assignment.
     */
    public static Cursor set$cursor(Cursor newValue) { 
        if ((AquiferOutput$Script.VFLG$cursor & 0x200) != 0) {
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.restrictSet$(AquiferOutput$Script.VFLG$cursor);
        }
        Cursor oldValue = $cursor;
        int flags = AquiferOutput$Script.VFLG$cursor;
        AquiferOutput$Script.VFLG$cursor |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$cursor(97);
            $cursor = newValue;
            invalidate$cursor(94);
            onReplace$cursor(oldValue, newValue);
        }
        AquiferOutput$Script.VFLG$cursor = (short) (AquiferOutput$Script.VFLG$cursor & ~7 | 1);
        return $cursor;
    }
    

    /**
     * Uses the same state arithmetic as invalidate$upperGroup, on the cursor's flag word in the
     * script holder.
     */
    public static void invalidate$cursor(int phase) {
        int state = AquiferOutput$Script.VFLG$cursor & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$cursor = (short) (AquiferOutput$Script.VFLG$cursor & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(AquiferOutput$Script.VOFF$cursor, phase);
        }
    }
    

    /**
     * Empty hook; set$cursor calls it after each effective change.
     */
    public static void onReplace$cursor(Cursor oldValue, Cursor newValue) {
    }

    /**
     * notDef has no setter; its only value comes from the script's applyDefaults$ case 4.
     */
    public static SwingLabel get$notDef() { return $notDef; }

    public static Stage get$rt() { return $rt; }

    /**
     * Stores the window built by resultTable; the same Stage passed again after the first store
     * causes no notification.
     */
    public static Stage set$rt(Stage newValue) { 
        if ((AquiferOutput$Script.VFLG$rt & 0x200) != 0) {
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.restrictSet$(AquiferOutput$Script.VFLG$rt);
        }
        Stage oldValue = $rt;
        int flags = AquiferOutput$Script.VFLG$rt;
        AquiferOutput$Script.VFLG$rt |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$rt(97);
            $rt = newValue;
            invalidate$rt(94);
            onReplace$rt(oldValue, newValue);
        }
        AquiferOutput$Script.VFLG$rt = (short) (AquiferOutput$Script.VFLG$rt & ~7 | 1);
        return $rt;
    }
    

    /**
     * Uses the same state arithmetic as the other invalidators and notifies at script offset 5.
     */
    public static void invalidate$rt(int phase) {
        int state = AquiferOutput$Script.VFLG$rt & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$rt = (short) (AquiferOutput$Script.VFLG$rt & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(AquiferOutput$Script.VOFF$rt, phase);
        }
    }
    

    /**
     * Empty hook; set$rt calls it with the previous and new Stage.
     */
    public static void onReplace$rt(Stage oldValue, Stage newValue) {
    }
}
