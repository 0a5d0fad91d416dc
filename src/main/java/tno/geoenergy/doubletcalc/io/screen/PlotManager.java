/*
 * Holds the settings of a plot window as four numbered variables: title, width, height and the
 * sequence of selector items, each reachable by offset through get$, set$, seq$ and
 * varChangeBits$. It builds nothing itself; StochasticPlotManager reads these variables to make
 * its stage and selector. removeSeparator is a static text helper.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A plot window with a selector: its title, its size and the names of the outputs to choose from.
 * A subclass builds the window.
 */
@Public
public class PlotManager extends FXBase implements FXObject {
    /**
     * A subclass that adds no runtime variables returns this same count, as StochasticPlotManager
     * does.
     */
    private static int VAR_COUNT = 4;
    public static int VCNT$() { return VAR_COUNT; }
    public int count$() { return VAR_COUNT; }
    /**
     * PlotManager invokes no functions of its own, so a subclass numbers its functions from 0.
     */
    public static int FCNT$() { return 0; }
    /**
     * Offsets 0 to 3, one per variable; a larger varNum passes on to FXBase in each dispatch
     * method.
     */
    public static int VOFF$title = 0;
    public static int VOFF$width = 1;
    public static int VOFF$height = 2;
    public static int VOFF$selectorItems = 3;
    public short VFLG$title = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$selectorItems = 129;
    public @Public @SourceName("title") String $title = "";
    public String get$title() { return $title; }
    public String set$title(String newValue) { VFLG$title |= 24; return $title = newValue; }
    /**
     * width and height are handed unchanged to the stage, which StochasticPlotManager makes not
     * resizable.
     */
    public @Public @SourceName("width") float $width;
    public float get$width() { return $width; }
    public float set$width(float newValue) { VFLG$width |= 24; return $width = newValue; }
    public @Public @SourceName("height") float $height;
    public float get$height() { return $height; }
    public float set$height(float newValue) { VFLG$height |= 24; return $height = newValue; }
    /**
     * Starts empty; StochasticPlotManager indexes it by the selector's selected index, so it must
     * be filled before the window is built.
     */
    public @Public @SourceName("selectorItems") Sequence<? extends String> $selectorItems = (Sequence) TypeInfo.String.emptySequence;
    public Sequence<? extends String> get$selectorItems() { return $selectorItems; }
    public Object get$(int varNum) {switch (varNum) {
        case 0: return get$title();
        case 1: return get$width();
        case 2: return get$height();
        case 3: return get$selectorItems();
        default: return super.get$(varNum);
    }}
    public void set$(int varNum, Object value) {switch (varNum) {
        case 0: set$title((String) value); return;
        case 1: set$width(Util.objectToFloat(value)); return;
        case 2: set$height(Util.objectToFloat(value)); return;
        // The sequence variable is set through Sequences.set on this object rather than assigned;
        // seq$ below is the direct store by offset.
        case 3: Sequences.set(this, VOFF$selectorItems, (Sequence) value); return;
        default: super.set$(varNum, value); return;
    }}
    public void seq$(int varNum, Object value) {switch (varNum) {
        case 3: $selectorItems = (Sequence) value; return;
        default: super.seq$(varNum, value); return;
    }}
    public int varChangeBits$(int varNum, int clear, int set) {switch (varNum) {
        case 0: return VFLG$title = (short)((VFLG$title & ~clear) | set);
        case 1: return VFLG$width = (short)((VFLG$width & ~clear) | set);
        case 2: return VFLG$height = (short)((VFLG$height & ~clear) | set);
        case 3: return VFLG$selectorItems = (short)((VFLG$selectorItems & ~clear) | set);
        default: return super.varChangeBits$(varNum, clear, set);
    }}
    public PlotManager() {
        this(false);
        initialize$(true);
    }
    public PlotManager(boolean dummy) {
        super(dummy);
    }
    /**
     * Drops the trailing ", " of a line joined with separators: "a, b, " gives "a, b".
     */
    @Static
    @Public
    public static String removeSeparator(String line) {
        // Only one trailing ", " is removed: "a, , " gives "a, ", and "a," is left as it is
        // because the space is missing.
        return line.endsWith(", ") ? line.substring(0, line.length() - 2) : line;
    }
}
