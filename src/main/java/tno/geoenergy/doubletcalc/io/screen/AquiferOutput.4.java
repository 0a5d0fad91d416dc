package tno.geoenergy.doubletcalc.io.screen;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingLabel;
import javafx.scene.Cursor;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * Script-level static variables whose setters track a three-bit state in their flag words and
 * notify dependents, plus init maps that are built on first request.
 */
@Public
public class AquiferOutput extends FXBase implements FXObject {
    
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
    
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    
    @Static
    @ScriptPrivate
    @SourceName("resTitle")
    public static String $resTitle = "";
    
    @Static
    @Public
    @SourceName("cursor")
    public static Cursor $cursor;
    
    @Static
    @ScriptPrivate
    @SourceName("notDef")
    public static SwingLabel $notDef;
    
    @Static
    @Public
    @SourceName("rt")
    public static Stage $rt;
    public static AquiferOutput$Script $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$ = new AquiferOutput$Script(false);

    /**
     * Builds the map on the first call only; every later call returns the same cached array.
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
     * Unlike the lazy getters, this returns the field as it stands and never builds it, so it may
     * return null.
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
        // Example: dec = 2 gives p = 100, and 3.14159 becomes round(314.159) = 314, then 314 / 100
        // = 3.14. A negative dec rounds to tens and beyond: dec = -1 turns 1234 into 1230.
        float p = (float) Math.pow(10.0, dec);
        // Math.round returns a long, saturating at Long.MAX_VALUE for very large products and
        // giving 0 for NaN. Dividing by the float p makes the result a float, so only about seven
        // significant digits survive.
        return Math.round(num * p) / p;
    }


    public static String get$__FILE__() { return $__FILE__; }

    public static String get$__DIR__() { return $__DIR__; }

    public static String get$resTitle() { return $resTitle; }

    public static String set$resTitle(String newValue) { 
        String oldValue = $resTitle;
        // flags is read before the 0x18 bits are set, so the test below sees whether bit 0x10 was
        // already set. If it was not, the update runs even when the value is unchanged.
        int flags = AquiferOutput$Script.VFLG$resTitle;
        AquiferOutput$Script.VFLG$resTitle |= 0x18;
        // Strings are compared by content here, whereas set$cursor and set$rt compare by
        // reference.
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            // The 97 call must come before the value is stored and the 94 call after it. The 97
            // call moves the state from 1 to 6 (97 >> 4). Of the states 1, 5 and 6, only 6 lets
            // the 94 call pass the subset test. The 94 call then leaves the state at 5.
            invalidate$resTitle(97);
            $resTitle = newValue;
            invalidate$resTitle(94);
        }
        // Whatever happened above, the low three bits end at 1. The next set therefore starts from
        // a state that the 97 call accepts.
        AquiferOutput$Script.VFLG$resTitle = (short) (AquiferOutput$Script.VFLG$resTitle & ~7 | 1);
        return $resTitle;
    }
    

    public static void invalidate$resTitle(int phase) {
        // The call proceeds only if every bit of the current state is also set in phase; otherwise
        // it does nothing.
        int state = AquiferOutput$Script.VFLG$resTitle & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$resTitle = (short) (AquiferOutput$Script.VFLG$resTitle & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 are cleared before phase is passed on, so 97 becomes 65 and 94
            // becomes 92.
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(2, phase);
        }
    }

    public static Cursor get$cursor() { return $cursor; }

    public static Cursor set$cursor(Cursor newValue) { 
        // When bit 0x200 is set, restrictSet$ is called before anything is read or changed.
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
            // Runs only when the value changed or on the first set, and only after dependents have
            // been notified of both phases.
            onReplace$cursor(oldValue, newValue);
        }
        AquiferOutput$Script.VFLG$cursor = (short) (AquiferOutput$Script.VFLG$cursor & ~7 | 1);
        return $cursor;
    }
    

    public static void invalidate$cursor(int phase) {
        int state = AquiferOutput$Script.VFLG$cursor & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$cursor = (short) (AquiferOutput$Script.VFLG$cursor & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(AquiferOutput$Script.VOFF$cursor, phase);
        }
    }
    

    /**
     * Called from set$cursor with the previous and new value. Its body is empty, so replacing the
     * cursor has no effect beyond the notifications.
     */
    public static void onReplace$cursor(Cursor oldValue, Cursor newValue) {
    }

    public static SwingLabel get$notDef() { return $notDef; }

    public static Stage get$rt() { return $rt; }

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
    

    public static void invalidate$rt(int phase) {
        int state = AquiferOutput$Script.VFLG$rt & 7;
        if ((state & phase) == state) {
            AquiferOutput$Script.VFLG$rt = (short) (AquiferOutput$Script.VFLG$rt & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$tno$geoenergy$doubletcalc$io$screen$AquiferOutput$.notifyDependents$(AquiferOutput$Script.VOFF$rt, phase);
        }
    }
    

    public static void onReplace$rt(Stage oldValue, Stage newValue) {
    }
}
