/*
 * Builds the input window and runs a calculation from it. getInputWindow creates one text field
 * per input and appends it to one of four field sequences, in the order of ResultSet's stochastic
 * and singular identifier lists, so position i in a sequence belongs to identifier i. calculate
 * walks the same lists and reads the fields back by that position, so getInputWindow must have run
 * first. The calculate button reaches calculate through invoke$ with function number FCNT$ + 0.
 * calculate parses every field before it writes any variable, then runs TnoGeoThermalProject,
 * refreshes the derived fields and hands the ResultSet to AquiferOutput.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Frame;

import javafx.ext.swing.SwingAbstractButton;
import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingHorizontalAlignment;
import javafx.ext.swing.SwingLabel;
import javafx.ext.swing.SwingTextField;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.TnoGeoThermalProject;
import tno.geoenergy.doubletcalc.TnoInputWindowData;
import tno.geoenergy.doubletcalc.stochastic.TnoDistributionVarTriangular;
import tno.geoenergy.doubletcalc.stochastic.TnoDistributionVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoMyStochasticObjects;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * The start of the program: the input window. It lists the stochastic inputs with min, median and
 * max fields and the singular inputs with a value field, all in display units; the inputs that
 * the calculation derives are shown but not edited. Calculate stores the fields into the
 * variables, calculates and opens the result table.
 */
@Public
public class InputWindow extends FXBase implements FXObject {
    /**
     * Offset added to this class's function numbers; invoke$ subtracts it again, so the button's
     * Function0 number FCNT$ + 0 arrives as case 0.
     */
    private static int FCNT$ = 0;
    /**
     * The title prefix of every window.
     */
    @Static
    @Def
    @Public
    @SourceName("NORM_TITLE")
    public static String $NORM_TITLE = "Geothermal Doublet";
    // The fields, one per input in the order of ResultSet's input lists
    @ScriptPrivate
    @SourceName("minFields")
    private ObjectArraySequence<SwingTextField> $minFields = new ObjectArraySequence(TypeInfo.getTypeInfo());
    @ScriptPrivate
    @SourceName("medianFields")
    private ObjectArraySequence<SwingTextField> $medianFields = new ObjectArraySequence(TypeInfo.getTypeInfo());
    @ScriptPrivate
    @SourceName("maxFields")
    private ObjectArraySequence<SwingTextField> $maxFields = new ObjectArraySequence(TypeInfo.getTypeInfo());
    /**
     * Holds a field for every singular input, derived ones included, so its indexes stay aligned
     * with getSingularGeoInputProperties even though derived fields are never parsed.
     */
    @ScriptPrivate
    @SourceName("valueFields")
    private ObjectArraySequence<SwingTextField> $valueFields = new ObjectArraySequence(TypeInfo.getTypeInfo());
    public static String get$NORM_TITLE() { return $NORM_TITLE; }
    public ObjectArraySequence<SwingTextField> get$minFields() { return $minFields; }
    public ObjectArraySequence<SwingTextField> get$medianFields() { return $medianFields; }
    public ObjectArraySequence<SwingTextField> get$maxFields() { return $maxFields; }
    public ObjectArraySequence<SwingTextField> get$valueFields() { return $valueFields; }
    /**
     * The boolean constructor only creates the object; this one also calls initialize$(true). The
     * builders below use new X(true) instead and do the initialising steps themselves, ending in
     * complete$.
     */
    public InputWindow() {
        this(false);
        initialize$(true);
    }
    public InputWindow(boolean dummy) {
        super(dummy);
    }
    /**
     * The variables are initialised first, on the Swing event thread, because getInputWindow looks
     * every input up by identifier through the containers.
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TnoMyStochasticObjects.initialize();
                new InputWindow().getInputWindow();
            }
        });
    }
    /**
     * Function 0 is the calculate button's action.
     */
    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        // Numbers that are not this class's function go on to FXBase's invoke$.
        switch (number - FCNT$) {
            case 0:
                calculate();
                break;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
        return null;
    }
    /**
     * Count of function numbers used up to this class: one, for calculate.
     */
    public static int FCNT$() {
        return 1;
    }
    /**
     * Opens the input window with the current values of the variables.
     */
    @Public
    public Stage getInputWindow() {
        ObjectArraySequence<Node> rows = new ObjectArraySequence(TypeInfo.getTypeInfo());
        // Header of the stochastic block: dataColumnSize 10 gives 10 * 8 = 80 pixel columns, the
        // width of the min, median and max fields below, so the headings sit over their fields.
        rows.add(header("Property", "min", "median", "max", 10).getRow());
        for (String identifier : ResultSet.getStochGeoInputProperties()) {
            // Each field starts from the variable's current distribution, so a reopened window
            // shows the values calculate last stored.
            TnoStochasticVariable variable = TnoStochasticContainerVar.find(identifier);
            TnoDistributionVariable distribution = variable.getDistribution();
            ObjectArraySequence<Node> cells = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
            cells.add(titleCell(variable.getTitle()));
            // Each field call appends to its sequence, so this row's three fields land at the same
            // index in $minFields, $medianFields and $maxFields.
            cells.add(field(displayText(distribution.getMin(), variable), 80.0F, true, $minFields));
            cells.add(field(displayText(distribution.getMedian(), variable), 80.0F, true, $medianFields));
            cells.add(field(displayText(distribution.getMax(), variable), 80.0F, true, $maxFields));
            rows.add(box(new HBox(true), 0.0F, cells));
        }
        rows.add(new OutputRow().getEmptyRow());
        // Header of the singular block: dataColumnSize 20 gives 20 * 8 = 160 pixels, the width of
        // the value fields; getSmallRow shows only the title and the first heading, so the empty
        // median and max arguments never appear.
        rows.add(header("Property", "value", "", "", 20).getSmallRow());
        for (String identifier : ResultSet.getSingularGeoInputProperties()) {
            TnoSingularVariable variable = TnoSingularContainer.find(identifier);
            ObjectArraySequence<Node> cells = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
            cells.add(titleCell(variable.getTitle()));
            // A derived input still gets a field, only not editable, which keeps $valueFields
            // indexed like the identifier list; calculate rewrites these fields after a
            // calculation.
            cells.add(field(variable.getStrValueForm(), 160.0F, !isDerived(variable), $valueFields));
            rows.add(box(new HBox(true), 0.0F, cells));
        }
        rows.add(new OutputRow().getEmptyRow());
        // The button is built in the same steps as every runtime object in this file: initVars$,
        // varChangeBits$ on each variable this code supplies, a loop over all count$ variables
        // that sets the supplied ones through the map and hands the rest to applyDefaults$, then
        // complete$.
        SwingButton calculateButton = new SwingButton(true);
        calculateButton.initVars$();
        calculateButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
        calculateButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
        int calculateButtonCount = calculateButton.count$();
        // The case numbers belong to this map: in AquiferOutput's button map text is case 2 and
        // action case 3, while the Fingerprint map used for the draw button numbers text 1, so
        // each switch must follow the map it reads.
        short[] calculateButtonMap = AquiferOutput.GETMAP$javafx$ext$swing$SwingButton();
        for (int varNum = 0; varNum < calculateButtonCount; varNum++) {
            calculateButton.varChangeBits$(varNum, 0, 8);
            switch (calculateButtonMap[varNum]) {
                case 2: calculateButton.set$text("calculate"); break;
                // FCNT$ + 0 routes a click through invoke$ to calculate.
                case 3: calculateButton.set$action(new Function0(this, FCNT$ + 0)); break;
                default: calculateButton.applyDefaults$(varNum); break;
            }
        }
        calculateButton.complete$();
        rows.add(calculateButton);
        Scene scene = new Scene(true);
        scene.initVars$();
        ObjectArraySequence<Node> sceneContent = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        // The whole window is one VBox with 2 pixels between rows.
        sceneContent.add(box(new VBox(true), 2.0F, rows));
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        for (int varNum = 0; varNum < scene.count$(); varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            if (varNum == Scene.VOFF$content) {
                Sequences.set(scene, Scene.VOFF$content, sceneContent);
            } else {
                scene.applyDefaults$(varNum);
            }
        }
        scene.complete$();
        Stage win = new Stage(true);
        win.initVars$();
        win.varChangeBits$(Stage.VOFF$title, -1, 8);
        win.varChangeBits$(Stage.VOFF$scene, -1, 8);
        int winCount = win.count$();
        short[] winMap = Fingerprint.GETMAP$javafx$stage$Stage();
        for (int varNum = 0; varNum < winCount; varNum++) {
            win.varChangeBits$(varNum, 0, 8);
            switch (winMap[varNum]) {
                // Gives the title "Geothermal Doublet Input".
                case 1: win.set$title(String.format("%s Input", get$NORM_TITLE())); break;
                case 6: win.set$scene(scene); break;
                default: win.applyDefaults$(varNum); break;
            }
        }
        win.complete$();
        return win;
    }
    /**
     * Stores the fields into the variables, calculates, shows the derived inputs and opens the
     * result table with its warnings. A field that holds no number is reported and nothing is
     * stored or calculated; inputs that do not converge give the calculation's warning and no
     * table.
     */
    @ScriptPrivate
    public void calculate() {
        String[] stochIdentifiers = ResultSet.getStochGeoInputProperties();
        String[] singularIdentifiers = ResultSet.getSingularGeoInputProperties();
        // Parsed values are gathered first so that a bad field returns before any variable is
        // changed.
        double[][] stochValues = new double[stochIdentifiers.length][];
        for (int i = 0; i < stochIdentifiers.length; i++) {
            String title = TnoStochasticContainerVar.find(stochIdentifiers[i]).getTitle();
            // The three reads are chained: median is parsed only when min parsed and max only when
            // median did, so one bad row gives one dialog and max is null whenever any of the
            // three failed.
            double[] min = numbers(title, $minFields.get(i).get$text());
            double[] median = min == null ? null : numbers(title, $medianFields.get(i).get$text());
            double[] max = median == null ? null : numbers(title, $maxFields.get(i).get$text());
            if (max == null) {
                return;
            }
            // Only the first number of each field is used: "3, 4" in the min field gives min 3. An
            // empty field fails to parse and stops the calculation.
            stochValues[i] = new double[] {min[0], median[0], max[0]};
        }
        double[][] singularValues = new double[singularIdentifiers.length][];
        for (int i = 0; i < singularIdentifiers.length; i++) {
            TnoSingularVariable variable = TnoSingularContainer.find(singularIdentifiers[i]);
            // Derived inputs keep null here and are neither parsed nor stored.
            singularValues[i] = isDerived(variable) ? null : numbers(variable.getTitle(), $valueFields.get(i).get$text());
            if (!isDerived(variable) && singularValues[i] == null) {
                return;
            }
        }
        for (int i = 0; i < stochIdentifiers.length; i++) {
            // Reached only when every field parsed; each stochastic variable gets a new triangular
            // distribution from its min, median and max.
            TnoStochasticContainerVar.find(stochIdentifiers[i]).setDistribution(
                    TnoDistributionVarTriangular.fromMedian(stochValues[i][0], stochValues[i][1], stochValues[i][2]));
        }
        for (int i = 0; i < singularIdentifiers.length; i++) {
            if (singularValues[i] != null) {
                // The whole parsed array is stored, so a singular field may hold several
                // comma-separated numbers.
                TnoSingularContainer.find(singularIdentifiers[i]).setValueForm(singularValues[i]);
            }
        }
        ResultSet rs = new TnoGeoThermalProject(new TnoInputWindowData()).calculate();
        // A null result opens no table and leaves the derived fields as they were, while the
        // variables keep the values just stored.
        if (rs == null) {
            return;
        }
        // Derived fields are refreshed from their variables after the calculation, at the same
        // index positions they were created in.
        for (int i = 0; i < singularIdentifiers.length; i++) {
            TnoSingularVariable variable = TnoSingularContainer.find(singularIdentifiers[i]);
            if (isDerived(variable)) {
                $valueFields.get(i).set$text(variable.getStrValueForm());
            }
        }
        AquiferOutput output = new AquiferOutput();
        output.getResultTable(rs);
        output.getOutPutwarningsWarning();
    }
    /**
     * The inputs that the calculation derives: the window shows them but does not edit them.
     */
    @ScriptPrivate
    public boolean isDerived(TnoSingularVariable variable) {
        // getInputWindow and calculate both use this test, so changing it changes at once which
        // fields are editable and which are parsed and stored; the two skin angle inputs count as
        // derived even when isCalculated is false.
        return variable.isCalculated() || variable.getName().equals(TnoMyStochasticObjects.PRD_ANGLE_SKIN)
                || variable.getName().equals(TnoMyStochasticObjects.INJ_ANGLE_SKIN);
    }
    /**
     * The comma-separated numbers of a field, or null after telling the user which input holds
     * no number.
     */
    @ScriptPrivate
    public double[] numbers(String title, String text) {
        // String.split drops trailing empty strings, so "1,2," gives two numbers, while ",1" or an
        // empty text yields an empty part that fails to parse.
        String[] parts = text.split(",");
        double[] values = new double[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                // Each part is trimmed, so "1.5, 2" gives {1.5, 2.0}; one bad part rejects the
                // whole text.
                values[i] = Double.parseDouble(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            // A temporary Frame owns the modal dialog and is disposed once the user closes it; the
            // message repeats the whole trimmed text, not only the bad part.
            Frame frame = new Frame();
            JOptionPane.showMessageDialog(frame, String.format("%s: \"%s\" is not a number!", title, text.trim()),
                    "Warning", JOptionPane.WARNING_MESSAGE);
            frame.dispose();
            return null;
        }
        return values;
    }
    /**
     * A value of a stochastic variable in display units, as text.
     */
    @ScriptPrivate
    public String displayText(double value, TnoStochasticVariable variable) {
        // The value is scaled by the unit factor, rounded by AquiferOutput.numRound with the
        // variable's rounding and written through Float.toString, so a whole number shows as
        // "2.0".
        return Float.valueOf(AquiferOutput.numRound(value * variable.getUnitFactor(), variable.getRound())).toString();
    }
    /**
     * The title of an input row, as the result table writes it.
     */
    @ScriptPrivate
    public SwingLabel titleCell(String title) {
        // A default OutputRow is neither bold nor small, and 300 pixels is its title width, so
        // input titles line up under the bold header titles.
        return new OutputRow().cell(title, 300.0F, SwingHorizontalAlignment.LEFT);
    }
    @ScriptPrivate
    public OutputRow header(String title, String min, String median, String max, int dataColumnSize) {
        // The header is bold; which of the four texts appear depends on whether the caller takes
        // getRow or getSmallRow.
        OutputRow row = new OutputRow(true);
        row.initVars$();
        row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
        row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
        row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
        row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
        row.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
        row.varChangeBits$(OutputRow.VOFF$dataColumnSize, -1, 8);
        int rowCount = row.count$();
        short[] rowMap = AquiferOutput.GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
        for (int varNum = 0; varNum < rowCount; varNum++) {
            row.varChangeBits$(varNum, 0, 8);
            switch (rowMap[varNum]) {
                case 1: row.set$title(title); break;
                case 2: row.set$min(min); break;
                case 3: row.set$median(median); break;
                case 4: row.set$max(max); break;
                case 5: row.set$isBold(true); break;
                case 6: row.set$dataColumnSize(dataColumnSize); break;
                default: row.applyDefaults$(varNum); break;
            }
        }
        row.complete$();
        return row;
    }
    /**
     * A text field of the given width, added to fields.
     */
    @ScriptPrivate
    public SwingTextField field(String text, float width, boolean editable, ObjectArraySequence<SwingTextField> fields) {
        SwingTextField field = new SwingTextField(true);
        field.initVars$();
        field.varChangeBits$(SwingTextField.VOFF$text, -1, 8);
        field.varChangeBits$(SwingTextField.VOFF$editable, -1, 8);
        // width has no entry in the SwingTextField map, which lists only text, columns and
        // editable, so the loop checks its offset directly and skips the switch for it.
        field.varChangeBits$(field.getVOFF$width(), -1, 8);
        int fieldCount = field.count$();
        short[] fieldMap = StochasticPlotManager.GETMAP$javafx$ext$swing$SwingTextField();
        for (int varNum = 0; varNum < fieldCount; varNum++) {
            field.varChangeBits$(varNum, 0, 8);
            if (varNum == field.getVOFF$width()) {
                field.set$width(width);
                continue;
            }
            // In this map text is case 1 and editable case 3; columns, case 2, is left to its
            // default.
            switch (fieldMap[varNum]) {
                case 1: field.set$text(text); break;
                case 3: field.set$editable(editable); break;
                default: field.applyDefaults$(varNum); break;
            }
        }
        field.complete$();
        // The field is appended after complete$, so a sequence holds its fields in creation order,
        // one per row.
        fields.add(field);
        return field;
    }
    /**
     * Fills a row or column with its content.
     */
    @ScriptPrivate
    public Container box(Container box, float spacing, ObjectArraySequence<Node> content) {
        // Serves both HBox and VBox: spacing and content are matched by their Container offsets,
        // so no map is needed.
        box.initVars$();
        box.varChangeBits$(Container.VOFF$spacing, -1, 8);
        box.varChangeBits$(Container.VOFF$content, -1, 136);
        for (int varNum = 0; varNum < box.count$(); varNum++) {
            box.varChangeBits$(varNum, 0, 8);
            if (varNum == Container.VOFF$spacing) {
                box.set$spacing(spacing);
            } else if (varNum == Container.VOFF$content) {
                Sequences.set(box, Container.VOFF$content, content);
            } else {
                box.applyDefaults$(varNum);
            }
        }
        box.complete$();
        return box;
    }
}
