/*
 * Opens a window that plots one Monte Carlo output at a time and redraws it on demand.
 * getPlotWindow builds the selector, three marker fields and the scene, keeps them in fields, and
 * records the stage in the static stochWin with stochWinExec set; closing the window clears
 * stochWinExec through invoke$. Each redraw, from a new selection or the draw button, goes through
 * showPlot, which replaces the scene content with a fresh plotContent: a control row reusing the
 * same selector and fields, and a new Plot built by getPlot from the selected variable's
 * realisations and the typed marker values. Selector items double as the identifiers that look the
 * variables up.
 */
package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Frame;
import java.util.Arrays;

import javafx.ext.swing.SwingAbstractButton;
import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingComboBox;
import javafx.ext.swing.SwingLabel;
import javafx.ext.swing.SwingTextField;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

import javax.swing.JOptionPane;

import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * The window of the probabilistic plots: a selector over the Monte Carlo outputs and the plot of
 * the selected one, its realisations as an exceedance curve (the share of cases at or above each
 * value) with the P10, P50 and P90 crosses. Geothermal power takes a minimal and a desired
 * performance, pump volume flow a maximum pump capacity; typed in, they are drawn as markers.
 */
@Public
public class StochasticPlotManager extends PlotManager implements FXObject {
    /**
     * Adds no runtime variables to PlotManager's four; the fields below are plain Java fields, not
     * reached through get$ or set$.
     */
    public static int VCNT$() { return PlotManager.VCNT$(); }
    public int count$() { return VCNT$(); }
    /**
     * Equals PlotManager.FCNT$(), which is 0, so this class's two functions are numbers 0 and 1.
     */
    private static int FCNT$ = PlotManager.FCNT$();
    /**
     * Functions 0 (draw the plot again with the typed marker values) and 1 (the window closes).
     */
    public static int FCNT$() { return FCNT$ + 2; }
    /**
     * The selected item is compared with these texts exactly, so the marker controls appear only
     * for items spelled this way.
     */
    private static final String GEOTHERMAL_POWER = "geothermal power";
    private static final String PUMP_VOLUME_FLOW = "pump volume flow";
    /**
     * Maps from variable offset to case number, built on first use by the GETMAP methods below and
     * kept for later calls.
     */
    static short[] MAP$tno$geoenergy$doubletcalc$io$screen$Plot;
    static short[] MAP$javafx$ext$swing$SwingTextField;
    /**
     * One static slot for the whole class: opening a second window overwrites it. stochWinExec is
     * true from the end of getPlotWindow until the window's onClose runs.
     */
    @Static
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("stochWin")
    public static Stage $stochWin;
    @Static
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("stochWinExec")
    public static boolean $stochWinExec;
    // The selector, the marker fields and the scene are kept for redrawing; plot is the one on show
    @ScriptPrivate
    @SourceName("selector")
    private SwingComboBox $selector;
    @ScriptPrivate
    @SourceName("minPerformanceField")
    private SwingTextField $minPerformanceField;
    @ScriptPrivate
    @SourceName("desiredPerformanceField")
    private SwingTextField $desiredPerformanceField;
    @ScriptPrivate
    @SourceName("maxPumpCapacityField")
    private SwingTextField $maxPumpCapacityField;
    @ScriptPrivate
    @SourceName("scene")
    private Scene $scene;
    /**
     * Replaced on every plotContent call, so it holds the plot built last.
     */
    @Public
    @SourceName("plot")
    public Plot $plot;
    public Plot get$plot() { return $plot; }
    public static Stage get$stochWin() { return $stochWin; }
    public static Stage set$stochWin(Stage newValue) { return $stochWin = newValue; }
    public static boolean get$stochWinExec() { return $stochWinExec; }
    public static boolean set$stochWinExec(boolean newValue) { return $stochWinExec = newValue; }
    public StochasticPlotManager() {
        this(false);
        initialize$(true);
    }
    public StochasticPlotManager(boolean dummy) {
        super(dummy);
    }
    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        // Function 0 redraws, function 1 marks the window closed; other numbers go up to
        // PlotManager's chain.
        switch (number - FCNT$) {
            case 0:
                showPlot();
                break;
            case 1:
                set$stochWinExec(false);
                break;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
        return null;
    }
    /**
     * The selector: choosing an output shows its plot.
     */
    @ScriptPrivate
    public static class SwingComboBox$ObjLit$1 extends SwingComboBox {
        /**
         * The manager whose showPlot runs on a selection; showPlot reads the new index back from
         * the manager's $selector.
         */
        private final StochasticPlotManager manager;
        public SwingComboBox$ObjLit$1(StochasticPlotManager manager) {
            super(true);
            this.manager = manager;
        }
        @Override
        public void onReplace$selectedIndex(int oldValue, int newValue) {
            manager.showPlot();
        }
    }
    /**
     * Opens the window with the plot of the first selector item.
     */
    @Public
    public void getPlotWindow() {
        // Only items is supplied, taken from selectorItems; every other variable, selectedIndex
        // included, comes from applyDefaults$.
        SwingComboBox selector = new SwingComboBox$ObjLit$1(this);
        selector.initVars$();
        selector.varChangeBits$(SwingComboBox.VOFF$items, -1, 136);
        for (int varNum = 0; varNum < selector.count$(); varNum++) {
            selector.varChangeBits$(varNum, 0, 8);
            if (varNum == SwingComboBox.VOFF$items) {
                Sequences.set(selector, SwingComboBox.VOFF$items, get$selectorItems());
            } else {
                selector.applyDefaults$(varNum);
            }
        }
        selector.complete$();
        // Stored before the scene is built, because plotContent reads the selected item through
        // $selector.
        $selector = selector;
        // The three fields are made once per window and put into every control row, so text typed
        // in them survives changes of selection and redraws.
        $minPerformanceField = markerField();
        $desiredPerformanceField = markerField();
        $maxPumpCapacityField = markerField();
        Scene scene = new Scene(true);
        scene.initVars$();
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        for (int varNum = 0; varNum < scene.count$(); varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            if (varNum == Scene.VOFF$content) {
                Sequences.set(scene, Scene.VOFF$content, plotContent());
            } else {
                scene.applyDefaults$(varNum);
            }
        }
        scene.complete$();
        // Set only after complete$, so showPlot does nothing while the window is still being
        // built.
        $scene = scene;
        Stage win = new Stage(true);
        win.initVars$();
        win.varChangeBits$(Stage.VOFF$title, -1, 8);
        win.varChangeBits$(Stage.VOFF$width, -1, 8);
        win.varChangeBits$(Stage.VOFF$height, -1, 8);
        win.varChangeBits$(Stage.VOFF$resizable, -1, 8);
        win.varChangeBits$(Stage.VOFF$scene, -1, 8);
        win.varChangeBits$(Stage.VOFF$onClose, -1, 8);
        int winCount = win.count$();
        // In this map title is case 1, width 2, height 3, resizable 5, scene 6 and onClose 7;
        // InputWindow reads the same map for title and scene.
        short[] winMap = Fingerprint.GETMAP$javafx$stage$Stage();
        for (int varNum = 0; varNum < winCount; varNum++) {
            win.varChangeBits$(varNum, 0, 8);
            switch (winMap[varNum]) {
                case 1: win.set$title(get$title()); break;
                case 2: win.set$width(get$width()); break;
                case 3: win.set$height(get$height()); break;
                // The window keeps the width and height set on this manager.
                case 5: win.set$resizable(false); break;
                case 6: win.set$scene(scene); break;
                // FCNT$ + 1 routes the close through invoke$, which clears stochWinExec.
                case 7: win.set$onClose(new Function0(this, FCNT$ + 1)); break;
                default: win.applyDefaults$(varNum); break;
            }
        }
        win.complete$();
        set$stochWin(win);
        // Set after the stage is complete, so stochWinExec turns true only for a fully built
        // window.
        set$stochWinExec(true);
    }
    /**
     * Shows the plot of the selected output with the marker values typed in.
     */
    @ScriptPrivate
    public void showPlot() {
        // A call before getPlotWindow has set $scene is ignored.
        if ($scene != null) {
            // The whole content is replaced, so the old Plot and control row are dropped; the
            // selector and marker fields move into the new control row.
            Sequences.set($scene, Scene.VOFF$content, plotContent());
        }
    }
    @ScriptPrivate
    public SwingTextField markerField() {
        SwingTextField field = new SwingTextField(true);
        field.initVars$();
        field.varChangeBits$(SwingTextField.VOFF$columns, -1, 8);
        int fieldCount = field.count$();
        short[] fieldMap = GETMAP$javafx$ext$swing$SwingTextField();
        for (int varNum = 0; varNum < fieldCount; varNum++) {
            field.varChangeBits$(varNum, 0, 8);
            switch (fieldMap[varNum]) {
                case 2: field.set$columns(6); break;
                default: field.applyDefaults$(varNum); break;
            }
        }
        field.complete$();
        return field;
    }
    /**
     * The controls (the selector and, for the selected output, its marker fields with a button
     * that draws them) above the plot of the selected output and its markers.
     */
    @ScriptPrivate
    public ObjectArraySequence<Node> plotContent() {
        // The selected item is both the output's name and the identifier getPlot looks up.
        String name = get$selectorItems().get($selector.get$selectedIndex());
        boolean performance = name.equals(GEOTHERMAL_POWER);
        boolean flow = name.equals(PUMP_VOLUME_FLOW);
        ObjectArraySequence<Node> controls = new ObjectArraySequence(8, TypeInfo.getTypeInfo());
        controls.add($selector);
        if (performance) {
            controls.add(controlLabel("  minimal performance [MW]"));
            controls.add($minPerformanceField);
            controls.add(controlLabel("  desired performance [MW]"));
            controls.add($desiredPerformanceField);
        }
        if (flow) {
            controls.add(controlLabel("  max. pump capacity [m³/h]"));
            controls.add($maxPumpCapacityField);
        }
        // Only outputs with markers get the draw button; typing a value does not redraw by itself,
        // the click does.
        if (performance || flow) {
            SwingButton drawButton = new SwingButton(true);
            drawButton.initVars$();
            drawButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
            drawButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
            int drawButtonCount = drawButton.count$();
            // This map numbers text 1 and action 3, unlike AquiferOutput's button map used in
            // InputWindow, where text is 2.
            short[] drawButtonMap = Fingerprint.GETMAP$javafx$ext$swing$SwingButton();
            for (int varNum = 0; varNum < drawButtonCount; varNum++) {
                drawButton.varChangeBits$(varNum, 0, 8);
                switch (drawButtonMap[varNum]) {
                    case 1: drawButton.set$text("draw"); break;
                    // FCNT$ + 0 routes a click through invoke$ to showPlot.
                    case 3: drawButton.set$action(new Function0(this, FCNT$ + 0)); break;
                    default: drawButton.applyDefaults$(varNum); break;
                }
            }
            drawButton.complete$();
            controls.add(drawButton);
        }
        HBox controlRow = new HBox(true);
        controlRow.initVars$();
        controlRow.varChangeBits$(HBox.VOFF$spacing, -1, 8);
        controlRow.varChangeBits$(Container.VOFF$content, -1, 136);
        int controlRowCount = controlRow.count$();
        short[] controlRowMap = AquiferOutput.GETMAP$javafx$scene$layout$HBox();
        for (int varNum = 0; varNum < controlRowCount; varNum++) {
            controlRow.varChangeBits$(varNum, 0, 8);
            switch (controlRowMap[varNum]) {
                // 5 pixels between the controls.
                case 1: controlRow.set$spacing(5.0F); break;
                case 2: Sequences.set(controlRow, Container.VOFF$content, controls); break;
                default: controlRow.applyDefaults$(varNum); break;
            }
        }
        controlRow.complete$();
        // All three marker fields are read here whatever output is selected, so text that is no
        // number in any of them is reported on every redraw.
        Plot plot = getPlot(name, performance, flow);
        $plot = plot;
        ObjectArraySequence<Node> content = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
        content.add(controlRow);
        // getGraph widens maxX, which the markers are placed on, so it goes first.
        content.add(plot.getGraph());
        // A marker is drawn only for its own output and only when markerValue gave a number rather
        // than NaN.
        if (performance && !Float.isNaN(plot.get$minimalPerformance())) {
            content.add(plot.displayMinPerformance());
        }
        if (performance && !Float.isNaN(plot.get$desiredPerformance())) {
            content.add(plot.displayDesiredPerformance());
        }
        if (flow && !Float.isNaN(plot.get$maxPumpCapacity())) {
            content.add(plot.displayMaxPumpFlow());
        }
        return content;
    }
    @ScriptPrivate
    public SwingLabel controlLabel(String text) {
        SwingLabel label = new SwingLabel(true);
        label.initVars$();
        label.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
        int labelCount = label.count$();
        short[] labelMap = AquiferOutput.GETMAP$javafx$ext$swing$SwingLabel();
        for (int varNum = 0; varNum < labelCount; varNum++) {
            label.varChangeBits$(varNum, 0, 8);
            switch (labelMap[varNum]) {
                case 4: label.set$text(text); break;
                default: label.applyDefaults$(varNum); break;
            }
        }
        label.complete$();
        return label;
    }
    /**
     * The plot of the Monte Carlo results of one output: dataX its realisations in display units,
     * sorted; dataY the percentage of cases at or above each of them, falling from 100 towards 0.
     * A marker value that is not typed in is NaN.
     */
    @ScriptPrivate
    public Plot getPlot(String name, boolean performance, boolean flow) {
        TnoStochasticVariable variable = TnoStochasticContainerVar.find(name);
        double[] realisations = variable.getRealisations();
        // With no realisations the sequences stay empty and both ends of the value range are 0.
        int count = realisations.length;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            // Scaled to display units before sorting, the same units the input window shows.
            values[i] = (float) (realisations[i] * variable.getUnitFactor());
        }
        // Sorted ascending, so values[i] has count - i values at or above it, ties aside.
        Arrays.sort(values);
        FloatArraySequence dataX = new FloatArraySequence(count);
        FloatArraySequence dataY = new FloatArraySequence(count);
        for (int i = 0; i < count; i++) {
            dataX.add(values[i]);
            // Percentage of cases at or above values[i]: with 4 realisations dataY is 100, 75, 50,
            // 25, so the curve never reaches 0.
            dataY.add((count - i) * 100.0F / count);
        }
        Plot plot = new Plot(true);
        plot.initVars$();
        plot.varChangeBits$(Plot.VOFF$x, -1, 8);
        plot.varChangeBits$(Plot.VOFF$y, -1, 8);
        plot.varChangeBits$(Plot.VOFF$dataX, -1, 136);
        plot.varChangeBits$(Plot.VOFF$dataY, -1, 136);
        plot.varChangeBits$(Plot.VOFF$minValue, -1, 8);
        plot.varChangeBits$(Plot.VOFF$maxValue, -1, 8);
        plot.varChangeBits$(Plot.VOFF$p10, -1, 8);
        plot.varChangeBits$(Plot.VOFF$p50, -1, 8);
        plot.varChangeBits$(Plot.VOFF$p90, -1, 8);
        plot.varChangeBits$(Plot.VOFF$scriptSize, -1, 8);
        plot.varChangeBits$(Plot.VOFF$stroke, -1, 8);
        plot.varChangeBits$(Plot.VOFF$xTitle, -1, 8);
        plot.varChangeBits$(Plot.VOFF$yTitle, -1, 8);
        plot.varChangeBits$(Plot.VOFF$wTitle, -1, 8);
        plot.varChangeBits$(Plot.VOFF$performance, -1, 8);
        plot.varChangeBits$(Plot.VOFF$flow, -1, 8);
        plot.varChangeBits$(Plot.VOFF$minimalPerformance, -1, 8);
        plot.varChangeBits$(Plot.VOFF$desiredPerformance, -1, 8);
        plot.varChangeBits$(Plot.VOFF$maxPumpCapacity, -1, 8);
        int plotCount = plot.count$();
        // Case numbers come from this map, in the order the offsets are listed in the GETMAP
        // method below: the first is case 1, dataX case 3 and maxPumpCapacity case 19.
        short[] plotMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$Plot();
        for (int varNum = 0; varNum < plotCount; varNum++) {
            plot.varChangeBits$(varNum, 0, 8);
            switch (plotMap[varNum]) {
                case 1: plot.set$x(110.0F); break;
                case 2: plot.set$y(100.0F); break;
                case 3: Sequences.set(plot, Plot.VOFF$dataX, dataX); break;
                case 4: Sequences.set(plot, Plot.VOFF$dataY, dataY); break;
                case 5: plot.set$minValue(count > 0 ? values[0] : 0.0F); break;
                case 6: plot.set$maxValue(count > 0 ? values[count - 1] : 0.0F); break;
                // The P values come from the variable's own calcPValueForm, not from the sorted
                // array.
                case 7: plot.set$p10((float) variable.calcPValueForm(10.0)); break;
                case 8: plot.set$p50((float) variable.calcPValueForm(50.0)); break;
                case 9: plot.set$p90((float) variable.calcPValueForm(90.0)); break;
                case 10: plot.set$scriptSize(12); break;
                case 11: plot.set$stroke(2.0F); break;
                case 12: plot.set$xTitle(variable.getTitle()); break;
                case 13: plot.set$yTitle("cases [%]"); break;
                case 14: plot.set$wTitle(get$title()); break;
                case 15: plot.set$performance(performance); break;
                case 16: plot.set$flow(flow); break;
                case 17: plot.set$minimalPerformance(markerValue($minPerformanceField, "minimal performance")); break;
                case 18: plot.set$desiredPerformance(markerValue($desiredPerformanceField, "desired performance")); break;
                case 19: plot.set$maxPumpCapacity(markerValue($maxPumpCapacityField, "max. pump capacity")); break;
                default: plot.applyDefaults$(varNum); break;
            }
        }
        plot.complete$();
        return plot;
    }
    /**
     * The number typed in a marker field, or NaN when there is none; text that is no number is
     * reported and taken as none.
     */
    @ScriptPrivate
    public float markerValue(SwingTextField field, String title) {
        // A field with null text counts as empty and gives NaN like a blank one.
        String text = field.get$text() != null ? field.get$text().trim() : "";
        if (text.isEmpty()) {
            return Float.NaN;
        }
        try {
            // Float.parseFloat also accepts "NaN", which then acts as no marker, and "Infinity".
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            // The dialog is modal; the temporary Frame that owns it is disposed afterwards and the
            // field keeps its text.
            Frame frame = new Frame();
            JOptionPane.showMessageDialog(frame, String.format("%s: \"%s\" is not a number!", title, text), "Warning",
                    JOptionPane.WARNING_MESSAGE);
            frame.dispose();
            return Float.NaN;
        }
    }
    public static short[] GETMAP$tno$geoenergy$doubletcalc$io$screen$Plot() {
        // Built on the first call and cached in the static field; the position of each offset in
        // this array, counted from 1, is the case number getPlot's switch uses, so the array and
        // the switch must change together.
        return MAP$tno$geoenergy$doubletcalc$io$screen$Plot == null
                ? (MAP$tno$geoenergy$doubletcalc$io$screen$Plot = FXBase.makeInitMap$(Plot.VCNT$(),
                new int[]{Plot.VOFF$x, Plot.VOFF$y, Plot.VOFF$dataX, Plot.VOFF$dataY, Plot.VOFF$minValue, Plot.VOFF$maxValue,
                Plot.VOFF$p10, Plot.VOFF$p50, Plot.VOFF$p90, Plot.VOFF$scriptSize, Plot.VOFF$stroke, Plot.VOFF$xTitle,
                Plot.VOFF$yTitle, Plot.VOFF$wTitle, Plot.VOFF$performance, Plot.VOFF$flow, Plot.VOFF$minimalPerformance,
                Plot.VOFF$desiredPerformance, Plot.VOFF$maxPumpCapacity})) : MAP$tno$geoenergy$doubletcalc$io$screen$Plot;
    }
    public static short[] GETMAP$javafx$ext$swing$SwingTextField() {
        // Listing text, columns and editable gives cases 1, 2 and 3; markerField sets columns
        // through case 2, and InputWindow.field sets text and editable through cases 1 and 3.
        return MAP$javafx$ext$swing$SwingTextField == null
                ? (MAP$javafx$ext$swing$SwingTextField = FXBase.makeInitMap$(SwingTextField.VCNT$(),
                new int[]{SwingTextField.VOFF$text, SwingTextField.VOFF$columns, SwingTextField.VOFF$editable}))
                : MAP$javafx$ext$swing$SwingTextField;
    }
}
