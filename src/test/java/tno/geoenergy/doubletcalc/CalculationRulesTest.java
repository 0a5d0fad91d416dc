package tno.geoenergy.doubletcalc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The rules the calculation rests on: water properties at known points, and the pressures and
 * temperatures along a pipe.
 */
class CalculationRulesTest {

	private static final double G = 9.80665;

	@Test
	void waterPropertiesMatchKnownValues() {
		// Pure water at 25 oC and 0.1 MPa: 997 kg/m3, 0.89 mPa s, 4180 J/(kg K).
		assertEquals(997.0, TnoWaterProperties.Density(1.0e5, 25.0, 0.0), 2.0);
		assertEquals(0.89e-3, TnoWaterProperties.Viscosity(1.0e5, 25.0, 0.0), 0.05e-3);
		assertEquals(4180.0, TnoWaterProperties.HeatCapacity(1.0e5, 25.0, 0.0), 15.0);
		// Brine is heavier and more viscous than water and holds less heat; hot water flows easier.
		assertTrue(TnoWaterProperties.Density(1.5e7, 60.0, 0.07) > TnoWaterProperties.Density(1.5e7, 60.0, 0.0) + 40.0);
		assertTrue(TnoWaterProperties.Viscosity(1.5e7, 60.0, 0.07) > TnoWaterProperties.Viscosity(1.5e7, 60.0, 0.0));
		assertTrue(TnoWaterProperties.HeatCapacity(1.5e7, 60.0, 0.07) < TnoWaterProperties.HeatCapacity(1.5e7, 60.0, 0.0));
		assertTrue(TnoWaterProperties.Viscosity(1.5e7, 80.0, 0.07) < TnoWaterProperties.Viscosity(1.5e7, 30.0, 0.07));
	}

	/**
	 * A vertical pipe of 1000 m with a pump at 100 m depth, at 20 oC throughout.
	 */
	private static TnoPipe pipe(double pumpPressure) {
		TnoPipe pipe = new TnoPipe("test", 0.0, new double[] {1000.0}, new double[] {1000.0}, 0.2, new double[] {0.15},
				new double[] {3.5e-5}, 50.0, true, -100.0, pumpPressure, 0.0, 0.6);
		Arrays.fill(pipe.temperatureNode, 20.0);
		Arrays.fill(pipe.tempEnvironmentNode, 20.0);
		return pipe;
	}

	@Test
	void pipePressuresFollowGravityFrictionAndPump() {
		TnoPipe still = pipe(0.0);
		assertEquals(20, still.SegmentsCount);
		assertEquals(-1000.0, still.zNode[still.NodesCount - 1], 1e-9);
		still.CalcPressuresAlongPipe(0.0, 101325.0, 20.0, 0.0, PipeCalcDirection.BeginToEnd, PipeTempCalcMethod.Explicit);
		double bottom = still.pressureNode[still.NodesCount - 1];
		double density = TnoWaterProperties.Density(0.5 * (101325.0 + bottom), 20.0, 0.0);
		assertEquals(101325.0 + density * G * 1000.0, bottom, 0.001 * bottom);

		// Producing 20 kg/s upwards from the bottom: friction lowers the top pressure, the pump
		// raises it by its pressure.
		TnoPipe producing = pipe(0.0);
		producing.CalcPressuresAlongPipe(-20.0, bottom, 20.0, 0.0, PipeCalcDirection.EndToBegin, PipeTempCalcMethod.Explicit);
		TnoPipe pumping = pipe(5.0e5);
		pumping.CalcPressuresAlongPipe(-20.0, bottom, 20.0, 5.0e5, PipeCalcDirection.EndToBegin, PipeTempCalcMethod.Explicit);
		assertTrue(producing.pressureNode[0] < 101325.0 - 1000.0);
		assertEquals(5.0e5, pumping.pressureNode[0] - producing.pressureNode[0], 0.01 * 5.0e5);
		// Along the pipe (end less begin, downwards) the pump's share is negative for upward flow.
		assertEquals(-5.0e5, pumping.DpPumpTotal, 1e-6);
		assertEquals(-20.0 / producing.densityNode[0], producing.qVolNode[0], 1e-12);
	}

	@Test
	void flowingWaterExchangesHeatWithItsSurroundings() {
		double[] topTemperatures = new double[2];
		double[] rates = {-5.0, -50.0};
		for (int i = 0; i < 2; i++) {
			TnoPipe pipe = pipe(0.0);
			pipe.CalcPressuresAlongPipe(rates[i], 1.0e7, 80.0, 0.0, PipeCalcDirection.EndToBegin, PipeTempCalcMethod.Implicit);
			assertTrue(!pipe.notConverting);
			topTemperatures[i] = pipe.temperatureNode[0];
		}
		// Hot water rising through cooler rock cools, and the slower flow loses more heat.
		assertTrue(topTemperatures[1] < 80.0 && topTemperatures[0] > 20.0);
		assertTrue(topTemperatures[0] < topTemperatures[1] - 1.0);
	}
}
