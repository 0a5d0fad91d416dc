/*
 * Drives the program's screens end to end in real windows. Each test starts from a fresh input
 * window, types into its Swing text fields, calls calculate, and then reads the opened Stage back.
 * It reads the visible labels and texts through nodes and collect, and presses buttons by running
 * their actions. Dialogs that would block the caller are answered by runAnswering, which runs the
 * action on its own thread and polls the open windows from the test thread. Static state shared
 * between tests, such as the table held by AquiferOutput and the stochastic objects, is reset
 * before each test, and every window is disposed after it.
 */
package tno.geoenergy.doubletcalc.io.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingLabel;
import javafx.ext.swing.SwingTextField;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.stochastic.TnoMyStochasticObjects;
import tno.geoenergy.doubletcalc.stochastic.TnoRunControl;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * The screens as the program joins them, in real windows: the start's calculate, the result table,
 * its warnings, the fingerprint window and its CSV, the base case CSV and the probabilistic plots.
 */
class ScreensTest {

	/**
	 * The input window every test types into; it is rebuilt before each test so that no field text
	 * carries over.
	 */
	private InputWindow start;

	@BeforeEach
	void openTheStart() {
		// Set first, before the stochastic objects and the window are made, so that everything
		// built afterwards sees it.
		TnoRunControl.BATCH = true;
		TnoMyStochasticObjects.initialize();
		// Clears the table left by an earlier test, so that a null table after calculate means
		// this calculate opened none.
		AquiferOutput.set$rt(null);
		start = new InputWindow();
		start.getInputWindow();
		// The run count fixes how many realisations each output gets; the plot test relies on
		// exactly 200 points.
		type(valueField("number of simulation runs"), "200");
	}

	@AfterEach
	void closeTheWindows() throws Exception {
		// Disposes on the event thread; the second, empty invokeAndWait waits until the events
		// queued by the disposal, such as close handlers, have run before the next test starts.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	void calculateShowsTheEditedInputsAndTheirOutputsInTheResultTable() {
		// Index 0 of the min, median and max field lists is permeability, as the table row checked
		// below confirms.
		int permeability = 0;
		type(start.get$minFields().get(permeability), "700");
		type(start.get$medianFields().get(permeability), "1000");
		type(start.get$maxFields().get(permeability), "1300");
		type(valueField("pump pressure difference"), "40");
		start.calculate();

		Stage table = AquiferOutput.get$rt();
		assertEquals("Geothermal Doublet Result Table", table.get$title());
		List<String> texts = texts(table);
		int row = texts.indexOf("aquifer permeability [mD]");
		// The three texts after the row label are read as min, median and max, in that order.
		assertEquals(List.of("700.0", "1000.0", "1300.0"), texts.subList(row + 1, row + 4));
		row = texts.indexOf("pump pressure difference [bar]");
		assertEquals("40.0", texts.get(row + 1));
		// The base case block: 1000 mD and 40 bar give twice the default flow of some 41 kg/s.
		row = texts.lastIndexOf("mass flow [kg/s]");
		// lastIndexOf picks the base case block, which comes after the stochastic block in the
		// table's text order.
		assertTrue(Double.parseDouble(texts.get(row + 1)) > 70.0, texts.get(row + 1));
		row = texts.indexOf("mass flow [kg/s]");
		// The first mass flow row shows the P90 value, formatted with String.valueOf of the same
		// double the variable reports.
		assertEquals(String.valueOf(TnoStochasticContainerVar.find("mass flow").calcPValueForm(90)), texts.get(row + 1));
		assertEquals("57.58", valueField("mid aquifer temperature producer").get$text());
	}

	@Test
	void inputsThatCannotBeCalculatedOpenNoTable() {
		// A comma and a trailing letter make the text unparsable, so calculate shows an error
		// dialog instead of running.
		type(valueField("pump system efficiency"), "0,6x");
		assertTrue(answerDialog(start::calculate).contains("pump system efficiency [-]: \"0,6x\" is not a number"));
		// The rejected text leaves the stored value at its earlier 0.6.
		assertEquals(0.6, TnoSingularContainer.find("pump system efficiency").getValueForm());

		type(valueField("pump system efficiency"), "0.6");
		// A negative pump pressure is refused without any dialog, and calculate returns without
		// opening a table.
		type(valueField("pump pressure difference"), "-50");
		start.calculate();
		assertNull(AquiferOutput.get$rt());
	}

	@Test
	void pressureBelowZeroIsWarnedOverTheTable() {
		// At 100 bar the producer pressure drops below zero: the warning dialog appears, yet the
		// table still opens.
		type(valueField("pump pressure difference"), "100");
		assertEquals("Negative pressure at producer! \nPlease change pump pressure, pump depth or well configuration.",
				answerDialog(start::calculate));
		assertTrue(AquiferOutput.get$rt() != null);
	}

	@Test
	void fingerprintShowsThePumpSweepAndExportsIt(@TempDir Path folder) throws Exception {
		Stage table = tableOfTheStart();
		press(table, "fingerprinting");
		Stage fingerprint = Fingerprint.get$fingWin();
		// fingExec is true while the fingerprint window is open.
		assertTrue(Fingerprint.get$fingExec());
		assertEquals(1, frames("Geothermal Doublet Fingerprint Plot (median values)").size());
		List<String> texts = texts(fingerprint);
		assertTrue(texts.contains("pump pressure difference [bar]  (intake - discharge)"));
		assertTrue(texts.containsAll(List.of("pump volume flow [m³/h]", "required pump power [kW]", "geothermal power [MW]", "COP [kW/kW]")));
		// A second press while the window is open reuses that window instead of opening another.
		press(table, "fingerprinting");
		assertSame(fingerprint, Fingerprint.get$fingWin());

		File file = folder.resolve("fingerprint.csv").toFile();
		chooseFile(() -> press(fingerprint, "export CSV file"), file);
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		assertEquals(104, lines.size());
		assertEquals("Geothermal Doublet Fingerprinting Results", lines.get(0));
		assertEquals("pump pressure difference [bar], required pump power [kW], COP [kW/kW], pump volume flow [m³/h], geothermal power [MW]",
				lines.get(2));
		assertTrue(lines.get(3).startsWith("13.2, "), lines.get(3)); // 0.33 x 40 bar
		assertTrue(lines.get(103).startsWith("60.0, "), lines.get(103));

		// Closing runs the window's onClose, which clears fingExec, so the next press builds a new
		// window.
		close(fingerprint.get$title());
		assertFalse(Fingerprint.get$fingExec());
		press(table, "fingerprinting");
		assertNotSame(fingerprint, Fingerprint.get$fingWin());
	}

	@Test
	void baseCaseDetailsAreExportedToTheChosenFile(@TempDir Path folder) throws Exception {
		Stage table = tableOfTheStart();
		// The name is given without an extension; the export appends .csv, as the read below
		// shows.
		File file = folder.resolve("details").toFile();
		chooseFile(() -> press(table, "export base case details"), file);
		List<String> lines = Files.readAllLines(folder.resolve("details.csv"), StandardCharsets.UTF_8);
		assertEquals("Base Case Details", lines.get(0));
		// Locale.ROOT keeps a dot as the decimal separator, and two decimals match what the export
		// writes.
		assertTrue(lines.contains(String.format(java.util.Locale.ROOT, "heat exchanger, %.2f, %.2f",
				TnoSingularContainer.find("pressure at heat exchanger").getValueForm(),
				TnoSingularContainer.find("temperature at heat exchanger").getValueForm())));
	}

	@Test
	void probabilisticPlotsShowTheExceedanceCurveOfTheSelectedOutput() throws Exception {
		Stage table = tableOfTheStart();
		press(table, "probabilistic plots");
		assertTrue(StochasticPlotManager.get$stochWinExec());
		// Pressing again while the plot window is open must not open a second one.
		press(table, "probabilistic plots");
		assertEquals(1, frames("Geothermal Doublet Probabilistic Plots").size());
		close("Geothermal Doublet Probabilistic Plots");
		assertFalse(StochasticPlotManager.get$stochWinExec());

		// A manager built directly, with two selector items, so that its plot data can be
		// inspected.
		StochasticPlotManager manager = new StochasticPlotManager();
		manager.set$title("plots");
		manager.set$width(800);
		manager.set$height(550);
		// Capacity 3, but only two items are added: combo index 0 is pump volume flow and index 1
		// is geothermal power.
		ObjectArraySequence<String> items = new ObjectArraySequence(3, TypeInfo.String);
		items.add("pump volume flow");
		items.add("geothermal power");
		Sequences.set(manager, PlotManager.VOFF$selectorItems, items);
		manager.getPlotWindow();
		Plot plot = manager.get$plot();
		TnoStochasticVariable flow = TnoStochasticContainerVar.find("pump volume flow");
		// One point per simulation run, from the 200 runs set in openTheStart.
		assertEquals(200, plot.size$dataX());
		// Y is the exceedance percentage and falls by 0.5 per point, so index i holds 100 - 0.5 i:
		// 100 at 0, 90 at 20, 0.5 at 199.
		assertEquals(100.0f, plot.elem$dataY(0));
		assertEquals(0.5f, plot.elem$dataY(199));
		// X never decreases while Y falls strictly, which gives a descending exceedance curve.
		for (int i = 1; i < 200; i++) {
			assertTrue(plot.elem$dataX(i) >= plot.elem$dataX(i - 1));
			assertTrue(plot.elem$dataY(i) < plot.elem$dataY(i - 1));
		}
		// P90 is reached by 90 % of the cases: it sits on the curve at 90 %.
		assertEquals((float) flow.calcPValueForm(90), plot.get$p90());
		assertEquals(90.0f, plot.elem$dataY(20));
		assertEquals(flow.calcPValueForm(90), plot.elem$dataX(20), 0.051);
		assertEquals(plot.elem$dataX(0), plot.get$minValue());
		// Selecting pump volume flow puts the plot in flow mode, not performance mode.
		assertTrue(plot.get$flow() && !plot.get$performance());

		JFrame window = frames("plots").get(0);
		// The selection changes on the event thread; index 1 switches to geothermal power and
		// replaces the plot, so the plot is fetched again.
		SwingUtilities.invokeAndWait(() -> components(window, JComboBox.class).get(0).setSelectedIndex(1));
		plot = manager.get$plot();
		assertEquals("geothermal power [MW]", plot.get$xTitle());
		assertTrue(plot.get$performance() && !plot.get$flow());
		List<JTextField> fields = components(window, JTextField.class);
		float p50 = plot.get$p50();
		// Field 0 takes the minimal performance and field 1 the desired one; at 1000 MW the
		// desired value lies outside the curve's range.
		SwingUtilities.invokeAndWait(() -> {
			fields.get(0).setText(String.valueOf(p50));
			fields.get(1).setText("1000");
			for (JButton button : components(window, JButton.class)) {
				if ("draw".equals(button.getText())) {
					button.doClick();
				}
			}
		});
		plot = manager.get$plot();
		assertEquals(p50, plot.get$minimalPerformance());
		List<String> texts = texts(manager.get$stochWin());
		assertTrue(texts.contains("min"));
		assertTrue(texts.contains("desired performance out of range"));
		// P50 lies within the data, so the minimum is not reported as out of range.
		assertFalse(texts.contains("minimum performance out of range"));
	}

	/**
	 * The value field of the start for an input.
	 */
	private SwingTextField valueField(String identifier) {
		// Finds the input's position in the property name list and takes the value field at that
		// index.
		return start.get$valueFields().get(List.of(ResultSet.getSingularGeoInputProperties()).indexOf(identifier));
	}

	/**
	 * Writes straight into the wrapped JTextField from the test thread; calculate then reads that
	 * text.
	 */
	private static void type(SwingTextField field, String text) {
		((JTextField) field.getJComponent$()).setText(text);
	}

	/**
	 * The result table that the start's calculate opens (with a pump pressure of 40 bar).
	 */
	private Stage tableOfTheStart() {
		// At 40 bar the producer pressure stays positive, so no warning dialog blocks calculate.
		type(valueField("pump pressure difference"), "40");
		start.calculate();
		return AquiferOutput.get$rt();
	}

	/**
	 * Presses the button of a window that has that text.
	 */
	private static void press(Stage stage, String text) {
		// Runs the action of every visible button with that text, on the calling thread; if no
		// button has the text, nothing happens.
		for (Node node : nodes(stage)) {
			if (node instanceof SwingButton && text.equals(((SwingButton) node).get$text())) {
				((SwingButton) node).get$action().invoke();
			}
		}
	}

	/**
	 * The texts of the labels and the shapes' texts of a window, in order.
	 */
	private static List<String> texts(Stage stage) {
		List<String> texts = new ArrayList<String>();
		for (Node node : nodes(stage)) {
			if (node instanceof SwingLabel) {
				texts.add(((SwingLabel) node).get$text());
			} else if (node instanceof Text) {
				texts.add(((Text) node).get$content());
			}
		}
		return texts;
	}

	/**
	 * The visible nodes of a window, in order.
	 */
	private static List<Node> nodes(Stage stage) {
		List<Node> nodes = new ArrayList<Node>();
		// Walks the scene depth first, starting from its top-level content.
		collect(stage.get$scene().get$content(), nodes);
		return nodes;
	}

	private static void collect(Sequence<? extends Node> content, List<Node> nodes) {
		// A null content sequence counts as empty.
		for (int i = 0; content != null && i < content.size(); i++) {
			Node node = content.get(i);
			// A hidden node is skipped together with all its children, so only what is shown is
			// returned.
			if (node.get$visible()) {
				nodes.add(node);
				if (node instanceof Group) {
					collect(((Group) node).get$content(), nodes);
				}
			}
		}
	}

	private static List<JFrame> frames(String title) {
		List<JFrame> frames = new ArrayList<JFrame>();
		for (Frame frame : Frame.getFrames()) {
			// isDisplayable drops disposed frames that Frame.getFrames still lists.
			if (frame.isDisplayable() && frame instanceof JFrame && title.equals(frame.getTitle())) {
				frames.add((JFrame) frame);
			}
		}
		return frames;
	}

	/**
	 * Closes a window as its close button does, and waits for its onClose.
	 */
	private static void close(String title) throws Exception {
		// Takes the first frame with that title; if there is none, get(0) throws.
		JFrame frame = frames(title).get(0);
		SwingUtilities.invokeAndWait(frame::dispose);
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Searches the whole Swing tree depth first; the container itself is not tested.
	 */
	private static <T> List<T> components(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(components((Container) component, type));
			}
		}
		return found;
	}

	/**
	 * Runs action, which shows a message dialog, and answers the dialog; returns its message.
	 */
	private static String answerDialog(Runnable action) {
		// The dialog is answered on the event thread, so the message reaches this thread through
		// an AtomicReference.
		AtomicReference<String> message = new AtomicReference<String>();
		runAnswering(action, dialog -> {
			JOptionPane pane = components(dialog, JOptionPane.class).get(0);
			message.set(String.valueOf(pane.getMessage()));
			dialog.dispose();
			return true;
		});
		return message.get();
	}

	/**
	 * Runs action, which shows the save dialog, and chooses file in it.
	 */
	private static void chooseFile(Runnable action, File file) {
		runAnswering(action, dialog -> {
			List<JFileChooser> choosers = components(dialog, JFileChooser.class);
			// Answering false for dialogs without a file chooser keeps the polling going.
			if (choosers.isEmpty()) {
				return false;
			}
			choosers.get(0).setSelectedFile(file);
			// approveSelection closes the save dialog as its save button would, so the action goes
			// on with the chosen file.
			choosers.get(0).approveSelection();
			return true;
		});
	}

	/**
	 * Returns true once it has answered the dialog, which ends the polling.
	 */
	private interface Answer {
		boolean answer(JDialog dialog);
	}

	private static void runAnswering(Runnable action, Answer answer) {
		// The action runs on its own thread because a modal dialog blocks its caller until it is
		// answered.
		Thread thread = new Thread(action);
		thread.start();
		try {
			boolean answered = false;
			// Polls every 100 ms for at most 300 rounds, about 30 seconds, checking each showing
			// JDialog.
			for (int wait = 0; wait < 300 && !answered; wait++) {
				Thread.sleep(100);
				for (Window window : Window.getWindows()) {
					if (!answered && window instanceof JDialog && window.isShowing()) {
						AtomicReference<Boolean> done = new AtomicReference<Boolean>(false);
						// The dialog is only touched on the event thread.
						SwingUtilities.invokeAndWait(() -> done.set(answer.answer((JDialog) window)));
						answered = done.get();
					}
				}
			}
			// Waits up to 30 s for the action to return after its dialog is answered.
			thread.join(30000);
			assertTrue(answered, "no dialog");
		} catch (Exception e) {
			// Interruptions and failures of invokeAndWait end the test as an assertion failure.
			throw new AssertionError(e);
		}
	}
}
