package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Frame;
import java.io.File;
import javafx.scene.Cursor;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

import javax.swing.JOptionPane;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.TnoPipe;
import tno.geoenergy.doubletcalc.io.file.Dataexport;
import tno.geoenergy.doubletcalc.io.file.FileDialog;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;

/**
 * Screen object that holds the result set and the upperGroup and geotechnics HBox variables.
 * Variable numbers 0 and 1 select those two in get$, set$, invalidate$ and varChangeBits$; any
 * other number goes to the superclass.
 */
@Public
public class AquiferOutput extends FXBase implements FXObject {
    /**
     * Per-variable flag words start at 1 and are rewritten only through varChangeBits$.
     */
    public short VFLG$upperGroup = 1;
    public short VFLG$geotechnics = 1;

    // Variable for getting access to the resultset
    @ScriptPrivate
    @SourceName("rs")
    private ResultSet $rs;
    private static int FCNT$ = 0;

    /**
     * Function numbers are 0 for the probabilistic plot window, 1 for the fingerprint plot and 2
     * for the base-case CSV export. Any other number goes to the superclass. Handled numbers
     * always return null.
     */
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$) {
            case 0:
                // Open the probabilistic plot window, or bring it to the front when already open
                if (!StochasticPlotManager.get$stochWinExec()) {
                    StochasticPlotManager plotManager = new StochasticPlotManager(true);
                    plotManager.initVars$();
                    // The capacity of 3 matches the three selector items. The same strings are
                    // used as lookup names in TnoSingularContainer.find in generateFingerprint.
                    ObjectArraySequence<String> selectorItems = new ObjectArraySequence(3, TypeInfo.String);
                    selectorItems.add("pump volume flow");
                    selectorItems.add("geothermal power");
                    selectorItems.add("COP");
                    // These four variables are flagged before the loop and then assigned in the
                    // matching cases below. Every other variable gets its default.
                    plotManager.varChangeBits$(PlotManager.VOFF$title, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$width, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$height, -1, 8);
                    plotManager.varChangeBits$(PlotManager.VOFF$selectorItems, -1, 136);
                    int varCount = plotManager.count$();
                    // varMap turns the manager's variable index into the case number of the
                    // switch, so case numbers follow that map and not the variable order.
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
                    // complete$ must follow the loop so that every variable has been set or
                    // defaulted before the window is built.
                    plotManager.complete$();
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
                    // The wait cursor stays until generateFingerprint resets it to the default
                    // once the plot data is filled in.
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
        return null;
    }

    /**
     * Number of functions dispatched by invoke$ (0 to 2). It must change together with the cases
     * there.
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
                // The old bits named in clearBits$ are removed, then setBits$ is added. For
                // example, flag 1 with clear -1 and set 8 gives 8, and flag 1 with clear 0 and set
                // 8 gives 9. The cast to short drops anything above 16 bits.
                return VFLG$upperGroup = (short) (VFLG$upperGroup & ~clearBits$ | setBits$);
            case 1:
                return VFLG$geotechnics = (short) (VFLG$geotechnics & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public AquiferOutput() {
        this(false);
        initialize$(true);
    }

    /**
     * This constructor skips initialize$, so the caller runs initVars$, sets variables and calls
     * complete$ itself, as done here for StochasticPlotManager and Fingerprint.
     */
    public AquiferOutput(boolean dummy) {
        super(dummy);
    }

    /**
     * The result set is stored before the table is built. The warning check, the fingerprint and
     * the CSV export all read this stored value later.
     */
    @Public
    public Stage getResultTable(ResultSet rs) {
        $rs = rs;
        return resultTable();
    }

    @Public
    public void getOutPutwarningsWarning() {
        // Get pressures
        float pHE = (float) ResultSet.baseCasePressureAlongDoublet[2];
        TnoPipe producerPipe = $rs != null ? $rs.baseCaseProducerPipe : null;
        float minPPrd = Util.objectToFloat(javafx.util.Sequences.min(producerPipe != null
                ? Sequences.fromArray(producerPipe.pressureNode) : (Sequence) TypeInfo.getTypeInfo().emptySequence));
        TnoPipe injectorPipe = $rs != null ? $rs.baseCaseInjectorPipe : null;
        float minPInj = Util.objectToFloat(javafx.util.Sequences.min(injectorPipe != null
                ? Sequences.fromArray(injectorPipe.pressureNode) : (Sequence) TypeInfo.getTypeInfo().emptySequence));

        // This builds a comma-separated list of the places with negative pressure. For example, a
        // negative producer and injector pressure give "producer, injector". No dialog is shown
        // when the list stays empty.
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
            // A new Frame serves as the owner of each warning dialog.
            Frame frame = new Frame();
            JOptionPane.showMessageDialog(frame,
                    String.format("Negative pressure at %s! \nPlease change pump pressure, pump depth or well configuration.",
                    errormsg), "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    // Export base case data into a csv file
    @Protected
    public void createBaseCaseCSV() {
        // Open save dialog
        FileDialog fd = FileDialog.getInstance();
        // If no FileDialog instance exists, or the user cancels, the filename stays null and
        // nothing is exported.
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
        // $rs must already be set by getResultTable, because the length is read directly. The loop
        // below also indexes the flow, power, thermal power and COP arrays up to this bound, so
        // each of them must be at least as long as pumpCasePressureDrawdowns.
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

        // Pump flow and pump power share the y1 axis, so its range covers both series. For
        // example, a flow max of 150 and a power max of 90 give y1max 150. A flow min of 20 and a
        // power min of 5 give y1min 5.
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
        // These variables are flagged before the loop and then assigned in their cases. All others
        // take their defaults through applyDefaults$.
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
        short[] varMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$Fingerprint();
        for (int varIndex = 0; varIndex < varCount; varIndex++) {
            fingerprintLiteral.varChangeBits$(varIndex, 0, 8);
            switch (varMap[varIndex]) {
                case 1:
                    {
                        // cop starts from the whole pumpCaseCops array. The loop after complete$
                        // sets it again element by element, along with the other four series.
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
                        // The x axis range is the span of the pressure drawdowns, which are also
                        // the x values filled in below.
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
        // complete$ runs before the series are filled, so the per-index writes below go to a fully
        // initialized plot.
        fingerprintLiteral.complete$();
        Fingerprint fingerpr = fingerprintLiteral;

        // The bound is inclusive because maxIndex is the last index, the length minus 1.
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

        // This undoes the wait cursor set in invoke$ before generateFingerprint was called.
        set$cursor(Cursor.get$DEFAULT());
        set$resTitle(String.format("%s Result Table", InputWindow.get$NORM_TITLE()));
        if (fingerpr != null) {
            // The plot is shown only after all five series are filled.
            fingerpr.getFingerprint();
        }
    }
}
