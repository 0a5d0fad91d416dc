/*
 * Builds a JavaFX chart group for a curve given by dataX and dataY, with an x axis scaled from
 * minValue and maxValue, a fixed 0–100% y axis, labelled P10, P50 and P90 points and optional
 * dashed marker lines. getGraph runs the steps in a required order: setBorders derives minX and
 * maxX, setIntervals derives dimDif and intervals, displayXAxis widens maxX to whole ticks, and
 * only then do the points and curve take their scale from maxX − minX. Each chart variable has a
 * value field, a flag word and an offset number, by which get$, set$, invalidate$ and
 * varChangeBits$ dispatch. Every node is built the same way: construct it, mark the variables to
 * supply, set or default each one, then complete it.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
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

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * Holds every chart input and derived value as an individually flagged variable. The plot area's
 * top-left corner is (x, y) and it spans width to the right and height downward. The bottom edge,
 * y + height, is therefore the 0% level of the vertical scale and y is the 100% level.
 */
@Public
public class Plot  extends FXBase implements FXObject {
    /**
     * Number of variables declared here, matching offsets 0 through 25. get$ and the other
     * dispatchers handle exactly these numbers and pass any other number to the superclass.
     */
    private static int VAR_COUNT = 26;
    /**
     * Returns how many times the input can be divided by ten while the quotient stays at or above
     * ten. For inputs of at least 1 this is the integer part of the base-ten logarithm. Example:
     * 345 gives 345 ≥ 10, then 34.5 ≥ 10, then 3.45 < 10, so the result is 2. Any value from 1 up
     * to just under 10 gives 0.
     */
    @Static
    @Public
    public static int getDimension(float input) {
        int i = 0;
        // Zero, negative and fractional inputs all report 0, the same as 1 to 9.99, so a caller
        // cannot tell a range below 1 from a single-digit one. NaN fails both comparisons and also
        // returns 0.
        if(input < 1.0F) {
            return 0;
        }
        // count the powers of ten that fit into the input
        for(; input / java.lang.Math.pow(10.0, i) >= 10.0; ++i) {
        }
        return  i;
    }
    /**
     * Rounds num to dec decimal places by scaling with 10^dec, rounding to the nearest int and
     * dividing back. Example: numRound(3.14159, 2) scales to 314.159, rounds to 314 and returns
     * about 3.14. A negative dec rounds to tens or hundreds, so numRound(1234, -2) gives 1200.
     * Math.round on a float returns an int, so a scaled value beyond the int range is clamped to
     * the int limits. Halves round upward, so -0.125 at two places becomes -0.12.
     */
    @Static
    @Public
    public static float numRound(float num, int dec) {
        float p = (float) java.lang.Math.pow(10, dec);
        return  java.lang.Math.round(num * p) / p;
    }
    /**
     * Rounds down to a multiple of 0.5 by comparing the fraction above the floor with 0.5.
     * Examples: 7.3 gives 7.0 and 7.8 gives 7.5. For -1.2 the floor is -2 and the fraction is 0.8,
     * so the result is -1.5.
     */
    @Static
    @Public
    public static float floorToFive(float input) {
        double dif = input - java.lang.Math.floor(input);
        if(dif<0.5)
            return (float) java.lang.Math.floor(input);
        else
            return (float) (java.lang.Math.floor(input) + 0.5);
    }
    /**
     * The static and instance counts report the same 26 variables. count$ is the per-object form;
     * the construction loops in this class call it on each node to walk all of that node's
     * variables.
     */
    public static int VCNT$() { return VAR_COUNT; }
    public int count$() { return VAR_COUNT; }
    /**
     * Plot invokes no functions of its own, so a subclass numbers its functions from 0.
     */
    public static int FCNT$() { return 0; }
    /**
     * Offset number of each variable. The dispatch switches in get$, set$, elem$, invalidate$ and
     * varChangeBits$ use literal case numbers, and the invalidate methods pass these offsets to
     * notifyDependents$. An offset can therefore only change together with the matching case
     * labels. width and height are final; the other offsets are plain public static fields, and
     * reassigning one is not followed by the literal switch cases.
     */
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static final int VOFF$width = 2;
    public static final int VOFF$height = 3;
    public static int VOFF$dataX = 4;
    public static int VOFF$dataY = 5;
    public static int VOFF$maxValue = 6;
    public static int VOFF$minValue = 7;
    public static int VOFF$scriptSize = 8;
    public static int VOFF$stroke = 9;
    public static int VOFF$xTitle = 10;
    public static int VOFF$yTitle = 11;
    public static int VOFF$wTitle = 12;
    public static int VOFF$shortTitle = 13;
    public static int VOFF$performance = 14;
    public static int VOFF$flow = 15;
    public static int VOFF$minimalPerformance = 16;
    public static int VOFF$desiredPerformance = 17;
    public static int VOFF$p10 = 18;
    public static int VOFF$p50 = 19;
    public static int VOFF$p90 = 20;
    public static int VOFF$maxPumpCapacity = 21;
    public static int VOFF$maxX = 22;
    public static int VOFF$minX = 23;
    public static int VOFF$dimDif = 24;
    public static int VOFF$intervals = 25;
    /**
     * One flag word per variable. Setters and invalidate methods keep a three-bit state in the low
     * bits (mask 7), set bits 8 and 16 when a value is assigned, and call restrictSet$ when bit
     * 512 is present. The two sequences start at 129, which is 128 | 1; every scalar starts at 1.
     */
    public  short VFLG$x = 1;
    public  short VFLG$y = 1;
    public  short VFLG$width = 1;
    public  short VFLG$height = 1;
    public  short VFLG$dataX = 129;
    public  short VFLG$dataY = 129;
    public  short VFLG$maxValue = 1;
    public  short VFLG$minValue = 1;
    public  short VFLG$scriptSize = 1;
    public  short VFLG$stroke = 1;
    public  short VFLG$xTitle = 1;
    public  short VFLG$yTitle = 1;
    public  short VFLG$wTitle = 1;
    public  short VFLG$shortTitle = 1;
    public  short VFLG$performance = 1;
    public  short VFLG$flow = 1;
    public  short VFLG$minimalPerformance = 1;
    public  short VFLG$desiredPerformance = 1;
    public  short VFLG$p10 = 1;
    public  short VFLG$p50 = 1;
    public  short VFLG$p90 = 1;
    public  short VFLG$maxPumpCapacity = 1;
    public  short VFLG$maxX = 1;
    public  short VFLG$minX = 1;
    public  short VFLG$dimDif = 1;
    public  short VFLG$intervals = 1;
    /**
     * Left edge of the plot area. The y-axis line, its ticks and the start of the horizontal grid
     * lines sit at x. Every data position is x plus an offset scaled from minX.
     */
    public  @Public @SourceName("x") float $x;
    public float get$x() {
        return $x;
    }
    /**
     * Change-notifying setter; every scalar variable except width and height has one of the same
     * form. Bits 8 and 16 are set before the comparison, but the comparison reads oldFlags. The
     * first assignment therefore always notifies, even when the new value equals the current one;
     * later assignments notify only on a change. With float != a NaN always counts as a change,
     * while 0.0 against -0.0 does not.
     */
    public float set$x(float newValue) {
        if ((VFLG$x & 512) != 0) restrictSet$(VFLG$x);
        float oldValue = $x;
        int oldFlags = VFLG$x;
        VFLG$x |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            // Dependents are notified twice, once before the store and once after. Traced from the
            // resting state 1: phase 97 passes because 1 & 97 is 1, sets the state to 97 >> 4 = 6
            // and hands on 97 & ~34 = 65. Phase 94 then passes because 6 & 94 is 6, sets the state
            // to 94 >> 4 = 5 and hands on 92.
            invalidate$x(97);
            $x = newValue;
            invalidate$x(94);
            // The hook runs only after both notifications and the store, so an override already
            // sees the new value in $x. It is skipped when nothing changed.
            onReplace$x(oldValue, newValue);
        }
        // Whatever state the invalidation passes left, the low three bits end at 1, the state the
        // next set$x starts from. This also happens when the value was unchanged and no pass ran.
        VFLG$x = (short)((VFLG$x & ~7) | 1);
        return $x;
    }
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        // Propagation happens only when every current state bit is also present in the incoming
        // phase. The state bits are then replaced by the phase shifted right by 4. The bits of 34
        // (2 and 32) are cleared before the phase is handed on, so dependents do not receive them.
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$x = (short)((VFLG$x & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$x, phase);
        }
    }
    /**
     * Empty hook that receives the previous and new value. A subclass can override it to react to
     * each effective change of x.
     */
    public void onReplace$x(float oldValue, float newValue) {
    }
    /**
     * Top edge of the plot area and the 100% level of the vertical scale. The x axis is drawn at
     * the 0% baseline, y + height.
     */
    public  @Public @SourceName("y") float $y;
    public float get$y() {
        return $y;
    }
    public float set$y(float newValue) {
        if ((VFLG$y & 512) != 0) restrictSet$(VFLG$y);
        float oldValue = $y;
        int oldFlags = VFLG$y;
        VFLG$y |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$y(97);
            $y = newValue;
            invalidate$y(94);
            onReplace$y(oldValue, newValue);
        }
        VFLG$y = (short)((VFLG$y & ~7) | 1);
        return $y;
    }
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$y = (short)((VFLG$y & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$y, phase);
        }
    }
    public void onReplace$y(float oldValue, float newValue) {
    }
    /**
     * Plot width in pixels, defaulting to 600 through applyDefaults$. Tick spacing on the x axis
     * is width divided by the tick count, and pixPerUnit is width divided by maxX − minX.
     */
    public  @Def @Public @SourceName("width") float $width;
    public float get$width() {
        return $width;
    }
    /**
     * Unlike the other setters, this one calls restrictSet$ unconditionally and marks bit 512 so
     * that later calls take the same check. It stores the value with no comparison, invalidation
     * or onReplace call. set$ and invalidate$ have no case for offsets 2 and 3, so generic
     * assignment or invalidation of width or height goes to the superclass.
     */
    public float set$width(float newValue) {
        restrictSet$(VFLG$width);
        VFLG$width |= 512;
        VFLG$width |= 24;
        $width = newValue;
        return $width;
    }
    /**
     * Plot height in pixels, defaulting to 350. Vertical positions scale percentages by height /
     * 100, so with y = 0 and height 350 a value of 40% lands at 350 − 140 = 210.
     */
    public  @Def @Public @SourceName("height") float $height;
    public float get$height() {
        return $height;
    }
    public float set$height(float newValue) {
        restrictSet$(VFLG$height);
        VFLG$height |= 512;
        VFLG$height |= 24;
        $height = newValue;
        return $height;
    }
    /**
     * X values of the curve, paired index by index with dataY. The field starts as the shared
     * empty float sequence, which get$dataX compares by identity to detect that nothing has been
     * stored yet.
     */
    public @Public @SourceName("dataX") Sequence<? extends Float> $dataX = (Sequence)TypeInfo.Float.emptySequence;
    /**
     * The extra work happens only when the field still holds the shared empty sequence and flag
     * bit 256 is set. The method then calls size$dataX, discarding the result, and if the field is
     * still empty replaces it with a SequenceRef tied to this object and offset 4. Otherwise the
     * field is returned as it is. elem$dataX and size$dataX read the field directly and never make
     * this substitution.
     */
    public Sequence<? extends Float> get$dataX() {
        if ($dataX == TypeInfo.Float.emptySequence && (VFLG$dataX & 256) == 256) {
            size$dataX();
            if ($dataX == TypeInfo.Float.emptySequence) {
                $dataX = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$dataX);
            }
        }
        return $dataX;
    }
    public float elem$dataX(int pos) {
        return $dataX.getAsFloat(pos);
    }
    public int size$dataX() {
        return $dataX.size();
    }
    /**
     * Nothing happens until bit 16 is set in the flag word. After that, the range is forwarded to
     * dependents on every call. onReplace$dataX also needs phase bit 8, a non-negative startPos
     * and both bits 8 and 16, so a call with startPos −1 notifies dependents without running the
     * hook.
     */
    public void invalidate$dataX(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$dataX & 16) == 16 ) {
            notifyDependents$(VOFF$dataX, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 ) {
                if (((startPos >= 0) && (((VFLG$dataX & 24) == 24)))) {
                    onReplace$dataX(startPos, endPos, newLength);
                }
            }
        }
    }
    /**
     * Receives the replaced range and its new length. The body is empty, so changes to dataX
     * trigger nothing further here.
     */
    public void onReplace$dataX(int startPos, int endPos, int newLength) {
    }
    /**
     * Vertical values of the curve as percentages of the plot height: 0 is drawn at the baseline y
     * + height and 100 at y. displayFunction reads one element for every element of dataX, so
     * dataY must be at least as long as dataX.
     */
    public @Public @SourceName("dataY") Sequence<? extends Float> $dataY = (Sequence)TypeInfo.Float.emptySequence;
    public Sequence<? extends Float> get$dataY() {
        if ($dataY == TypeInfo.Float.emptySequence && (VFLG$dataY & 256) == 256) {
            size$dataY();
            if ($dataY == TypeInfo.Float.emptySequence) {
                $dataY = (Sequence) new SequenceRef(TypeInfo.Float, this, VOFF$dataY);
            }
        }
        return $dataY;
    }
    public float elem$dataY(int pos) {
        return $dataY.getAsFloat(pos);
    }
    public int size$dataY() {
        return $dataY.size();
    }
    public void invalidate$dataY(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$dataY & 16) == 16 ) {
            notifyDependents$(VOFF$dataY, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 ) {
                if (((startPos >= 0) && (((VFLG$dataY & 24) == 24)))) {
                    onReplace$dataY(startPos, endPos, newLength);
                }
            }
        }
    }
    public void onReplace$dataY(int startPos, int endPos, int newLength) {
    }
    /**
     * Upper end of the data range. setBorders copies it unchanged into maxX, and its difference
     * from minValue decides the power of ten used to round minX.
     */
    public  @Public @SourceName("maxValue") float $maxValue;
    public float get$maxValue() {
        return $maxValue;
    }
    public float set$maxValue(float newValue) {
        if ((VFLG$maxValue & 512) != 0) restrictSet$(VFLG$maxValue);
        float oldValue = $maxValue;
        int oldFlags = VFLG$maxValue;
        VFLG$maxValue |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$maxValue(97);
            $maxValue = newValue;
            invalidate$maxValue(94);
            onReplace$maxValue(oldValue, newValue);
        }
        VFLG$maxValue = (short)((VFLG$maxValue & ~7) | 1);
        return $maxValue;
    }
    public void invalidate$maxValue(int phase) {
        int state = VFLG$maxValue & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$maxValue = (short)((VFLG$maxValue & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$maxValue, phase);
        }
    }
    public void onReplace$maxValue(float oldValue, float newValue) {
    }
    /**
     * Lower end of the data range. setBorders rounds it down to derive minX, so the x axis can
     * start below it.
     */
    public  @Public @SourceName("minValue") float $minValue;
    public float get$minValue() {
        return $minValue;
    }
    public float set$minValue(float newValue) {
        if ((VFLG$minValue & 512) != 0) restrictSet$(VFLG$minValue);
        float oldValue = $minValue;
        int oldFlags = VFLG$minValue;
        VFLG$minValue |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$minValue(97);
            $minValue = newValue;
            invalidate$minValue(94);
            onReplace$minValue(oldValue, newValue);
        }
        VFLG$minValue = (short)((VFLG$minValue & ~7) | 1);
        return $minValue;
    }
    public void invalidate$minValue(int phase) {
        int state = VFLG$minValue & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$minValue = (short)((VFLG$minValue & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$minValue, phase);
        }
    }
    public void onReplace$minValue(float oldValue, float newValue) {
    }
    /**
     * Font size of the axis tick labels; the axis titles use scriptSize + 2 in bold. Because it is
     * an int, set$ converts incoming objects with Util.objectToInt.
     */
    public  @Public @SourceName("scriptSize") int $scriptSize;
    public int get$scriptSize() {
        return $scriptSize;
    }
    public int set$scriptSize(int newValue) {
        if ((VFLG$scriptSize & 512) != 0) restrictSet$(VFLG$scriptSize);
        int oldValue = $scriptSize;
        int oldFlags = VFLG$scriptSize;
        VFLG$scriptSize |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$scriptSize(97);
            $scriptSize = newValue;
            invalidate$scriptSize(94);
            onReplace$scriptSize(oldValue, newValue);
        }
        VFLG$scriptSize = (short)((VFLG$scriptSize & ~7) | 1);
        return $scriptSize;
    }
    public void invalidate$scriptSize(int phase) {
        int state = VFLG$scriptSize & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$scriptSize = (short)((VFLG$scriptSize & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$scriptSize, phase);
        }
    }
    public void onReplace$scriptSize(int oldValue, int newValue) {
    }
    /**
     * Line width of each curve segment in displayFunction. Axes, ticks and grid lines use fixed
     * widths instead.
     */
    public  @Public @SourceName("stroke") float $stroke;
    public float get$stroke() {
        return $stroke;
    }
    public float set$stroke(float newValue) {
        if ((VFLG$stroke & 512) != 0) restrictSet$(VFLG$stroke);
        float oldValue = $stroke;
        int oldFlags = VFLG$stroke;
        VFLG$stroke |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$stroke(97);
            $stroke = newValue;
            invalidate$stroke(94);
            onReplace$stroke(oldValue, newValue);
        }
        VFLG$stroke = (short)((VFLG$stroke & ~7) | 1);
        return $stroke;
    }
    public void invalidate$stroke(int phase) {
        int state = VFLG$stroke & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$stroke = (short)((VFLG$stroke & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$stroke, phase);
        }
    }
    public void onReplace$stroke(float oldValue, float newValue) {
    }
    /**
     * Text under the x axis. Its length shifts the title left by 4 pixels per character, so a
     * 20-character title starts 80 pixels left of the plot centre.
     */
    public  @Public @SourceName("xTitle") String $xTitle = "";
    public String get$xTitle() {
        return $xTitle;
    }
    /**
     * String setters compare with Checks.equals rather than !=. After the first assignment, an
     * equal string held in a different object is therefore not treated as a change.
     */
    public String set$xTitle(String newValue) {
        if ((VFLG$xTitle & 512) != 0) restrictSet$(VFLG$xTitle);
        String oldValue = $xTitle;
        int oldFlags = VFLG$xTitle;
        VFLG$xTitle |= 24;
        if ((
            !Checks.equals(oldValue, newValue) || ((oldFlags & 16) == 0))) {
            invalidate$xTitle(97);
            $xTitle = newValue;
            invalidate$xTitle(94);
            onReplace$xTitle(oldValue, newValue);
        }
        VFLG$xTitle = (short)((VFLG$xTitle & ~7) | 1);
        return $xTitle;
    }
    public void invalidate$xTitle(int phase) {
        int state = VFLG$xTitle & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$xTitle = (short)((VFLG$xTitle & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$xTitle, phase);
        }
    }
    public void onReplace$xTitle(String oldValue, String newValue) {
    }
    /**
     * Text beside the y axis, drawn rotated −90 degrees at x − 100. Its character count is added
     * to the vertical centre, so a 12-character title is placed 12 pixels below y + height / 2.
     */
    public  @Public @SourceName("yTitle") String $yTitle = "";
    public String get$yTitle() {
        return $yTitle;
    }
    public String set$yTitle(String newValue) {
        if ((VFLG$yTitle & 512) != 0) restrictSet$(VFLG$yTitle);
        String oldValue = $yTitle;
        int oldFlags = VFLG$yTitle;
        VFLG$yTitle |= 24;
        if ((
            !Checks.equals(oldValue, newValue) || ((oldFlags & 16) == 0))) {
            invalidate$yTitle(97);
            $yTitle = newValue;
            invalidate$yTitle(94);
            onReplace$yTitle(oldValue, newValue);
        }
        VFLG$yTitle = (short)((VFLG$yTitle & ~7) | 1);
        return $yTitle;
    }
    public void invalidate$yTitle(int phase) {
        int state = VFLG$yTitle & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$yTitle = (short)((VFLG$yTitle & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$yTitle, phase);
        }
    }
    public void onReplace$yTitle(String oldValue, String newValue) {
    }
    public  @Public @SourceName("wTitle") String $wTitle = "";
    public String get$wTitle() {
        return $wTitle;
    }
    public String set$wTitle(String newValue) {
        if ((VFLG$wTitle & 512) != 0) restrictSet$(VFLG$wTitle);
        String oldValue = $wTitle;
        int oldFlags = VFLG$wTitle;
        VFLG$wTitle |= 24;
        if ((
            !Checks.equals(oldValue, newValue) || ((oldFlags & 16) == 0))) {
            invalidate$wTitle(97);
            $wTitle = newValue;
            invalidate$wTitle(94);
            onReplace$wTitle(oldValue, newValue);
        }
        VFLG$wTitle = (short)((VFLG$wTitle & ~7) | 1);
        return $wTitle;
    }
    public void invalidate$wTitle(int phase) {
        int state = VFLG$wTitle & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$wTitle = (short)((VFLG$wTitle & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$wTitle, phase);
        }
    }
    public void onReplace$wTitle(String oldValue, String newValue) {
    }
    public  @Public @SourceName("shortTitle") String $shortTitle = "";
    public String get$shortTitle() {
        return $shortTitle;
    }
    public String set$shortTitle(String newValue) {
        if ((VFLG$shortTitle & 512) != 0) restrictSet$(VFLG$shortTitle);
        String oldValue = $shortTitle;
        int oldFlags = VFLG$shortTitle;
        VFLG$shortTitle |= 24;
        if ((
            !Checks.equals(oldValue, newValue) || ((oldFlags & 16) == 0))) {
            invalidate$shortTitle(97);
            $shortTitle = newValue;
            invalidate$shortTitle(94);
            onReplace$shortTitle(oldValue, newValue);
        }
        VFLG$shortTitle = (short)((VFLG$shortTitle & ~7) | 1);
        return $shortTitle;
    }
    public void invalidate$shortTitle(int phase) {
        int state = VFLG$shortTitle & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$shortTitle = (short)((VFLG$shortTitle & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$shortTitle, phase);
        }
    }
    public void onReplace$shortTitle(String oldValue, String newValue) {
    }
    /**
     * Sets the visibility of the minimum and desired performance markers, or of their out-of-range
     * warnings. Each group copies the value once, when it is built.
     */
    public  @Public @SourceName("performance") boolean $performance;
    public boolean get$performance() {
        return $performance;
    }
    public boolean set$performance(boolean newValue) {
        if ((VFLG$performance & 512) != 0) restrictSet$(VFLG$performance);
        boolean oldValue = $performance;
        int oldFlags = VFLG$performance;
        VFLG$performance |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$performance(97);
            $performance = newValue;
            invalidate$performance(94);
            onReplace$performance(oldValue, newValue);
        }
        VFLG$performance = (short)((VFLG$performance & ~7) | 1);
        return $performance;
    }
    public void invalidate$performance(int phase) {
        int state = VFLG$performance & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$performance = (short)((VFLG$performance & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$performance, phase);
        }
    }
    public void onReplace$performance(boolean oldValue, boolean newValue) {
    }
    /**
     * Sets the visibility of the maximum pump capacity marker or its warning. The value is copied
     * when displayMaxPumpFlow builds the group.
     */
    public  @Public @SourceName("flow") boolean $flow;
    public boolean get$flow() {
        return $flow;
    }
    public boolean set$flow(boolean newValue) {
        if ((VFLG$flow & 512) != 0) restrictSet$(VFLG$flow);
        boolean oldValue = $flow;
        int oldFlags = VFLG$flow;
        VFLG$flow |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$flow(97);
            $flow = newValue;
            invalidate$flow(94);
            onReplace$flow(oldValue, newValue);
        }
        VFLG$flow = (short)((VFLG$flow & ~7) | 1);
        return $flow;
    }
    public void invalidate$flow(int phase) {
        int state = VFLG$flow & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$flow = (short)((VFLG$flow & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$flow, phase);
        }
    }
    public void onReplace$flow(boolean oldValue, boolean newValue) {
    }
    /**
     * X value of the dashed red "min" marker. displayMinPerformance draws the marker only when the
     * value lies in [minX, maxX], endpoints included.
     */
    public  @Public @SourceName("minimalPerformance") float $minimalPerformance;
    public float get$minimalPerformance() {
        return $minimalPerformance;
    }
    public float set$minimalPerformance(float newValue) {
        if ((VFLG$minimalPerformance & 512) != 0) restrictSet$(VFLG$minimalPerformance);
        float oldValue = $minimalPerformance;
        int oldFlags = VFLG$minimalPerformance;
        VFLG$minimalPerformance |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$minimalPerformance(97);
            $minimalPerformance = newValue;
            invalidate$minimalPerformance(94);
            onReplace$minimalPerformance(oldValue, newValue);
        }
        VFLG$minimalPerformance = (short)((VFLG$minimalPerformance & ~7) | 1);
        return $minimalPerformance;
    }
    public void invalidate$minimalPerformance(int phase) {
        int state = VFLG$minimalPerformance & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$minimalPerformance = (short)((VFLG$minimalPerformance & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$minimalPerformance, phase);
        }
    }
    public void onReplace$minimalPerformance(float oldValue, float newValue) {
    }
    /**
     * X value of the dashed red "desired" marker, drawn under the same inclusive [minX, maxX]
     * test.
     */
    public  @Public @SourceName("desiredPerformance") float $desiredPerformance;
    public float get$desiredPerformance() {
        return $desiredPerformance;
    }
    public float set$desiredPerformance(float newValue) {
        if ((VFLG$desiredPerformance & 512) != 0) restrictSet$(VFLG$desiredPerformance);
        float oldValue = $desiredPerformance;
        int oldFlags = VFLG$desiredPerformance;
        VFLG$desiredPerformance |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$desiredPerformance(97);
            $desiredPerformance = newValue;
            invalidate$desiredPerformance(94);
            onReplace$desiredPerformance(oldValue, newValue);
        }
        VFLG$desiredPerformance = (short)((VFLG$desiredPerformance & ~7) | 1);
        return $desiredPerformance;
    }
    public void invalidate$desiredPerformance(int phase) {
        int state = VFLG$desiredPerformance & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$desiredPerformance = (short)((VFLG$desiredPerformance & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$desiredPerformance, phase);
        }
    }
    public void onReplace$desiredPerformance(float oldValue, float newValue) {
    }
    /**
     * X value of the point drawn at the 10% height; p50 and p90 are drawn at 50% and 90%. Their
     * labels show the value rounded to two places by numRound.
     */
    public  @Public @SourceName("p10") float $p10;
    public float get$p10() {
        return $p10;
    }
    public float set$p10(float newValue) {
        if ((VFLG$p10 & 512) != 0) restrictSet$(VFLG$p10);
        float oldValue = $p10;
        int oldFlags = VFLG$p10;
        VFLG$p10 |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$p10(97);
            $p10 = newValue;
            invalidate$p10(94);
            onReplace$p10(oldValue, newValue);
        }
        VFLG$p10 = (short)((VFLG$p10 & ~7) | 1);
        return $p10;
    }
    public void invalidate$p10(int phase) {
        int state = VFLG$p10 & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$p10 = (short)((VFLG$p10 & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$p10, phase);
        }
    }
    public void onReplace$p10(float oldValue, float newValue) {
    }
    public  @Public @SourceName("p50") float $p50;
    public float get$p50() {
        return $p50;
    }
    public float set$p50(float newValue) {
        if ((VFLG$p50 & 512) != 0) restrictSet$(VFLG$p50);
        float oldValue = $p50;
        int oldFlags = VFLG$p50;
        VFLG$p50 |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$p50(97);
            $p50 = newValue;
            invalidate$p50(94);
            onReplace$p50(oldValue, newValue);
        }
        VFLG$p50 = (short)((VFLG$p50 & ~7) | 1);
        return $p50;
    }
    public void invalidate$p50(int phase) {
        int state = VFLG$p50 & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$p50 = (short)((VFLG$p50 & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$p50, phase);
        }
    }
    public void onReplace$p50(float oldValue, float newValue) {
    }
    public  @Public @SourceName("p90") float $p90;
    public float get$p90() {
        return $p90;
    }
    public float set$p90(float newValue) {
        if ((VFLG$p90 & 512) != 0) restrictSet$(VFLG$p90);
        float oldValue = $p90;
        int oldFlags = VFLG$p90;
        VFLG$p90 |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$p90(97);
            $p90 = newValue;
            invalidate$p90(94);
            onReplace$p90(oldValue, newValue);
        }
        VFLG$p90 = (short)((VFLG$p90 & ~7) | 1);
        return $p90;
    }
    public void invalidate$p90(int phase) {
        int state = VFLG$p90 & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$p90 = (short)((VFLG$p90 & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$p90, phase);
        }
    }
    public void onReplace$p90(float oldValue, float newValue) {
    }
    /**
     * X value of the dashed green marker drawn by displayMaxPumpFlow, shown only inside [minX,
     * maxX].
     */
    public  @Public @SourceName("maxPumpCapacity") float $maxPumpCapacity;
    public float get$maxPumpCapacity() {
        return $maxPumpCapacity;
    }
    public float set$maxPumpCapacity(float newValue) {
        if ((VFLG$maxPumpCapacity & 512) != 0) restrictSet$(VFLG$maxPumpCapacity);
        float oldValue = $maxPumpCapacity;
        int oldFlags = VFLG$maxPumpCapacity;
        VFLG$maxPumpCapacity |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$maxPumpCapacity(97);
            $maxPumpCapacity = newValue;
            invalidate$maxPumpCapacity(94);
            onReplace$maxPumpCapacity(oldValue, newValue);
        }
        VFLG$maxPumpCapacity = (short)((VFLG$maxPumpCapacity & ~7) | 1);
        return $maxPumpCapacity;
    }
    public void invalidate$maxPumpCapacity(int phase) {
        int state = VFLG$maxPumpCapacity & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$maxPumpCapacity = (short)((VFLG$maxPumpCapacity & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$maxPumpCapacity, phase);
        }
    }
    public void onReplace$maxPumpCapacity(float oldValue, float newValue) {
    }
    /**
     * Right end of the x axis. setBorders sets it to maxValue, and displayXAxis then raises it to
     * minX plus a whole number of tick steps. All later pixel scaling divides by maxX − minX, so
     * the two must differ.
     */
    public  @Public @SourceName("maxX") float $maxX;
    public float get$maxX() {
        return $maxX;
    }
    public float set$maxX(float newValue) {
        if ((VFLG$maxX & 512) != 0) restrictSet$(VFLG$maxX);
        float oldValue = $maxX;
        int oldFlags = VFLG$maxX;
        VFLG$maxX |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$maxX(97);
            $maxX = newValue;
            invalidate$maxX(94);
            onReplace$maxX(oldValue, newValue);
        }
        VFLG$maxX = (short)((VFLG$maxX & ~7) | 1);
        return $maxX;
    }
    public void invalidate$maxX(int phase) {
        int state = VFLG$maxX & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$maxX = (short)((VFLG$maxX & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$maxX, phase);
        }
    }
    public void onReplace$maxX(float oldValue, float newValue) {
    }
    /**
     * Left end of the x axis, written by setBorders. Every x position is computed as x + (value −
     * minX) × width / (maxX − minX).
     */
    public  @Public @SourceName("minX") float $minX;
    public float get$minX() {
        return $minX;
    }
    public float set$minX(float newValue) {
        if ((VFLG$minX & 512) != 0) restrictSet$(VFLG$minX);
        float oldValue = $minX;
        int oldFlags = VFLG$minX;
        VFLG$minX |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$minX(97);
            $minX = newValue;
            invalidate$minX(94);
            onReplace$minX(oldValue, newValue);
        }
        VFLG$minX = (short)((VFLG$minX & ~7) | 1);
        return $minX;
    }
    public void invalidate$minX(int phase) {
        int state = VFLG$minX & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$minX = (short)((VFLG$minX & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$minX, phase);
        }
    }
    public void onReplace$minX(float oldValue, float newValue) {
    }
    /**
     * Power of ten of the x range, written by setIntervals through getDimension. The tick step is
     * intervals × 10^dimDif, and x-axis labels are shifted left by 8 + dimDif pixels.
     */
    public  @Public @SourceName("dimDif") int $dimDif;
    public int get$dimDif() {
        return $dimDif;
    }
    public int set$dimDif(int newValue) {
        if ((VFLG$dimDif & 512) != 0) restrictSet$(VFLG$dimDif);
        int oldValue = $dimDif;
        int oldFlags = VFLG$dimDif;
        VFLG$dimDif |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$dimDif(97);
            $dimDif = newValue;
            invalidate$dimDif(94);
            onReplace$dimDif(oldValue, newValue);
        }
        VFLG$dimDif = (short)((VFLG$dimDif & ~7) | 1);
        return $dimDif;
    }
    public void invalidate$dimDif(int phase) {
        int state = VFLG$dimDif & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$dimDif = (short)((VFLG$dimDif & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$dimDif, phase);
        }
    }
    public void onReplace$dimDif(int oldValue, int newValue) {
    }
    /**
     * Tick step as a fraction of 10^dimDif. After setIntervals it is one of 1, 0.5, 0.25, 0.2 or
     * 0.1.
     */
    public  @Public @SourceName("intervals") float $intervals;
    public float get$intervals() {
        return $intervals;
    }
    /**
     * setIntervals may call this up to four times in a row. Each call that changes the value runs
     * both invalidation passes and onReplace$intervals.
     */
    public float set$intervals(float newValue) {
        if ((VFLG$intervals & 512) != 0) restrictSet$(VFLG$intervals);
        float oldValue = $intervals;
        int oldFlags = VFLG$intervals;
        VFLG$intervals |= 24;
        if (((oldValue != newValue) || ((oldFlags & 16) == 0))) {
            invalidate$intervals(97);
            $intervals = newValue;
            invalidate$intervals(94);
            onReplace$intervals(oldValue, newValue);
        }
        VFLG$intervals = (short)((VFLG$intervals & ~7) | 1);
        return $intervals;
    }
    public void invalidate$intervals(int phase) {
        int state = VFLG$intervals & 7;
        boolean wasInvalid = ((state & phase) == state);
        if (wasInvalid) {
            VFLG$intervals = (short)((VFLG$intervals & ~7) | (phase >> 4));
            phase = (phase & ~34);
            notifyDependents$(VOFF$intervals, phase);
        }
    }
    public void onReplace$intervals(float oldValue, float newValue) {
    }
    /**
     * Supplies a default for a variable only when varTestBits$(varNum, 56, 8) returns true. width
     * and height get 600 and 350. For dataX and dataY, the current sequence is passed to
     * Sequences.replaceSlice over the empty range 0 to 0. Every other number, including all scalar
     * chart inputs, goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 2: set$width(600.0F); return;
                case 3: set$height(350.0F); return;
                case 4: Sequences.replaceSlice(this, VOFF$dataX, $dataX, 0,0); return;
                case 5: Sequences.replaceSlice(this, VOFF$dataY, $dataY, 0,0); return;
                default: super.applyDefaults$(varNum); break;
            }
        }
    }
    /**
     * Boxes a variable's value for callers that hold only its offset. The case numbers must match
     * the VOFF$ values, and an unknown number is passed to the superclass.
     */
    public Object get$(int varNum) {switch (varNum) {
        case 0: return get$x();
        case 1: return get$y();
        case 2: return get$width();
        case 3: return get$height();
        case 4: return get$dataX();
        case 5: return get$dataY();
        case 6: return get$maxValue();
        case 7: return get$minValue();
        case 8: return get$scriptSize();
        case 9: return get$stroke();
        case 10: return get$xTitle();
        case 11: return get$yTitle();
        case 12: return get$wTitle();
        case 13: return get$shortTitle();
        case 14: return get$performance();
        case 15: return get$flow();
        case 16: return get$minimalPerformance();
        case 17: return get$desiredPerformance();
        case 18: return get$p10();
        case 19: return get$p50();
        case 20: return get$p90();
        case 21: return get$maxPumpCapacity();
        case 22: return get$maxX();
        case 23: return get$minX();
        case 24: return get$dimDif();
        case 25: return get$intervals();
        default: return super.get$(varNum);
    }}
    /**
     * Only offsets 4 and 5 are sequences. Element reads go through elem$dataX and elem$dataY,
     * which read the field as it is without the substitution made in get$dataX.
     */
    public Object elem$(int varNum, int pos) {switch (varNum) {
        case 4: return elem$dataX(pos);
        case 5: return elem$dataY(pos);
        default: return super.elem$(varNum, pos);
    }}
    public float getAsFloat$(int varNum, int pos) {switch (varNum) {
        case 4: return elem$dataX(pos);
        case 5: return elem$dataY(pos);
        default: return super.getAsFloat$(varNum, pos);
    }}
    public int size$(int varNum) {switch (varNum) {
        case 4: return size$dataX();
        case 5: return size$dataY();
        default: return super.size$(varNum);
    }}
    /**
     * Generic assignment converts the object with the Util helpers and then calls the typed
     * setter, so change notification behaves as it would for a direct call. Sequences are stored
     * through Sequences.set with their offset. Offsets 2 and 3 have no case here, so assignments
     * to width and height reach the superclass.
     */
    public void set$(int varNum, Object value) {switch (varNum) {
        case 0: set$x(Util.objectToFloat(value)); return;
        case 1: set$y(Util.objectToFloat(value)); return;
        case 4: Sequences.set(this, VOFF$dataX, (Sequence) value); return;
        case 5: Sequences.set(this, VOFF$dataY, (Sequence) value); return;
        case 6: set$maxValue(Util.objectToFloat(value)); return;
        case 7: set$minValue(Util.objectToFloat(value)); return;
        case 8: set$scriptSize(Util.objectToInt(value)); return;
        case 9: set$stroke(Util.objectToFloat(value)); return;
        case 10: set$xTitle((String) value); return;
        case 11: set$yTitle((String) value); return;
        case 12: set$wTitle((String) value); return;
        case 13: set$shortTitle((String) value); return;
        case 14: set$performance(Util.objectToBoolean(value)); return;
        case 15: set$flow(Util.objectToBoolean(value)); return;
        case 16: set$minimalPerformance(Util.objectToFloat(value)); return;
        case 17: set$desiredPerformance(Util.objectToFloat(value)); return;
        case 18: set$p10(Util.objectToFloat(value)); return;
        case 19: set$p50(Util.objectToFloat(value)); return;
        case 20: set$p90(Util.objectToFloat(value)); return;
        case 21: set$maxPumpCapacity(Util.objectToFloat(value)); return;
        case 22: set$maxX(Util.objectToFloat(value)); return;
        case 23: set$minX(Util.objectToFloat(value)); return;
        case 24: set$dimDif(Util.objectToInt(value)); return;
        case 25: set$intervals(Util.objectToFloat(value)); return;
        default: super.set$(varNum, value); return;
    }}
    /**
     * Stores a sequence object straight into the field, with no change comparison, invalidation or
     * onReplace call.
     */
    public void seq$(int varNum, Object value) {switch (varNum) {
        case 4: $dataX = (Sequence) value; return;
        case 5: $dataY = (Sequence) value; return;
        default: super.seq$(varNum, value); return;
    }}
    /**
     * Scalar variables ignore startPos, endPos and newLength and use only phase; the two sequences
     * receive the full range.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {switch (varNum) {
        case 0: invalidate$x(phase); return;
        case 1: invalidate$y(phase); return;
        case 4: invalidate$dataX(startPos, endPos, newLength, phase); return;
        case 5: invalidate$dataY(startPos, endPos, newLength, phase); return;
        case 6: invalidate$maxValue(phase); return;
        case 7: invalidate$minValue(phase); return;
        case 8: invalidate$scriptSize(phase); return;
        case 9: invalidate$stroke(phase); return;
        case 10: invalidate$xTitle(phase); return;
        case 11: invalidate$yTitle(phase); return;
        case 12: invalidate$wTitle(phase); return;
        case 13: invalidate$shortTitle(phase); return;
        case 14: invalidate$performance(phase); return;
        case 15: invalidate$flow(phase); return;
        case 16: invalidate$minimalPerformance(phase); return;
        case 17: invalidate$desiredPerformance(phase); return;
        case 18: invalidate$p10(phase); return;
        case 19: invalidate$p50(phase); return;
        case 20: invalidate$p90(phase); return;
        case 21: invalidate$maxPumpCapacity(phase); return;
        case 22: invalidate$maxX(phase); return;
        case 23: invalidate$minX(phase); return;
        case 24: invalidate$dimDif(phase); return;
        case 25: invalidate$intervals(phase); return;
        default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
    }}
    /**
     * Clears the bits in clear, sets those in set, stores the result as a short and returns it.
     * The construction code calls it with clear −1, which wipes the whole word. varChangeBits$(n,
     * −1, 8) therefore leaves exactly 8, and with set 136 (128 | 8) it leaves 136; with clear 0 it
     * only adds bits.
     */
    public int varChangeBits$(int varNum, int clear, int set) {switch (varNum) {
        case 0: return VFLG$x = (short)((VFLG$x & ~clear) | set);
        case 1: return VFLG$y = (short)((VFLG$y & ~clear) | set);
        case 2: return VFLG$width = (short)((VFLG$width & ~clear) | set);
        case 3: return VFLG$height = (short)((VFLG$height & ~clear) | set);
        case 4: return VFLG$dataX = (short)((VFLG$dataX & ~clear) | set);
        case 5: return VFLG$dataY = (short)((VFLG$dataY & ~clear) | set);
        case 6: return VFLG$maxValue = (short)((VFLG$maxValue & ~clear) | set);
        case 7: return VFLG$minValue = (short)((VFLG$minValue & ~clear) | set);
        case 8: return VFLG$scriptSize = (short)((VFLG$scriptSize & ~clear) | set);
        case 9: return VFLG$stroke = (short)((VFLG$stroke & ~clear) | set);
        case 10: return VFLG$xTitle = (short)((VFLG$xTitle & ~clear) | set);
        case 11: return VFLG$yTitle = (short)((VFLG$yTitle & ~clear) | set);
        case 12: return VFLG$wTitle = (short)((VFLG$wTitle & ~clear) | set);
        case 13: return VFLG$shortTitle = (short)((VFLG$shortTitle & ~clear) | set);
        case 14: return VFLG$performance = (short)((VFLG$performance & ~clear) | set);
        case 15: return VFLG$flow = (short)((VFLG$flow & ~clear) | set);
        case 16: return VFLG$minimalPerformance = (short)((VFLG$minimalPerformance & ~clear) | set);
        case 17: return VFLG$desiredPerformance = (short)((VFLG$desiredPerformance & ~clear) | set);
        case 18: return VFLG$p10 = (short)((VFLG$p10 & ~clear) | set);
        case 19: return VFLG$p50 = (short)((VFLG$p50 & ~clear) | set);
        case 20: return VFLG$p90 = (short)((VFLG$p90 & ~clear) | set);
        case 21: return VFLG$maxPumpCapacity = (short)((VFLG$maxPumpCapacity & ~clear) | set);
        case 22: return VFLG$maxX = (short)((VFLG$maxX & ~clear) | set);
        case 23: return VFLG$minX = (short)((VFLG$minX & ~clear) | set);
        case 24: return VFLG$dimDif = (short)((VFLG$dimDif & ~clear) | set);
        case 25: return VFLG$intervals = (short)((VFLG$intervals & ~clear) | set);
        default: return super.varChangeBits$(varNum, clear, set);
    }}
    /**
     * Full construction: the one-argument constructor runs the base setup, and initialize$(true)
     * then completes the object.
     */
    public  Plot() {
        this(false);
        initialize$(true);
    }
    /**
     * Runs only the base constructor. The nodes built in this class follow the same split: new
     * X(true), then initVars$, flag marking, a loop that sets or defaults each variable, and
     * finally complete$.
     */
    public  Plot(boolean dummy) {
        super(dummy);
    }
    /**
     * Derives the axis range. maxX is maxValue, and minX is minValue rounded down to a tenth of
     * the range's power of ten. Example: maxValue 1234 and minValue 178 give range 1056 and
     * dimension 3, so minValue is floored in steps of 100, to 100. For a range from 5 to under 10,
     * dimension 0 gives steps of 0.1 and the result is then floored to a multiple of 0.5. So
     * minValue 1.3 with maxValue 8.2 becomes 1.3 and then 1.0.
     */
    @Public
    public void setBorders() {
        float dif = get$maxValue() - get$minValue();
        int difdim = getDimension(dif);
        // Dividing by 10^(difdim − 1) and flooring keeps one digit below the range's leading
        // digit. floor rounds negative values away from zero, so minValue −178 with dimension 3
        // becomes −200.
        float q = (float) ((get$minValue() / java.lang.Math.pow(10.0, (difdim - 1))));
        float roundVal = (float) (java.lang.Math.floor(q));
        float roundDim = (float) ((roundVal * java.lang.Math.pow(10.0, (difdim - 1))));
        float min = 0;
        // Half-unit rounding applies only when the range is under 10 but at least 5. A range below
        // 5 keeps the 0.1 step, so minValue 2.37 with maxValue 5.0 gives 2.3.
        if(((difdim == 0) && (dif >= 5.0F))) {
            min = floorToFive(roundDim);
        } else {
            min = roundDim;
        }
        // minX is stored before maxX and both setters notify, so a dependent reached from minX
        // sees the new minX together with the old maxX.
        set$minX(min);
        set$maxX(get$maxValue());
    }
    /**
     * Picks a tick step from the leading digits of maxX − minX, so it must run after setBorders. n
     * is the range divided by 10^dimDif, which lies in [1, 10) when the range is at least 1. Later
     * tests overwrite earlier ones, giving 1 for n above 6.5, 0.5 up to 6.5, 0.25 up to 3.25, 0.2
     * up to 2.4 and 0.1 up to 1.3. Example: a range of 1134 gives dimDif 3 and n 1.134, so
     * intervals 0.1 and a step of 100.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void setIntervals() {
        float n = 0;
        float dif = get$maxX() - get$minX();
        set$dimDif(getDimension(dif));
        n = (float) ((dif / java.lang.Math.pow(10.0, get$dimDif())));
        // For small n every matching test reassigns intervals. n = 1.134 passes through 0.5, 0.25
        // and 0.2 before ending at 0.1, and each change fires a notification. A range below 1 has
        // dimDif 0 and n below 1, so it always ends at 0.1.
        if((n > 6.5f)) {
            set$intervals(1.0f);
        }
        if((n <= 6.5f)) {
            set$intervals(0.5f);
        }
        if((n <= 3.25f)) {
            set$intervals(0.25f);
        }
        if((n <= 2.4f)) {
            set$intervals(0.2f);
        }
        if((n <= 1.3f)) {
            set$intervals(0.1f);
        }
    }
    /**
     * Draws the vertical scale, fixed at 0–100% whatever the data. It consists of an axis line
     * down the left edge, a rotated brown title, and eleven levels. Each level has a label, a
     * 7-pixel tick left of the axis and a grey grid line across the full width. All nodes go into
     * one group, which is returned.
     */
    @ScriptPrivate
    public Node displayYAxis() {
        Group gr = null;
        int offset = 0;
        Group axisGroup = new Group(true);
        axisGroup.initVars$();
        ObjectArraySequence<Node> axisContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        // Each node is built in the same steps. The variables to be supplied get flag word 8
        // through varChangeBits$ with clear −1, and the loop then ORs 8 into every variable. The
        // switch cases follow the order of the offsets listed in GETMAP$javafx$scene$shape$Line,
        // starting at 1, so case 1 is startX and case 6 is stroke. Every unlisted variable takes
        // its default, and complete$ is called last.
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
        for (int varNum = 0; varNum < axisLineCount; ++varNum) {
            axisLine.varChangeBits$(varNum, 0, 8);
            switch (axisLineMap[varNum]) {
                    case 1: axisLine.set$startX(get$x()); break;
                    case 2: axisLine.set$startY(get$y()); break;
                    case 3: axisLine.set$endX(get$x()); break;
                    // The axis runs from the 100% level at y down to the 0% baseline at y +
                    // height.
                    case 4: axisLine.set$endY(get$y() + get$height()); break;
                    case 5: axisLine.set$strokeWidth(1.0F); break;
                    case 6: axisLine.set$stroke(Color.get$BLACK()); break;
                    default: axisLine.applyDefaults$(varNum); break;
            }
        }
        axisLine.complete$();
        axisContent.add(axisLine);
        Text titleText = new Text(true);
        titleText.initVars$();
        titleText.varChangeBits$(Text.VOFF$font, -1, 8);
        titleText.varChangeBits$(Shape.VOFF$fill, -1, 8);
        titleText.varChangeBits$(Text.VOFF$x, -1, 8);
        titleText.varChangeBits$(Text.VOFF$y, -1, 8);
        titleText.varChangeBits$(Text.VOFF$content, -1, 8);
        titleText.varChangeBits$(Node.VOFF$rotate, -1, 8);
        int titleTextCount = titleText.count$();
        short[] titleTextMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleTextCount; ++varNum) {
            titleText.varChangeBits$(varNum, 0, 8);
            switch (titleTextMap[varNum]) {
                    case 1: titleText.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2)); break;
                    case 2: titleText.set$fill(Color.get$BROWN()); break;
                    case 3: titleText.set$x(get$x() - 100.0F); break;
                    // The title's vertical centre is shifted down by its character count rather
                    // than by a measured text width; a null title adds 0.
                    case 4: titleText.set$y(get$y() + get$height() / 2.0F + (get$yTitle() != null ? get$yTitle().length() : 0.0F)); break;
                    case 5: titleText.set$content(get$yTitle()); break;
                    case 6: titleText.set$rotate(-90.0F); break;
                    default: titleText.applyDefaults$(varNum); break;
            }
        }
        titleText.complete$();
        axisContent.add(titleText);
        // Sequence variables are marked with 136 (128 | 8) where scalars get 8; this holds for
        // content here and for strokeDashArray in the marker lines. Because content is the only
        // variable supplied, the loop compares each number with Group.VOFF$content directly
        // instead of using a map.
        axisGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int axisGroupCount = axisGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < axisGroupCount; ++varNum) {
            axisGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(axisGroup, Group.VOFF$content, axisContent);
            } else {
                axisGroup.applyDefaults$(varNum);
            }
        }
        axisGroup.complete$();
        gr = axisGroup;
        // Eleven levels, i = 0, 10, …, 100. The offset tests run in order and later ones win: i =
        // 0 ends with 14, 10 to 90 with 7, and 100 with 0. This shifts the narrower labels to the
        // right by different amounts.
        for (int i = 0; i <= 100; i += 10) {
            if(i == 100) {
                offset = 0;
            }
            if((i <= 90)) {
                offset = 7;
            }
            if(i == 0) {
                offset = 14;
            }
            ObjectArraySequence<Node> tickNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
            Text labelText = new Text(true);
            labelText.initVars$();
            // A new Font object of size scriptSize is built for every label rather than shared
            // between labels.
            Font labelFont = new Font(true);
            labelFont.initVars$();
            labelFont.varChangeBits$(Font.VOFF$size, -1, 8);
            int labelFontCount = labelFont.count$();
            int sizeOffset = Font.VOFF$size;
            for (int varNum = 0; varNum < labelFontCount; ++varNum) {
                labelFont.varChangeBits$(varNum, 0, 8);
                if (varNum == sizeOffset) {
                    labelFont.set$size(get$scriptSize());
                } else {
                    labelFont.applyDefaults$(varNum);
                }
            }
            labelFont.complete$();
            labelText.varChangeBits$(Text.VOFF$font, -1, 8);
            labelText.varChangeBits$(Text.VOFF$x, -1, 8);
            labelText.varChangeBits$(Text.VOFF$y, -1, 8);
            labelText.varChangeBits$(Text.VOFF$content, -1, 8);
            int labelTextCount = labelText.count$();
            short[] labelTextMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < labelTextCount; ++varNum) {
                labelText.varChangeBits$(varNum, 0, 8);
                switch (labelTextMap[varNum]) {
                        case 1: labelText.set$font(labelFont); break;
                        case 3: labelText.set$x(get$x() - 43.0F + offset); break;
                        // Labels are placed from the bottom at y + height − height·i/100 + 5,
                        // while ticks and grid lines are placed from the top at y + height·i/100.
                        // Because the levels 0 to 100 in steps of 10 are symmetric, both sets fall
                        // on the same eleven heights. With y = 0 and height 350, the "10%" label
                        // sits at 320, beside the tick drawn for i = 90 at 315.
                        case 4: labelText.set$y(get$y() + get$height() - get$height() / 100.0F * i + 5.0F); break;
                        // The %s%% format yields text such as "30%", the doubled percent sign
                        // producing a literal one.
                        case 5: labelText.set$content(java.lang.String.format("%s%%", Integer.valueOf(i))); break;
                        default: labelText.applyDefaults$(varNum); break;
                }
            }
            labelText.complete$();
            tickNodes.add(labelText);
            Line tickLine = new Line(true);
            tickLine.initVars$();
            tickLine.varChangeBits$(Line.VOFF$startX, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$startY, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$endX, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$endY, -1, 8);
            tickLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            tickLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int tickLineCount = tickLine.count$();
            short[] tickLineMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < tickLineCount; ++varNum) {
                tickLine.varChangeBits$(varNum, 0, 8);
                switch (tickLineMap[varNum]) {
                        case 1: tickLine.set$startX(get$x() - 7.0F); break;
                        case 2: tickLine.set$startY(get$y() + get$height() / 100.0F * i); break;
                        case 3: tickLine.set$endX(get$x()); break;
                        case 4: tickLine.set$endY(get$y() + get$height() / 100.0F * i); break;
                        case 5: tickLine.set$strokeWidth(1.0F); break;
                        case 6: tickLine.set$stroke(Color.get$BLACK()); break;
                        default: tickLine.applyDefaults$(varNum); break;
                }
            }
            tickLine.complete$();
            tickNodes.add(tickLine);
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
            for (int varNum = 0; varNum < gridLineCount; ++varNum) {
                gridLine.varChangeBits$(varNum, 0, 8);
                switch (gridLineMap[varNum]) {
                        case 1: gridLine.set$startX(get$x()); break;
                        case 2: gridLine.set$startY(get$y() + get$height() / 100.0F * i); break;
                        case 3: gridLine.set$endX(get$x() + get$width()); break;
                        case 4: gridLine.set$endY(get$y() + get$height() / 100.0F * i); break;
                        case 5: gridLine.set$strokeWidth(0.75f); break;
                        case 6: gridLine.set$stroke(Color.get$GREY()); break;
                        default: gridLine.applyDefaults$(varNum); break;
                }
            }
            gridLine.complete$();
            tickNodes.add(gridLine);
            // gr already holds the axis group before the loop, so each level's three nodes are
            // always inserted into its content.
            if((gr != null)) {
                Sequences.insert(gr, Group.VOFF$content, tickNodes);
            }
        }
        return gr;
    }
    /**
     * Draws the horizontal scale and, as a side effect, raises maxX; it needs minX, intervals and
     * dimDif from setBorders and setIntervals. ticks is the number of whole steps of intervals ×
     * 10^dimDif in the range, plus one. Example: minX 100, maxX 1234 and a step of 100 give
     * floor(11.34) + 1 = 12. Because maxX changes, a second call raises it again, from 1300 to
     * 1400.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Node displayXAxis() {
        Group gr = null;
        int offset = 0;
        int ticks = (int) ((java.lang.Math.floor(((get$maxX() - get$minX()) / (get$intervals() * java.lang.Math.pow(10.0, get$dimDif())))) + 1));
        // maxX becomes minX plus ticks steps, 1300 in the example, so the methods that run after
        // this one in getGraph scale to the same ticks. A range that is already a whole number of
        // steps still gains one: a range of 1100 in steps of 100 gives 12 steps.
        set$maxX((float) (get$minX() + (ticks * (get$intervals() * java.lang.Math.pow(10.0, get$dimDif())))));
        Group axisGroup = new Group(true);
        axisGroup.initVars$();
        ObjectArraySequence<Node> axisContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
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
        for (int varNum = 0; varNum < axisLineCount; ++varNum) {
            axisLine.varChangeBits$(varNum, 0, 8);
            switch (axisLineMap[varNum]) {
                    case 1: axisLine.set$startX(get$x()); break;
                    case 2: axisLine.set$startY(get$y() + get$height()); break;
                    case 3: axisLine.set$endX(get$x() + get$width()); break;
                    case 4: axisLine.set$endY(get$y() + get$height()); break;
                    case 5: axisLine.set$strokeWidth(1.0F); break;
                    case 6: axisLine.set$stroke(Color.get$BLACK()); break;
                    default: axisLine.applyDefaults$(varNum); break;
            }
        }
        axisLine.complete$();
        axisContent.add(axisLine);
        Text titleText = new Text(true);
        titleText.initVars$();
        titleText.varChangeBits$(Text.VOFF$font, -1, 8);
        titleText.varChangeBits$(Shape.VOFF$fill, -1, 8);
        titleText.varChangeBits$(Text.VOFF$x, -1, 8);
        titleText.varChangeBits$(Text.VOFF$y, -1, 8);
        titleText.varChangeBits$(Text.VOFF$content, -1, 8);
        int titleTextCount = titleText.count$();
        short[] titleTextMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < titleTextCount; ++varNum) {
            titleText.varChangeBits$(varNum, 0, 8);
            switch (titleTextMap[varNum]) {
                    case 1: titleText.set$font(Font.font("Arial", FontWeight.BOLD, get$scriptSize() + 2)); break;
                    case 2: titleText.set$fill(Color.get$BROWN()); break;
                    // Title centring is estimated at 4 pixels per character; a null title counts
                    // as length 0.
                    case 3: titleText.set$x(get$x() + get$width() / 2.0F - (get$xTitle() != null ? get$xTitle().length() : 0) * 4); break;
                    case 4: titleText.set$y(get$y() + get$height() + 50.0F); break;
                    case 5: titleText.set$content(get$xTitle()); break;
                    default: titleText.applyDefaults$(varNum); break;
            }
        }
        titleText.complete$();
        axisContent.add(titleText);
        axisGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int axisGroupCount = axisGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < axisGroupCount; ++varNum) {
            axisGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(axisGroup, Group.VOFF$content, axisContent);
            } else {
                axisGroup.applyDefaults$(varNum);
            }
        }
        axisGroup.complete$();
        gr = axisGroup;
        // There are ticks + 1 positions, from tick = 0 at minX to tick = ticks at the new maxX,
        // spaced width / ticks apart. With width 600 and 12 steps they are 50 pixels apart. Each
        // position gets an 8-pixel tick below the baseline and a value label.
        for (int tick = 0; tick <= ticks; tick++) {
            // Labels are shifted left by 8 + dimDif pixels, so values from larger powers of ten
            // move further left.
            offset = 8 + get$dimDif();
            ObjectArraySequence<Node> tickNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
            Line tickLine = new Line(true);
            tickLine.initVars$();
            tickLine.varChangeBits$(Line.VOFF$startX, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$startY, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$endX, -1, 8);
            tickLine.varChangeBits$(Line.VOFF$endY, -1, 8);
            tickLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
            tickLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
            int tickLineCount = tickLine.count$();
            short[] tickLineMap = GETMAP$javafx$scene$shape$Line();
            for (int varNum = 0; varNum < tickLineCount; ++varNum) {
                tickLine.varChangeBits$(varNum, 0, 8);
                switch (tickLineMap[varNum]) {
                        case 1: tickLine.set$startX(get$x() + get$width() / ticks * tick); break;
                        case 2: tickLine.set$startY(get$y() + get$height()); break;
                        case 3: tickLine.set$endX(get$x() + get$width() / ticks * tick); break;
                        case 4: tickLine.set$endY(get$y() + get$height() + 8.0F); break;
                        case 5: tickLine.set$strokeWidth(1.0F); break;
                        case 6: tickLine.set$stroke(Color.get$BLACK()); break;
                        default: tickLine.applyDefaults$(varNum); break;
                }
            }
            tickLine.complete$();
            tickNodes.add(tickLine);
            Text labelText = new Text(true);
            labelText.initVars$();
            Font labelFont = new Font(true);
            labelFont.initVars$();
            labelFont.varChangeBits$(Font.VOFF$size, -1, 8);
            int labelFontCount = labelFont.count$();
            int sizeOffset = Font.VOFF$size;
            for (int varNum = 0; varNum < labelFontCount; ++varNum) {
                labelFont.varChangeBits$(varNum, 0, 8);
                if (varNum == sizeOffset) {
                    labelFont.set$size(get$scriptSize());
                } else {
                    labelFont.applyDefaults$(varNum);
                }
            }
            labelFont.complete$();
            labelText.varChangeBits$(Text.VOFF$font, -1, 8);
            labelText.varChangeBits$(Text.VOFF$x, -1, 8);
            labelText.varChangeBits$(Text.VOFF$y, -1, 8);
            labelText.varChangeBits$(Text.VOFF$content, -1, 8);
            int labelTextCount = labelText.count$();
            short[] labelTextMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < labelTextCount; ++varNum) {
                labelText.varChangeBits$(varNum, 0, 8);
                switch (labelTextMap[varNum]) {
                        case 1: labelText.set$font(labelFont); break;
                        case 3: labelText.set$x(get$x() + get$width() / ticks * tick - offset); break;
                        case 4: labelText.set$y(get$y() + get$height() + 22.0F); break;
                        // The label value is recomputed as minX + tick × step and rounded to two
                        // places, so float drift such as 0.30000001 is shown as 0.3.
                        // Float.toString keeps a trailing ".0", as in "300.0", and switches to
                        // exponent form such as "1.0E7" from ten million upward.
                        case 5: labelText.set$content(Float.valueOf(numRound((float) (get$minX() + tick * get$intervals() * java.lang.Math.pow(10.0, get$dimDif())), 2)).toString()); break;
                        default: labelText.applyDefaults$(varNum); break;
                }
            }
            labelText.complete$();
            tickNodes.add(labelText);
            if((gr != null)) {
                Sequences.insert(gr, Group.VOFF$content, tickNodes);
            }
        }
        // Grid lines start at tick 1 because the y-axis line already occupies tick 0. Each grid
        // line is inserted on its own, after all tick and label pairs.
        for (int tick = 1; tick <= ticks; tick++) {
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
            for (int varNum = 0; varNum < gridLineCount; ++varNum) {
                gridLine.varChangeBits$(varNum, 0, 8);
                switch (gridLineMap[varNum]) {
                        case 1: gridLine.set$startX(get$x() + get$width() / ticks * tick); break;
                        case 2: gridLine.set$startY(get$y()); break;
                        case 3: gridLine.set$endX(get$x() + get$width() / ticks * tick); break;
                        case 4: gridLine.set$endY(get$y() + get$height()); break;
                        case 5: gridLine.set$strokeWidth(0.75f); break;
                        case 6: gridLine.set$stroke(Color.get$GREY()); break;
                        default: gridLine.applyDefaults$(varNum); break;
                }
            }
            gridLine.complete$();
            if((gr != null)) {
                Sequences.insert(gr, Group.VOFF$content, gridLine);
            }
        }
        return gr;
    }
    /**
     * Builds one labelled point: a red circle of radius 6 centred on (lx, ly), and the text tx in
     * 12-point Arial starting 8 pixels right of and 2 pixels above the centre. The text has no
     * fill case, so its fill comes from applyDefaults$.
     */
    @ScriptPrivate
    public Node getCross(float lx, float ly, String tx) {
        Group crossGroup = new Group(true);
        crossGroup.initVars$();
        ObjectArraySequence<Node> crossSequence = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Circle circle = new Circle(true);
        circle.initVars$();
        circle.varChangeBits$(Circle.VOFF$centerX, -1, 8);
        circle.varChangeBits$(Circle.VOFF$centerY, -1, 8);
        circle.varChangeBits$(Circle.VOFF$radius, -1, 8);
        circle.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int circleCount = circle.count$();
        short[] circleVarMap = GETMAP$javafx$scene$shape$Circle();
        for (int varNum = 0; varNum < circleCount; ++varNum) {
            circle.varChangeBits$(varNum, 0, 8);
            switch (circleVarMap[varNum]) {
                    case 1: circle.set$centerX(lx); break;
                    case 2: circle.set$centerY(ly); break;
                    case 3: circle.set$radius(6.0F); break;
                    case 4: circle.set$fill(Color.get$RED()); break;
                    default: circle.applyDefaults$(varNum); break;
            }
        }
        circle.complete$();
        crossSequence.add(circle);
        Text label = new Text(true);
        label.initVars$();
        label.varChangeBits$(Text.VOFF$font, -1, 8);
        label.varChangeBits$(Text.VOFF$x, -1, 8);
        label.varChangeBits$(Text.VOFF$y, -1, 8);
        label.varChangeBits$(Text.VOFF$content, -1, 8);
        int labelCount = label.count$();
        short[] labelMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < labelCount; ++varNum) {
            label.varChangeBits$(varNum, 0, 8);
            switch (labelMap[varNum]) {
                    case 1: label.set$font(Font.font("Arial", FontWeight.REGULAR, 12.0F)); break;
                    case 3: label.set$x(lx + 8.0F); break;
                    case 4: label.set$y(ly - 2.0F); break;
                    case 5: label.set$content(tx); break;
                    default: label.applyDefaults$(varNum); break;
            }
        }
        label.complete$();
        crossSequence.add(label);
        crossGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int crossGroupCount = crossGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < crossGroupCount; ++varNum) {
            crossGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(crossGroup, Group.VOFF$content, crossSequence);
            } else {
                crossGroup.applyDefaults$(varNum);
            }
        }
        crossGroup.complete$();
        return crossGroup;
    }
    /**
     * Places the P10, P50 and P90 points, so it must run after displayXAxis has fixed maxX. Their
     * x comes from pixPerUnit = width / (maxX − minX), and their heights are fixed at the 10%, 50%
     * and 90% levels. Example: width 600, minX 100 and maxX 1300 give 0.5 pixels per unit, so p50
     * = 700 sits 300 pixels right of x at mid-height.
     */
    @ScriptPrivate
    public Node displayCrosses() {
        float n10 = 0;
        float n50 = 0;
        float n90 = 0;
        float pixPerUnit = get$width() / (get$maxX() - get$minX());
        n10 = get$x() + (get$p10() - get$minX()) * pixPerUnit;
        n50 = get$x() + (get$p50() - get$minX()) * pixPerUnit;
        n90 = get$x() + (get$p90() - get$minX()) * pixPerUnit;
        Group crossesGroup = new Group(true);
        crossesGroup.initVars$();
        ObjectArraySequence<Node> crosses = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        // Going up 10 × height / 100 from the baseline puts P10 on the 10% grid line, which is 315
        // for y = 0 and height 350. Each label rounds its value to two places.
        crosses.add(getCross(n10, get$y() + get$height() - 10.0F * get$height() / 100.0F, String.format("P10: %s", Float.valueOf(numRound(get$p10(), 2)))));
        crosses.add(getCross(n50, get$y() + get$height() - 50.0F * get$height() / 100.0F, String.format("P50: %s", Float.valueOf(numRound(get$p50(), 2)))));
        crosses.add(getCross(n90, get$y() + get$height() - 90.0F * get$height() / 100.0F, String.format("P90: %s", Float.valueOf(numRound(get$p90(), 2)))));
        crossesGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int crossesGroupCount = crossesGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < crossesGroupCount; ++varNum) {
            crossesGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(crossesGroup, Group.VOFF$content, crosses);
            } else {
                crossesGroup.applyDefaults$(varNum);
            }
        }
        crossesGroup.complete$();
        return crossesGroup;
    }
    /**
     * Returns one of two groups. If minimalPerformance lies within [minX, maxX], it returns a
     * dashed red vertical line across the plot with a rotated "min" label. Otherwise it returns a
     * red warning text 35 pixels above the plot. Because the then-branch is empty, the in-range
     * case is handled by the code after the else block. Both groups copy performance into visible
     * when they are built.
     */
    @ScriptPrivate
    public Node displayMinPerformance() {
        float pixPerUnit = get$width() / (get$maxX() - get$minX());
        if(((get$minimalPerformance() >= get$minX()) && (get$minimalPerformance() <= get$maxX()))) {
        } else {
            Group warningGroup = new Group(true);
            warningGroup.initVars$();
            ObjectArraySequence<Node> warningContent = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            Text warningText = new Text(true);
            warningText.initVars$();
            warningText.varChangeBits$(Text.VOFF$font, -1, 8);
            warningText.varChangeBits$(Text.VOFF$x, -1, 8);
            warningText.varChangeBits$(Text.VOFF$y, -1, 8);
            warningText.varChangeBits$(Shape.VOFF$fill, -1, 8);
            warningText.varChangeBits$(Text.VOFF$content, -1, 8);
            int warningTextCount = warningText.count$();
            short[] warningTextMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < warningTextCount; ++varNum) {
                warningText.varChangeBits$(varNum, 0, 8);
                switch (warningTextMap[varNum]) {
                        case 1: warningText.set$font(Font.font("Arial", FontWeight.BOLD, 13.0F)); break;
                        case 2: warningText.set$fill(Color.get$RED()); break;
                        case 3: warningText.set$x(get$x()); break;
                        case 4: warningText.set$y(get$y() - 35.0F); break;
                        case 5: warningText.set$content("minimum performance out of range"); break;
                        default: warningText.applyDefaults$(varNum); break;
                }
            }
            warningText.complete$();
            warningContent.add(warningText);
            warningGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
            warningGroup.varChangeBits$(Group.VOFF$content, -1, 136);
            int warningGroupCount = warningGroup.count$();
            short[] warningGroupMap = GETMAP$javafx$scene$Group();
            for (int varNum = 0; varNum < warningGroupCount; ++varNum) {
                warningGroup.varChangeBits$(varNum, 0, 8);
                switch (warningGroupMap[varNum]) {
                        case 1: warningGroup.set$visible(get$performance()); break;
                        case 2: Sequences.set(warningGroup, Group.VOFF$content, warningContent); break;
                        default: warningGroup.applyDefaults$(varNum); break;
                }
            }
            warningGroup.complete$();
            return warningGroup;
        }
        Group markerGroup = new Group(true);
        markerGroup.initVars$();
        ObjectArraySequence<Node> markerContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Line markerLine = new Line(true);
        markerLine.initVars$();
        // The dash sequence holds the single value 4, so the stroke is drawn as 4-pixel dashes
        // separated by 4-pixel gaps.
        FloatArraySequence dashArray = new FloatArraySequence(1);
        dashArray.add(4.0f);
        markerLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeDashArray, -1, 136);
        markerLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int markerLineCount = markerLine.count$();
        short[] markerLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < markerLineCount; ++varNum) {
            markerLine.varChangeBits$(varNum, 0, 8);
            switch (markerLineMap[varNum]) {
                    // (value − minX) / (maxX − minX) × width is the same position as the
                    // pixPerUnit form used for the label, written differently. The two must stay
                    // equal for the label to sit beside the line.
                    case 1: markerLine.set$startX(get$x() + (get$minimalPerformance() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 2: markerLine.set$startY(get$y()); break;
                    case 3: markerLine.set$endX(get$x() + (get$minimalPerformance() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 4: markerLine.set$endY(get$y() + get$height()); break;
                    case 5: markerLine.set$strokeWidth(1.5f); break;
                    case 6: markerLine.set$stroke(Color.get$RED()); break;
                    case 7: Sequences.set(markerLine, Shape.VOFF$strokeDashArray, dashArray); break;
                    default: markerLine.applyDefaults$(varNum); break;
            }
        }
        markerLine.complete$();
        markerContent.add(markerLine);
        Text markerText = new Text(true);
        markerText.initVars$();
        markerText.varChangeBits$(Text.VOFF$font, -1, 8);
        markerText.varChangeBits$(Text.VOFF$x, -1, 8);
        markerText.varChangeBits$(Text.VOFF$y, -1, 8);
        markerText.varChangeBits$(Shape.VOFF$fill, -1, 8);
        markerText.varChangeBits$(Node.VOFF$rotate, -1, 8);
        markerText.varChangeBits$(Text.VOFF$content, -1, 8);
        int markerTextCount = markerText.count$();
        short[] markerTextMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < markerTextCount; ++varNum) {
            markerText.varChangeBits$(varNum, 0, 8);
            switch (markerTextMap[varNum]) {
                    case 1: markerText.set$font(Font.font("Arial", FontWeight.REGULAR, 13.0F)); break;
                    case 2: markerText.set$fill(Color.get$RED()); break;
                    // The rotated label is moved 11 pixels left and placed 10 pixels above the
                    // plot top.
                    case 3: markerText.set$x(get$x() + (get$minimalPerformance() - get$minX()) * pixPerUnit - 11.0F); break;
                    case 4: markerText.set$y(get$y() - 10.0F); break;
                    case 5: markerText.set$content("min"); break;
                    case 6: markerText.set$rotate(270.0F); break;
                    default: markerText.applyDefaults$(varNum); break;
            }
        }
        markerText.complete$();
        markerContent.add(markerText);
        markerGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
        markerGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int markerGroupCount = markerGroup.count$();
        short[] markerGroupMap = GETMAP$javafx$scene$Group();
        for (int varNum = 0; varNum < markerGroupCount; ++varNum) {
            markerGroup.varChangeBits$(varNum, 0, 8);
            switch (markerGroupMap[varNum]) {
                    case 1: markerGroup.set$visible(get$performance()); break;
                    case 2: Sequences.set(markerGroup, Group.VOFF$content, markerContent); break;
                    default: markerGroup.applyDefaults$(varNum); break;
            }
        }
        markerGroup.complete$();
        return markerGroup;
    }
    /**
     * Same structure as the minimum performance marker, applied to maxPumpCapacity. In range, it
     * draws a dashed green line and an unrotated "max. pump capacity" label moved 45 pixels left
     * and placed 15 pixels above the plot. Out of range, it draws a green warning 20 pixels above
     * the plot. Visibility comes from flow instead of performance.
     */
    @ScriptPrivate
    public Node displayMaxPumpFlow() {
        float pixPerUnit = get$width() / (get$maxX() - get$minX());
        // The range test includes both ends, so a capacity exactly at minX or at the widened maxX
        // still draws the line at the plot's left or right edge.
        if(((get$maxPumpCapacity() >= get$minX()) && (get$maxPumpCapacity() <= get$maxX()))) {
        } else {
            Group warningGroup = new Group(true);
            warningGroup.initVars$();
            ObjectArraySequence<Node> warningContent = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            Text warningText = new Text(true);
            warningText.initVars$();
            warningText.varChangeBits$(Text.VOFF$font, -1, 8);
            warningText.varChangeBits$(Text.VOFF$x, -1, 8);
            warningText.varChangeBits$(Text.VOFF$y, -1, 8);
            warningText.varChangeBits$(Shape.VOFF$fill, -1, 8);
            warningText.varChangeBits$(Text.VOFF$content, -1, 8);
            int warningTextCount = warningText.count$();
            short[] warningTextMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < warningTextCount; ++varNum) {
                warningText.varChangeBits$(varNum, 0, 8);
                switch (warningTextMap[varNum]) {
                        case 1: warningText.set$font(Font.font("Arial", FontWeight.BOLD, 13.0F)); break;
                        case 2: warningText.set$fill(Color.get$GREEN()); break;
                        case 3: warningText.set$x(get$x()); break;
                        case 4: warningText.set$y(get$y() - 20.0F); break;
                        case 5: warningText.set$content("maximum pump capacity out of range"); break;
                        default: warningText.applyDefaults$(varNum); break;
                }
            }
            warningText.complete$();
            warningContent.add(warningText);
            warningGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
            warningGroup.varChangeBits$(Group.VOFF$content, -1, 136);
            int warningGroupCount = warningGroup.count$();
            short[] warningGroupMap = GETMAP$javafx$scene$Group();
            for (int varNum = 0; varNum < warningGroupCount; ++varNum) {
                warningGroup.varChangeBits$(varNum, 0, 8);
                switch (warningGroupMap[varNum]) {
                        case 1: warningGroup.set$visible(get$flow()); break;
                        case 2: Sequences.set(warningGroup, Group.VOFF$content, warningContent); break;
                        default: warningGroup.applyDefaults$(varNum); break;
                }
            }
            warningGroup.complete$();
            return warningGroup;
        }
        Group markerGroup = new Group(true);
        markerGroup.initVars$();
        ObjectArraySequence<Node> markerContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Line markerLine = new Line(true);
        markerLine.initVars$();
        FloatArraySequence dashArray = new FloatArraySequence(1);
        dashArray.add(4.0f);
        markerLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeDashArray, -1, 136);
        markerLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int markerLineCount = markerLine.count$();
        short[] markerLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < markerLineCount; ++varNum) {
            markerLine.varChangeBits$(varNum, 0, 8);
            switch (markerLineMap[varNum]) {
                    case 1: markerLine.set$startX(get$x() + (get$maxPumpCapacity() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 2: markerLine.set$startY(get$y()); break;
                    case 3: markerLine.set$endX(get$x() + (get$maxPumpCapacity() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 4: markerLine.set$endY(get$y() + get$height()); break;
                    case 5: markerLine.set$strokeWidth(1.5f); break;
                    case 6: markerLine.set$stroke(Color.get$GREEN()); break;
                    case 7: Sequences.set(markerLine, Shape.VOFF$strokeDashArray, dashArray); break;
                    default: markerLine.applyDefaults$(varNum); break;
            }
        }
        markerLine.complete$();
        markerContent.add(markerLine);
        Text markerText = new Text(true);
        markerText.initVars$();
        markerText.varChangeBits$(Text.VOFF$font, -1, 8);
        markerText.varChangeBits$(Text.VOFF$x, -1, 8);
        markerText.varChangeBits$(Text.VOFF$y, -1, 8);
        markerText.varChangeBits$(Shape.VOFF$fill, -1, 8);
        markerText.varChangeBits$(Text.VOFF$content, -1, 8);
        int markerTextCount = markerText.count$();
        short[] markerTextMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < markerTextCount; ++varNum) {
            markerText.varChangeBits$(varNum, 0, 8);
            switch (markerTextMap[varNum]) {
                    case 1: markerText.set$font(Font.font("Arial", FontWeight.REGULAR, 13.0F)); break;
                    case 2: markerText.set$fill(Color.get$GREEN()); break;
                    case 3: markerText.set$x(get$x() + (get$maxPumpCapacity() - get$minX()) * pixPerUnit - 45.0F); break;
                    case 4: markerText.set$y(get$y() - 15.0F); break;
                    case 5: markerText.set$content("max. pump capacity"); break;
                    default: markerText.applyDefaults$(varNum); break;
            }
        }
        markerText.complete$();
        markerContent.add(markerText);
        markerGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
        markerGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int markerGroupCount = markerGroup.count$();
        short[] markerGroupMap = GETMAP$javafx$scene$Group();
        for (int varNum = 0; varNum < markerGroupCount; ++varNum) {
            markerGroup.varChangeBits$(varNum, 0, 8);
            switch (markerGroupMap[varNum]) {
                    case 1: markerGroup.set$visible(get$flow()); break;
                    case 2: Sequences.set(markerGroup, Group.VOFF$content, markerContent); break;
                    default: markerGroup.applyDefaults$(varNum); break;
            }
        }
        markerGroup.complete$();
        return markerGroup;
    }
    /**
     * Same structure again for desiredPerformance, in red, with a 12-point rotated "desired" label
     * moved 21 pixels left and placed 20 pixels above the plot. Its warning sits 20 pixels above
     * the plot, the same height as the pump capacity warning; the minimum performance warning uses
     * 35.
     */
    @ScriptPrivate
    public Node displayDesiredPerformance() {
        float pixPerUnit = get$width() / (get$maxX() - get$minX());
        if(((get$desiredPerformance() >= get$minX()) && (get$desiredPerformance() <= get$maxX()))) {
        } else {
            Group warningGroup = new Group(true);
            warningGroup.initVars$();
            ObjectArraySequence<Node> warningContent = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            Text warningText = new Text(true);
            warningText.initVars$();
            warningText.varChangeBits$(Text.VOFF$font, -1, 8);
            warningText.varChangeBits$(Text.VOFF$x, -1, 8);
            warningText.varChangeBits$(Text.VOFF$y, -1, 8);
            warningText.varChangeBits$(Shape.VOFF$fill, -1, 8);
            warningText.varChangeBits$(Text.VOFF$content, -1, 8);
            int warningTextCount = warningText.count$();
            short[] warningTextMap = GETMAP$javafx$scene$text$Text();
            for (int varNum = 0; varNum < warningTextCount; ++varNum) {
                warningText.varChangeBits$(varNum, 0, 8);
                switch (warningTextMap[varNum]) {
                        case 1: warningText.set$font(Font.font("Arial", FontWeight.BOLD, 13.0F)); break;
                        case 2: warningText.set$fill(Color.get$RED()); break;
                        case 3: warningText.set$x(get$x()); break;
                        case 4: warningText.set$y(get$y() - 20.0F); break;
                        case 5: warningText.set$content("desired performance out of range"); break;
                        default: warningText.applyDefaults$(varNum); break;
                }
            }
            warningText.complete$();
            warningContent.add(warningText);
            warningGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
            warningGroup.varChangeBits$(Group.VOFF$content, -1, 136);
            int warningGroupCount = warningGroup.count$();
            short[] warningGroupMap = GETMAP$javafx$scene$Group();
            for (int varNum = 0; varNum < warningGroupCount; ++varNum) {
                warningGroup.varChangeBits$(varNum, 0, 8);
                switch (warningGroupMap[varNum]) {
                        case 1: warningGroup.set$visible(get$performance()); break;
                        case 2: Sequences.set(warningGroup, Group.VOFF$content, warningContent); break;
                        default: warningGroup.applyDefaults$(varNum); break;
                }
            }
            warningGroup.complete$();
            return warningGroup;
        }
        Group markerGroup = new Group(true);
        markerGroup.initVars$();
        ObjectArraySequence<Node> markerContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        Line markerLine = new Line(true);
        markerLine.initVars$();
        FloatArraySequence dashArray = new FloatArraySequence(1);
        dashArray.add(4.0f);
        markerLine.varChangeBits$(Line.VOFF$startX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$startY, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endX, -1, 8);
        markerLine.varChangeBits$(Line.VOFF$endY, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        markerLine.varChangeBits$(Shape.VOFF$strokeDashArray, -1, 136);
        markerLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        int markerLineCount = markerLine.count$();
        short[] markerLineMap = GETMAP$javafx$scene$shape$Line();
        for (int varNum = 0; varNum < markerLineCount; ++varNum) {
            markerLine.varChangeBits$(varNum, 0, 8);
            switch (markerLineMap[varNum]) {
                    case 1: markerLine.set$startX(get$x() + (get$desiredPerformance() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 2: markerLine.set$startY(get$y()); break;
                    case 3: markerLine.set$endX(get$x() + (get$desiredPerformance() - get$minX()) / (get$maxX() - get$minX()) * get$width()); break;
                    case 4: markerLine.set$endY(get$y() + get$height()); break;
                    case 5: markerLine.set$strokeWidth(1.5f); break;
                    case 6: markerLine.set$stroke(Color.get$RED()); break;
                    case 7: Sequences.set(markerLine, Shape.VOFF$strokeDashArray, dashArray); break;
                    default: markerLine.applyDefaults$(varNum); break;
            }
        }
        markerLine.complete$();
        markerContent.add(markerLine);
        Text markerText = new Text(true);
        markerText.initVars$();
        markerText.varChangeBits$(Text.VOFF$font, -1, 8);
        markerText.varChangeBits$(Text.VOFF$x, -1, 8);
        markerText.varChangeBits$(Text.VOFF$y, -1, 8);
        markerText.varChangeBits$(Shape.VOFF$fill, -1, 8);
        markerText.varChangeBits$(Node.VOFF$rotate, -1, 8);
        markerText.varChangeBits$(Text.VOFF$content, -1, 8);
        int markerTextCount = markerText.count$();
        short[] markerTextMap = GETMAP$javafx$scene$text$Text();
        for (int varNum = 0; varNum < markerTextCount; ++varNum) {
            markerText.varChangeBits$(varNum, 0, 8);
            switch (markerTextMap[varNum]) {
                    case 1: markerText.set$font(Font.font("Arial", FontWeight.REGULAR, 12.0F)); break;
                    case 2: markerText.set$fill(Color.get$RED()); break;
                    case 3: markerText.set$x(get$x() + (get$desiredPerformance() - get$minX()) * pixPerUnit - 21.0F); break;
                    case 4: markerText.set$y(get$y() - 20.0F); break;
                    case 5: markerText.set$content("desired"); break;
                    case 6: markerText.set$rotate(270.0F); break;
                    default: markerText.applyDefaults$(varNum); break;
            }
        }
        markerText.complete$();
        markerContent.add(markerText);
        markerGroup.varChangeBits$(Node.VOFF$visible, -1, 8);
        markerGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int markerGroupCount = markerGroup.count$();
        short[] markerGroupMap = GETMAP$javafx$scene$Group();
        for (int varNum = 0; varNum < markerGroupCount; ++varNum) {
            markerGroup.varChangeBits$(varNum, 0, 8);
            switch (markerGroupMap[varNum]) {
                    case 1: markerGroup.set$visible(get$performance()); break;
                    case 2: Sequences.set(markerGroup, Group.VOFF$content, markerContent); break;
                    default: markerGroup.applyDefaults$(varNum); break;
            }
        }
        markerGroup.complete$();
        return markerGroup;
    }
    /**
     * Draws the curve as one blue segment per consecutive pair of points, so n points give n − 1
     * segments and fewer than two points give an empty group. x positions map through pixPerUnit
     * from minX. dataY is treated as a percentage of height measured up from the baseline.
     * Out-of-range values are drawn at their computed positions, with no limit applied here.
     */
    @ScriptPrivate
    public Node displayFunction() {
        float pixPerUnit = get$width() / (get$maxX() - get$minX());
        // The point count comes from dataX through get$dataX, while elements are read with
        // elem$dataX and elem$dataY, and dataY is indexed up to the same maxIndex.
        int maxIndex = Sequences.size(get$dataX()) - 1;
        Group functionGroup = new Group(true);
        functionGroup.initVars$();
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
            for (int varNum = 0; varNum < segmentCount; ++varNum) {
                segment.varChangeBits$(varNum, 0, 8);
                switch (segmentMap[varNum]) {
                        case 1: segment.set$startX(get$x() + (elem$dataX(i - 1) - get$minX()) * pixPerUnit); break;
                        // Example with y = 0 and height 350: a dataY of 40 maps to 350 − 40 × 3.5
                        // = 210, and 100 maps to the top edge at 0.
                        case 2: segment.set$startY(get$y() + get$height() - elem$dataY(i - 1) * (get$height() / 100.0F)); break;
                        case 3: segment.set$endX(get$x() + (elem$dataX(i) - get$minX()) * pixPerUnit); break;
                        case 4: segment.set$endY(get$y() + get$height() - elem$dataY(i) * (get$height() / 100.0F)); break;
                        case 5: segment.set$strokeWidth(get$stroke()); break;
                        case 6: segment.set$stroke(Color.get$BLUE()); break;
                        default: segment.applyDefaults$(varNum); break;
                }
            }
            segment.complete$();
            segments.add(segment);
        }
        functionGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int functionGroupCount = functionGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < functionGroupCount; ++varNum) {
            functionGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(functionGroup, Group.VOFF$content, segments);
            } else {
                functionGroup.applyDefaults$(varNum);
            }
        }
        functionGroup.complete$();
        return functionGroup;
    }
    /**
     * Entry point for the chart. It first recomputes the range and the step, then builds four
     * layers in the order x axis, y axis, points, curve. displayXAxis must come before
     * displayCrosses and displayFunction because it changes maxX, which their pixel scale divides
     * by. A Group paints its children in list order, so the curve is drawn over the grid and the
     * points.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Group getGraph() {
        setBorders();
        setIntervals();
        Group graphGroup = new Group(true);
        graphGroup.initVars$();
        ObjectArraySequence<Node> graphContent = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
        graphContent.add(displayXAxis());
        graphContent.add(displayYAxis());
        graphContent.add(displayCrosses());
        graphContent.add(displayFunction());
        graphGroup.varChangeBits$(Group.VOFF$content, -1, 136);
        int graphGroupCount = graphGroup.count$();
        int contentOffset = Group.VOFF$content;
        for (int varNum = 0; varNum < graphGroupCount; ++varNum) {
            graphGroup.varChangeBits$(varNum, 0, 8);
            if (varNum == contentOffset) {
                Sequences.set(graphGroup, Group.VOFF$content, graphContent);
            } else {
                graphGroup.applyDefaults$(varNum);
            }
        }
        graphGroup.complete$();
        return graphGroup;
    }
    /**
     * Builds the table for Line on first use and returns the same array afterwards; makeInitMap$
     * creates it from the listed offsets over all of Line's variables. The switch cases in this
     * class follow this list, case 1 for startX through case 7 for strokeDashArray. Reordering the
     * list would change which value each case sets.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        if(lineMap == null) {
            lineMap = FXBase.makeInitMap$(Line.VCNT$(), new int[] {
                Line.VOFF$startX, 
                Line.VOFF$startY, 
                Line.VOFF$endX, 
                Line.VOFF$endY, 
                Line.VOFF$strokeWidth, 
                Line.VOFF$stroke, 
                Line.VOFF$strokeDashArray});
        }
        return lineMap;
    }
    /**
     * Same caching for Text, with case 1 font, 2 fill, 3 x, 4 y, 5 content and 6 rotate. Builders
     * that omit a case, such as fill for tick labels, leave that variable to applyDefaults$.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        if(textMap == null) {
            textMap = FXBase.makeInitMap$(Text.VCNT$(), new int[] {
                Text.VOFF$font, 
                Text.VOFF$fill, 
                Text.VOFF$x, 
                Text.VOFF$y, 
                Text.VOFF$content, 
                Text.VOFF$rotate});
        }
        return textMap;
    }
    /**
     * Cases here are 1 centerX, 2 centerY, 3 radius and 4 fill, as used by getCross.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        if(circleMap == null) {
            circleMap = FXBase.makeInitMap$(Circle.VCNT$(), new int[] {
                Circle.VOFF$centerX, 
                Circle.VOFF$centerY, 
                Circle.VOFF$radius, 
                Circle.VOFF$fill});
        }
        return circleMap;
    }
    /**
     * Cases here are 1 visible and 2 content. The marker and warning groups use this map; the
     * other groups supply content alone and test its offset directly.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        if(groupMap == null) {
            groupMap = FXBase.makeInitMap$(Group.VCNT$(), new int[] {
                Group.VOFF$visible, 
                Group.VOFF$content});
        }
        return groupMap;
    }
    /**
     * Static caches shared by every Plot instance. The GETMAP methods fill them on first use and
     * never clear them.
     */
    static short[] lineMap;
    static short[] textMap;
    static short[] circleMap;
    static short[] groupMap;
}
