/*
 * Runs the whole doublet calculation through TnoGeoThermalProject.calculate and checks its results
 * by reading the registered variables by name in display units. Variables live in static
 * registries and TnoRunControl holds static flags, so each test resets them first and puts any
 * flag it changes back in a finally block. The tests check plausible ranges and relations rather
 * than exact values, apart from inputs and simple derived values. They also cover the Monte Carlo
 * outputs, the pump sweep, the null result of a run that fails and the base case CSV export.
 */
package tno.geoenergy.doubletcalc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tno.geoenergy.doubletcalc.io.file.Dataexport;
import tno.geoenergy.doubletcalc.stochastic.TnoMyStochasticObjects;
import tno.geoenergy.doubletcalc.stochastic.TnoRunControl;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * The calculation as the program runs it: base case, Monte Carlo cases, pump sweep, the
 * non-convergence warning and the base case export.
 */
class TnoGeoThermalProjectTest {

	@BeforeEach
	void initialize() {
		// Batch mode sends the non-convergence warning to stdout, where the third test captures it
		// instead of waiting on a dialog.
		TnoRunControl.BATCH = true;
		TnoMyStochasticObjects.initialize();
	}

	private static double value(String name) {
		// The first value, rounded to the variable's decimals; an unregistered name gives null
		// from find and so a NullPointerException.
		return TnoSingularContainer.find(name).getValueForm();
	}

	@Test
	void calculatesBaseCaseMonteCarloCasesAndPumpSweep() {
		ResultSet rs = new TnoGeoThermalProject().calculate();

		assertEquals(35.0, value("aquifer kH net"), 1e-9); // 500 mD x 70 m x 1.0
		// The factor 3600 / 1040 turns kg/s into m3/h for a brine of about 1040 kg/m3; the
		// tolerance absorbs the real density.
		assertEquals(value("mass flow") * 3600.0 / 1040.0, value("pump volume flow"), 3.0);
		assertTrue(value("pump volume flow") > 100.0 && value("pump volume flow") < 300.0);
		assertTrue(value("geothermal power") > 2.0 && value("geothermal power") < 8.0);
		assertTrue(value("required pump power") > 100.0 && value("required pump power") < 500.0);
		// With power between 2 and 8 and pump power between 100 and 500, the factor 1000 brings
		// both to one unit; 4 and 200 give a COP of 20.
		assertEquals(value("geothermal power") * 1000.0 / value("required pump power"), value("COP"), 0.1);
		assertTrue(value("temperature at heat exchanger") < value("aquifer temperature at producer *"));
		assertEquals(value("inital aquifer pressure at producer"), value("aquifer pressure at producer"), 0.1);

		// Derived inputs: 10 oC + 0.031 oC/m x (1500 m + 70 m / 2), hydrostatic pressure at 1500 m,
		// negative skins of the slanted wells.
		assertEquals(57.585, value("mid aquifer temperature producer"), 0.01);
		// 7.8e6 Pa is about half the aquifer pressure, and 10 + 0.031 x 750 = 33.25 oC is the
		// temperature at 750 m.
		double density = TnoWaterProperties.Density(7.8e6, 33.25, 0.07); // halfway down
		// density x g x depth is in Pa; the factor 1e-5 in 9.80665e-5 turns it into bar on top of
		// 1.01325 bar at the surface.
		assertEquals(1.01325 + 1500.0 * density * 9.80665e-5, value("inital aquifer pressure at producer"), 1.0);
		assertTrue(value("skin due to penetration angle p") < 0.0 && value("skin due to penetration angle i") < 0.0);

		for (String name : ResultSet.getStochGeoOutputProperties()) {
			TnoStochasticVariable output = TnoStochasticContainerVar.find(name);
			assertEquals(1000, output.getRealisations().length);
			// Strict inequalities require the drawn inputs to spread each output over more than
			// one value.
			assertTrue(output.calcPValueForm(90) < output.calcPValueForm(50), name);
			assertTrue(output.calcPValueForm(50) < output.calcPValueForm(10), name);
		}

		assertEquals(101, rs.pumpCasePressureDrawdowns.length);
		assertEquals(10.0, rs.pumpCasePressureDrawdowns[0], 1e-4); // 0.33 x 30 bar, raised to 10 bar
		assertEquals(45.0, rs.pumpCasePressureDrawdowns[100], 1e-4); // 1.5 x 30 bar
		for (int i = 1; i < 101; i++) {
			assertTrue(rs.pumpCasePressureDrawdowns[i] > rs.pumpCasePressureDrawdowns[i - 1]);
			assertTrue(rs.pumpCaseQvolPumps[i] > rs.pumpCaseQvolPumps[i - 1]);
		}
	}

	@Test
	void inputsMoveTheOutputsTheWayThePhysicsSays() {
		// Skips the Monte Carlo cases and the sweep, so each run only gives the base case.
		TnoRunControl.runMCetc = false;
		try {
			new TnoGeoThermalProject().calculate();
			double flow = value("mass flow");
			double pumpPower = value("required pump power");
			double power = value("geothermal power");

			TnoSingularContainer.find("exit temperature heat exchanger").setValueForm(new double[] {40.0});
			new TnoGeoThermalProject().calculate();
			assertTrue(value("geothermal power") < power);

			// Restores the inputs so each run differs from the first in one input only.
			TnoMyStochasticObjects.initialize();
			TnoSingularContainer.find("pump pressure difference").setValueForm(new double[] {40.0});
			new TnoGeoThermalProject().calculate();
			assertTrue(value("mass flow") > flow && value("required pump power") > pumpPower);

			TnoMyStochasticObjects.initialize();
			// The distribution is in display units; its median of 1000 mD doubles the 500 mD of
			// the first run, so kH goes from 35 to 70.
			TnoStochasticContainerVar.find("aquifer permeability").setDistribution(
					new tno.geoenergy.doubletcalc.stochastic.TnoDistributionVarTriangular(700, 1000, 1300));
			new TnoGeoThermalProject().calculate();
			assertEquals(70.0, value("aquifer kH net"), 1e-9);
			assertTrue(value("mass flow") > flow);
		} finally {
			TnoRunControl.runMCetc = true;
		}
	}

	@Test
	void inputsThatDoNotConvergeGiveTheWarningAndNoResult() {
		TnoSingularContainer.find("pump pressure difference").setValueForm(new double[] {-50.0});
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes the warning reach the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			assertNull(new TnoGeoThermalProject().calculate());
		} finally {
			System.setOut(stdout);
		}
		assertTrue(printed.toString().contains("Iteration is not converging"));
	}

	@Test
	void exportsTheBaseCaseAlongTheDoubletAndBothWells(@TempDir Path folder) throws Exception {
		TnoRunControl.runMCetc = false;
		ResultSet rs;
		String heatExchanger;
		try {
			rs = new TnoGeoThermalProject().calculate();
			// Locale.ROOT gives a decimal point whatever the default locale, as the export's lines
			// are compared as text.
			heatExchanger = String.format(java.util.Locale.ROOT, "heat exchanger, %.2f, %.2f", value("pressure at heat exchanger"),
					value("temperature at heat exchanger"));
			// A later run with another pump pressure leaves the earlier result as it was.
			TnoSingularContainer.find("pump pressure difference").setValueForm(new double[] {40.0});
			new TnoGeoThermalProject().calculate();
		} finally {
			TnoRunControl.runMCetc = true;
		}
		File file = folder.resolve("base.csv").toFile();
		Dataexport.createBaseCaseCSV(file, rs);

		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		assertEquals("node, pressure [bar], temperature [°C]", lines.get(3));
		assertEquals(heatExchanger, lines.get(6));
		int producer = lines.indexOf("producer");
		int injector = lines.indexOf("injector");
		// The three lines besides the nodes are taken up by the headings between the two sections.
		assertEquals(rs.baseCaseProducerPipe.NodesCount, injector - producer - 3);
		assertEquals(lines.size() - injector - 2, rs.baseCaseInjectorPipe.NodesCount);
		String bottom = lines.get(injector - 2);
		assertTrue(bottom.startsWith("2121.0, 1500.0, "), bottom);
	}
}
