/*
 * Holds one row's texts and style in seven numbered variables and turns them into an HBox of
 * labels. Each variable has an offset VOFF$, a flag short VFLG$ and a typed getter and setter;
 * get$, set$ and varChangeBits$ dispatch on the offset so the runtime can reach them by number,
 * and applyDefaults$ supplies the one default. getRow, getSmallRow and getEmptyRow pick which
 * cells to show, cell builds each label with a font read from isBold and isSmall at call time, and
 * row puts the labels into the HBox.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.ext.swing.SwingComponent;
import javafx.ext.swing.SwingHorizontalAlignment;
import javafx.ext.swing.SwingLabel;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

/**
 * One row of the result table: a title and up to three value columns (min, median and max, or
 * P90, P50 and P10) as labels in an HBox. The values are right aligned in columns of
 * dataColumnSize characters, so rows of one kind line up. isBold writes a header row in bold,
 * isSmall writes the row in the smaller font of the base case.
 */
@Public
public class OutputRow extends FXBase implements FXObject {
    /**
     * Must equal the number of offsets, 0 to 6; count$ bounds the building loops, and offsets from
     * 7 on are handed to FXBase.
     */
    private static int VAR_COUNT = 7;
    public static int VCNT$() { return VAR_COUNT; }
    public int count$() { return VAR_COUNT; }
    public static int VOFF$title = 0;
    public static int VOFF$min = 1;
    public static int VOFF$median = 2;
    public static int VOFF$max = 3;
    public static int VOFF$isBold = 4;
    public static int VOFF$dataColumnSize = 5;
    public static int VOFF$isSmall = 6;
    /**
     * Every flag starts at 1; varChangeBits$ clears and sets bits in them during building, and
     * each setter ORs 24 in.
     */
    public short VFLG$title = 1;
    public short VFLG$min = 1;
    public short VFLG$median = 1;
    public short VFLG$max = 1;
    public short VFLG$isBold = 1;
    public short VFLG$dataColumnSize = 1;
    public short VFLG$isSmall = 1;
    /**
     * Width of the title column in pixels, and of one character of a value column.
     */
    private static final float TITLE_WIDTH = 300.0F;
    /**
     * One value character is 8 pixels: a 10-character column is 80 pixels, a 20-character one 160.
     */
    private static final float CHARACTER_WIDTH = 8.0F;
    public @Public @SourceName("title") String $title = "";
    public String get$title() { return $title; }
    public String set$title(String newValue) { VFLG$title |= 24; return $title = newValue; }
    public @Public @SourceName("min") String $min = "";
    public String get$min() { return $min; }
    public String set$min(String newValue) { VFLG$min |= 24; return $min = newValue; }
    public @Public @SourceName("median") String $median = "";
    public String get$median() { return $median; }
    public String set$median(String newValue) { VFLG$median |= 24; return $median = newValue; }
    public @Public @SourceName("max") String $max = "";
    public String get$max() { return $max; }
    public String set$max(String newValue) { VFLG$max |= 24; return $max = newValue; }
    public @Public @SourceName("isBold") boolean $isBold;
    public boolean get$isBold() { return $isBold; }
    public boolean set$isBold(boolean newValue) { VFLG$isBold |= 24; return $isBold = newValue; }
    public @Public @SourceName("dataColumnSize") int $dataColumnSize;
    public int get$dataColumnSize() { return $dataColumnSize; }
    public int set$dataColumnSize(int newValue) { VFLG$dataColumnSize |= 24; return $dataColumnSize = newValue; }
    public @Public @SourceName("isSmall") boolean $isSmall;
    public boolean get$isSmall() { return $isSmall; }
    public boolean set$isSmall(boolean newValue) { VFLG$isSmall |= 24; return $isSmall = newValue; }
    /**
     * Only dataColumnSize has a default here; the texts keep "" and the booleans false from their
     * field initialisers.
     */
    public void applyDefaults$(int varNum) {
        // A value column holds ten characters unless the row says otherwise.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 5: set$dataColumnSize(10); return;
                default: super.applyDefaults$(varNum); break;
            }
        }
    }
    /**
     * Offset-based read for the runtime: each case calls the typed getter of that variable.
     */
    public Object get$(int varNum) {switch (varNum) {
        case 0: return get$title();
        case 1: return get$min();
        case 2: return get$median();
        case 3: return get$max();
        case 4: return get$isBold();
        case 5: return get$dataColumnSize();
        case 6: return get$isSmall();
        default: return super.get$(varNum);
    }}
    public void set$(int varNum, Object value) {switch (varNum) {
        case 0: set$title((String) value); return;
        case 1: set$min((String) value); return;
        case 2: set$median((String) value); return;
        case 3: set$max((String) value); return;
        // Boxed values are converted through Util, so a Boolean or Integer object passed by the
        // runtime becomes the primitive field.
        case 4: set$isBold(Util.objectToBoolean(value)); return;
        case 5: set$dataColumnSize(Util.objectToInt(value)); return;
        case 6: set$isSmall(Util.objectToBoolean(value)); return;
        default: super.set$(varNum, value); return;
    }}
    /**
     * Clears the bits of clear, then sets those of set in the variable's flag and returns the new
     * flag.
     */
    public int varChangeBits$(int varNum, int clear, int set) {switch (varNum) {
        case 0: return VFLG$title = (short)((VFLG$title & ~clear) | set);
        case 1: return VFLG$min = (short)((VFLG$min & ~clear) | set);
        case 2: return VFLG$median = (short)((VFLG$median & ~clear) | set);
        case 3: return VFLG$max = (short)((VFLG$max & ~clear) | set);
        case 4: return VFLG$isBold = (short)((VFLG$isBold & ~clear) | set);
        case 5: return VFLG$dataColumnSize = (short)((VFLG$dataColumnSize & ~clear) | set);
        case 6: return VFLG$isSmall = (short)((VFLG$isSmall & ~clear) | set);
        default: return super.varChangeBits$(varNum, clear, set);
    }}
    public OutputRow() {
        this(false);
        initialize$(true);
    }
    public OutputRow(boolean dummy) {
        super(dummy);
    }
    /**
     * The title and the three value columns.
     */
    @Public
    public HBox getRow() {
        ObjectArraySequence<Node> cells = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
        cells.add(cell(get$title(), TITLE_WIDTH, SwingHorizontalAlignment.LEFT));
        // Value widths follow dataColumnSize at the time of the call, so it must be set before
        // building; with 10, each of the three columns is 80 pixels.
        cells.add(cell(get$min(), get$dataColumnSize() * CHARACTER_WIDTH, SwingHorizontalAlignment.RIGHT));
        cells.add(cell(get$median(), get$dataColumnSize() * CHARACTER_WIDTH, SwingHorizontalAlignment.RIGHT));
        cells.add(cell(get$max(), get$dataColumnSize() * CHARACTER_WIDTH, SwingHorizontalAlignment.RIGHT));
        return row(cells);
    }
    /**
     * The title and the first value column (min) only.
     */
    @Public
    public HBox getSmallRow() {
        // median and max are not read here, so they may hold anything.
        ObjectArraySequence<Node> cells = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        cells.add(cell(get$title(), TITLE_WIDTH, SwingHorizontalAlignment.LEFT));
        cells.add(cell(get$min(), get$dataColumnSize() * CHARACTER_WIDTH, SwingHorizontalAlignment.RIGHT));
        return row(cells);
    }
    /**
     * A blank row, one line high, that separates the blocks of the table.
     */
    @Public
    public HBox getEmptyRow() {
        ObjectArraySequence<Node> cells = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        cells.add(cell(" ", TITLE_WIDTH, SwingHorizontalAlignment.LEFT));
        return row(cells);
    }
    @ScriptPrivate
    public SwingLabel cell(String text, float width, SwingHorizontalAlignment alignment) {
        SwingLabel label = new SwingLabel(true);
        label.initVars$();
        label.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
        label.varChangeBits$(label.getVOFF$width(), -1, 8);
        label.varChangeBits$(SwingLabel.VOFF$horizontalAlignment, -1, 8);
        label.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
        int labelCount = label.count$();
        short[] labelMap = AquiferOutput.GETMAP$javafx$ext$swing$SwingLabel();
        for (int varNum = 0; varNum < labelCount; varNum++) {
            label.varChangeBits$(varNum, 0, 8);
            switch (labelMap[varNum]) {
                    case 1: label.set$horizontalAlignment(alignment); break;
                    case 2: label.set$width(width); break;
                    // Arial, bold for a header, 12 points for the small base-case font and 13.5
                    // otherwise; isBold and isSmall are read here, so changing them later does not
                    // restyle labels already built.
                    case 3: label.set$font(Font.font("Arial", get$isBold() ? FontWeight.BOLD : FontWeight.REGULAR, get$isSmall() ? 12.0F : 13.5F)); break;
                    case 4: label.set$text(text); break;
                    default: label.applyDefaults$(varNum); break;
            }
        }
        label.complete$();
        return label;
    }
    @ScriptPrivate
    public HBox row(ObjectArraySequence<Node> cells) {
        HBox row = new HBox(true);
        row.initVars$();
        row.varChangeBits$(Container.VOFF$content, -1, 136);
        int rowCount = row.count$();
        short[] rowMap = AquiferOutput.GETMAP$javafx$scene$layout$HBox();
        for (int varNum = 0; varNum < rowCount; varNum++) {
            row.varChangeBits$(varNum, 0, 8);
            switch (rowMap[varNum]) {
                    case 2: Sequences.set(row, Container.VOFF$content, cells); break;
                    default: row.applyDefaults$(varNum); break;
            }
        }
        row.complete$();
        return row;
    }
}
