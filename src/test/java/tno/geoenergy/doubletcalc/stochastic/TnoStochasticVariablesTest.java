/*
 * Checks the numeric rules under the screens, without windows: the triangular distribution's
 * bounds and true median, how stochastic inputs draw realisations in SI, how outputs turn
 * realisations into P-values, and how singular variables keep SI values while showing display
 * units. The find calls show that variables are registered by name when they are constructed.
 */
package tno.geoenergy.doubletcalc.stochastic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The rules the inputs and outputs rest on: the triangular distribution, P-values, unit factors
 * and display forms.
 */
class TnoStochasticVariablesTest {

	@Test
	void triangularDistributionHasItsBoundsAndTrueMedian() {
		TnoDistributionVariable symmetric = new TnoDistributionVarTriangular(350, 500, 650);
		assertEquals(500, symmetric.getMedian(), 1e-9);
		assertEquals(350, symmetric.inverse(0.0), 1e-9);
		assertEquals(650, symmetric.inverse(1.0), 1e-9);

		// Peak at the minimum: F(x) = 1 - (1 - x)^2 on [0, 1], so the median is 1 - sqrt(0.5).
		TnoDistributionVariable skewed = new TnoDistributionVarTriangular(0, 0, 1);
		assertEquals(1 - Math.sqrt(0.5), skewed.getMedian(), 1e-9);
		// fromMedian builds a triangle whose true median, not its peak, equals the given value,
		// whether that value lies left or right of the midpoint.
		assertEquals(0.3, TnoDistributionVarTriangular.fromMedian(0, 0.3, 1).getMedian(), 1e-9);
		assertEquals(0.65, TnoDistributionVarTriangular.fromMedian(0, 0.65, 1).getMedian(), 1e-9);
	}

	@Test
	void inputsDrawTheirRealisationsInSIUnitsAndOutputsReportPValues() {
		// The factor 1.01325e15 converts SI to mD, so the SI median becomes 500 / 1.01325e15.
		TnoStochasticVariable permeability = new TnoStochasticVariable("test permeability", "mD", 0, 1.01325e15, 0);
		permeability.setDistribution(new TnoDistributionVarTriangular(350, 500, 650));
		TnoStochasticVariable output = new TnoStochasticVariable("test output", "bar", 3, 1.0e-5, 1);
		assertSame(output, TnoStochasticContainerVar.find("test output"));

		// Draws 100 realisations for each registered stochastic input.
		TnoStochasticContainerVar.initializeRunAllStochastics(100);
		assertEquals(500 / 1.01325e15, permeability.getDistribution().getMedian(), 1e-25);
		for (int i = 0; i < 100; i++) {
			assertEquals(permeability.getRealisations()[i], permeability.NextValue(i));
			// Each draw stays inside the triangle, at most 150 mD either side of the median,
			// expressed in SI.
			assertEquals(500 / 1.01325e15, permeability.NextValue(i), 150 / 1.01325e15);
			// The output is filled by hand in SI, and the factor 1e-5 turns pascal into bar.
			output.getRealisations()[i] = (100 - i) * 1.0e5; // 100 down to 1 bar
		}
		// P90 is reached or exceeded by 90 of the 100 cases, P10 by 10 of them.
		assertEquals(11.0, output.calcPValueForm(90), 1e-9);
		assertEquals(51.0, output.calcPValueForm(50), 1e-9);
		assertEquals(91.0, output.calcPValueForm(10), 1e-9);
		assertEquals("test output [bar]", output.getTitle());
	}

	@Test
	void singularVariablesKeepSIAndShowDisplayUnits() {
		TnoSingularVariable diameter = new TnoSingularVariable("test diameter", "inch", 8.0, 1 / 0.0254, 2);
		// 8 inch divided by the factor 1/0.0254 gives 0.2032 m.
		assertEquals(0.2032, diameter.getValue(), 1e-12);
		assertEquals(8.0, diameter.getValueForm());
		// setValue takes SI: 0.1778 m shows as 7 inch.
		diameter.setValue(0.1778f);
		assertEquals(7.0, diameter.getValueForm());

		TnoSingularVariable pressure = new TnoSingularVariable("test pressure", "bar", 30.0, 1.0e-5, 2);
		assertEquals(3.0e6, pressure.getValue(), 1e-6);
		pressure.setValue(1.23456e7f);
		// 1.23456e7 Pa is 123.456 bar, rounded to the 2 decimals given in the constructor.
		assertEquals(123.46, pressure.getValueForm());

		TnoSingularVariable sections = new TnoSingularVariable("test sections", "m AH", new double[] {1500.0, 2121.256});
		// An array value shows its elements joined by a comma and a space, each rounded to two
		// decimals, so 2121.256 shows as 2121.26.
		assertEquals("1500.0, 2121.26", sections.getStrValueForm());
		sections.setValueForm(new double[] {1000.0});
		assertEquals("1000.0", sections.getStrValueForm());
		assertSame(sections, TnoSingularContainer.find("test sections"));
	}
}
