/*
 * Collects the inputs of one calculation from the registered variables, once, in the constructor.
 * The six aquifer properties stay as stochastic variables with their distributions. Every other
 * input is read as a plain number, or as an array of values for the well sections.
 * TnoDoublet.LoadDataFromInput then copies these fields, taking the median of each distribution
 * and cloning each array, so later changes to a doublet's wells do not reach this object.
 */
package tno.geoenergy.doubletcalc;

import tno.geoenergy.doubletcalc.stochastic.TnoMyStochasticObjects;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * The inputs of one calculation, taken from the registered variables when constructed. All
 * values are SI (m, m2, Pa; temperatures in oC).
 */
public class TnoInputWindowData {

	/**
	 * Not read from any variable; LoadDataFromInput passes it on as TnoDoublet.name.
	 */
	public String name = "Doublet";
	public int numberOfSimulations;

	/**
	 * Kept as variables rather than numbers, so that TnoDoublet can take the median of each
	 * distribution.
	 */
	public TnoStochasticVariable aquiferK;
	public TnoStochasticVariable aquiferThickness;
	public TnoStochasticVariable aquiferNtG;
	public TnoStochasticVariable aquiferTopDepthAtProd;
	public TnoStochasticVariable aquiferTopDepthAtInj;
	public TnoStochasticVariable aquiferSalinity;

	public double khKv; // horizontal over vertical permeability [-]
	public double temperatureSurface; // [oC]
	public double geothermalGradient; // [oC/m]
	public double temperatureInjection; // exit temperature heat exchanger [oC]
	public double wellDistance; // distance of the wells at aquifer level [m]
	public double pumpEfficiency; // [-]
	/**
	 * TnoDoublet passes it negated to TnoPipe as the pump depth, because z there is negative
	 * downwards: 500 m becomes z = -500.
	 */
	public double pumpProductionDepth; // [m], positive
	/**
	 * TnoDoublet reads it through getPumpPressureDrawDown and uses it as the pump pressure of the
	 * producer tubing.
	 */
	public double pumpPressureDrawDown; // pump pressure difference [Pa]
	public double segmentLength; // calculation length subdivision [m]

	public double prdOuterDiameter; // [m]
	public double prdSkin; // [-]
	/**
	 * Section ends along hole, paired by index with prdSegmentsTVD; the inner diameter and
	 * roughness arrays give one value per section.
	 */
	public double[] prdSegmentsAH; // [m AH]
	public double[] prdSegmentsTVD; // [m TVD]
	public double[] prdInnerDiameter; // [m]
	public double[] prdRoughness; // [m]

	public double injOuterDiameter; // [m]
	public double injSkin; // [-]
	public double[] injSegmentsAH; // [m AH]
	public double[] injSegmentsTVD; // [m TVD]
	public double[] injInnerDiameter; // [m]
	public double[] injRoughness; // [m]

	/**
	 * Takes the current values of the variables registered by TnoMyStochasticObjects.initialize().
	 */
	public TnoInputWindowData() {
		aquiferK = stochastic(TnoMyStochasticObjects.AQUIFER_PERMEABILITY);
		aquiferThickness = stochastic(TnoMyStochasticObjects.AQUIFER_THICKNESS);
		aquiferNtG = stochastic(TnoMyStochasticObjects.AQUIFER_NG);
		aquiferTopDepthAtProd = stochastic(TnoMyStochasticObjects.AQUIFER_TOPPRODUCTION);
		aquiferTopDepthAtInj = stochastic(TnoMyStochasticObjects.AQUIFER_TOPINJECTION);
		aquiferSalinity = stochastic(TnoMyStochasticObjects.AQUIFER_SALINITY);

		// Rounded to the nearest count rather than truncated: a stored 999.6 gives 1000 runs,
		// where a plain cast would give 999.
		numberOfSimulations = (int) Math.round(singular(TnoMyStochasticObjects.SIMULATION_RUNS).getValue());

		khKv = singular(TnoMyStochasticObjects.KH_KV).getValue();
		temperatureSurface = singular(TnoMyStochasticObjects.TEMPERATURE_SURFACE).getValue();
		geothermalGradient = singular(TnoMyStochasticObjects.GEOTHERMAL_GRADIENT).getValue();
		temperatureInjection = singular(TnoMyStochasticObjects.TEMPERATURE_INJECTION).getValue();
		wellDistance = singular(TnoMyStochasticObjects.WELL_DISTANCE).getValue();
		pumpEfficiency = singular(TnoMyStochasticObjects.PUMP_EFFICIENCY).getValue();
		pumpProductionDepth = singular(TnoMyStochasticObjects.PUMP_PRODUCTIONDEPTH).getValue();
		pumpPressureDrawDown = singular(TnoMyStochasticObjects.PUMP_PRESSUREDIFFERENCE).getValue();
		segmentLength = singular(TnoMyStochasticObjects.SEGMENT_LENGTH).getValue();

		prdOuterDiameter = singular(TnoMyStochasticObjects.PRD_OUTERDIAMETER).getValue();
		prdSkin = singular(TnoMyStochasticObjects.SKIN_PRODUCTION).getValue();
		// Arrays come from getValues; TnoDoublet clones them before handing them to its wells.
		prdSegmentsAH = singular(TnoMyStochasticObjects.PRD_TUBING_SEGMENTS_AH).getValues();
		prdSegmentsTVD = singular(TnoMyStochasticObjects.PRD_TUBING_SEGMENTS_TVD).getValues();
		prdInnerDiameter = singular(TnoMyStochasticObjects.PRD_TUBING_DIAMETER).getValues();
		prdRoughness = singular(TnoMyStochasticObjects.PRD_TUBING_ROUGHNESS).getValues();

		injOuterDiameter = singular(TnoMyStochasticObjects.INJ_OUTERDIAMETER).getValue();
		injSkin = singular(TnoMyStochasticObjects.SKIN_INJECTION).getValue();
		injSegmentsAH = singular(TnoMyStochasticObjects.INJ_TUBING_SEGMENTS_AH).getValues();
		injSegmentsTVD = singular(TnoMyStochasticObjects.INJ_TUBING_SEGMENTS_TVD).getValues();
		injInnerDiameter = singular(TnoMyStochasticObjects.INJ_TUBING_DIAMETER).getValues();
		injRoughness = singular(TnoMyStochasticObjects.INJ_TUBING_ROUGHNESS).getValues();
	}

	/**
	 * Looks up a registered variable by its name; the constructor is the only caller of this
	 * helper and of singular.
	 */
	private static TnoStochasticVariable stochastic(String variableName) {
		return TnoStochasticContainerVar.find(variableName);
	}

	private static TnoSingularVariable singular(String variableName) {
		return TnoSingularContainer.find(variableName);
	}

	/**
	 * Pump pressure difference [Pa].
	 */
	public double getPumpPressureDrawDown() {
		return pumpPressureDrawDown;
	}
}
