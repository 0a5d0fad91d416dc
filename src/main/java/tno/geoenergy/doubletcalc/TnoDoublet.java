package tno.geoenergy.doubletcalc;

import java.util.Arrays;

import tno.geoenergy.doubletcalc.stochastic.TnoMyStochasticObjects;
import tno.geoenergy.doubletcalc.stochastic.TnoRunControl;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;

/**
 * A geothermal doublet: a producer with a pump, a heat exchanger and an injector in one aquifer.
 * All values are SI (m, m2, Pa, kg/s, m3/s, W; temperatures in oC); z is 0 at the surface and
 * negative downwards, as in TnoPipe.
 */
public class TnoDoublet {

	/**
	 * Node indices along the doublet.
	 */
	private static final int AQUIFER_PRODUCER = 0;
	private static final int PRODUCER_BOTTOM = 1;
	private static final int HEAT_EXCHANGER = 2;
	private static final int INJECTOR_TOP = 3;
	private static final int INJECTOR_BOTTOM = 4;
	private static final int AQUIFER_INJECTOR = 5;

	private static final double ATMOSPHERIC_PRESSURE = 101325.0; // [Pa]

	/**
	 * Mass rates [kg/s] at which CalcMassRate first asks whether there is flow at all. Not zero:
	 * at zero flow TnoPipe leaves out the pump, and well below about 0.1 kg/s its implicit
	 * temperatures oscillate from node to node (and can become NaN), so the loop balance there
	 * means nothing. Smaller flows count as no solution.
	 */
	private static final double QMASS_LOW = 1.0;
	private static final double QMASS_MIN = 0.1;
	private static final double QMASS_FIRST_GUESS = 10.0; // [kg/s]
	private static final int MAX_BRACKET_STEPS = 60;
	private static final int MAX_ROOT_ITERATIONS = 100;
	private static final double BALANCE_TOLERANCE = 1.0; // [Pa]
	private static final double QMASS_RELATIVE_TOLERANCE = 1.0e-9;

	public String name;
	/**
	 * -1 for the base case, from 0 for Monte Carlo and pump cases.
	 */
	public int idnumber;

	public double aquiferK; // permeability [m2]
	public double aquiferThickness; // gross thickness [m]
	public double aquiferNtG; // net to gross [-]
	public double aquiferTopDepthAtProd; // [m TVD], positive
	public double aquiferTopDepthAtInj; // [m TVD], positive
	public double aquiferSalinity; // mass fraction [-]
	/**
	 * Top depths of the base case: the well geometry is specified for these, and a case with
	 * another top depth moves its pipes by the difference.
	 */
	public double aquiferTopDepthAtProdBaseCase;
	public double aquiferTopDepthAtInjBaseCase;

	public double khKv; // [-]
	public double temperatureSurface; // [oC]
	public double geothermalGradient; // [oC/m]
	public double temperatureInjection; // [oC]
	public double wellDistance; // at aquifer level [m]
	public double pumpEfficiency; // [-]
	public double pumpProductionDepth; // [m], positive
	public double pumpPressureDrawDown; // [Pa]
	public double segmentLength; // [m]

	public TnoWell producer = new TnoWell();
	public TnoWell injector = new TnoWell();

	public String[] nodeNamesAlongDoublet = {"aquifer at producer", "producer bottom hole", "heat exchanger",
			"injector top", "injector bottom hole", "aquifer at injector"};
	public double[] presAlongDoublet = new double[6]; // [Pa]
	public double[] tempAlongDoublet = new double[6]; // [oC]

	public double qmass; // [kg/s], positive
	public double coP; // [-]
	public double geoThermalPower; // [W]
	public double tempMidProductionAquifer; // [oC]
	/**
	 * Geothermal power per year [W]; calculate() sizes it.
	 */
	public double[] geothermalPowerYears;

	public TnoDoublet() {
		// Empty constructor
	}

	/**
	 * Takes the singular inputs and the well inputs; the aquifer values are set to the medians of
	 * their distributions (calculate() sets them per case).
	 */
	public void LoadDataFromInput(TnoInputWindowData input) {
		this.name = input.name;

		this.aquiferK = input.aquiferK.getDistribution().getMedian();
		this.aquiferThickness = input.aquiferThickness.getDistribution().getMedian();
		this.aquiferNtG = input.aquiferNtG.getDistribution().getMedian();
		this.aquiferTopDepthAtProd = input.aquiferTopDepthAtProd.getDistribution().getMedian();
		this.aquiferTopDepthAtInj = input.aquiferTopDepthAtInj.getDistribution().getMedian();
		this.aquiferSalinity = input.aquiferSalinity.getDistribution().getMedian();
		this.aquiferTopDepthAtProdBaseCase = this.aquiferTopDepthAtProd;
		this.aquiferTopDepthAtInjBaseCase = this.aquiferTopDepthAtInj;

		this.khKv = input.khKv;
		this.temperatureSurface = input.temperatureSurface;
		this.geothermalGradient = input.geothermalGradient;
		this.temperatureInjection = input.temperatureInjection;
		this.wellDistance = input.wellDistance;
		this.pumpEfficiency = input.pumpEfficiency;
		this.pumpProductionDepth = input.pumpProductionDepth;
		this.pumpPressureDrawDown = input.getPumpPressureDrawDown();
		this.segmentLength = input.segmentLength;

		producer.outerDiameter = input.prdOuterDiameter;
		producer.skin = input.prdSkin;
		producer.sectionsAH = input.prdSegmentsAH.clone();
		producer.sectionsTVD = input.prdSegmentsTVD.clone();
		producer.innerDiameters = input.prdInnerDiameter.clone();
		producer.roughness = input.prdRoughness.clone();

		injector.outerDiameter = input.injOuterDiameter;
		injector.skin = input.injSkin;
		injector.sectionsAH = input.injSegmentsAH.clone();
		injector.sectionsTVD = input.injSegmentsTVD.clone();
		injector.innerDiameters = input.injInnerDiameter.clone();
		injector.roughness = input.injRoughness.clone();
	}

	/**
	 * Makes the pipes of both wells for this case's aquifer, calculates the hydrostatic pipes
	 * (initial aquifer pressures) and the penetration angles and skins. Sets
	 * TnoGeoThermalProject.notConverging when the inputs give no usable geometry. The base case
	 * (idnumber -1) writes the derived values back to their variables.
	 */
	public void Build() {
		boolean ok = BuildWell(producer, "producer", aquiferTopDepthAtProd - aquiferTopDepthAtProdBaseCase, true);
		if (ok) {
			ok = BuildWell(injector, "injector", aquiferTopDepthAtInj - aquiferTopDepthAtInjBaseCase, false);
		}

		tempMidProductionAquifer = temperatureSurface + geothermalGradient * (aquiferTopDepthAtProd + 0.5 * aquiferThickness);
		if (!ok || !Double.isFinite(tempMidProductionAquifer)) {
			TnoGeoThermalProject.notConverging = true;
			return;
		}

		if (idnumber == -1) {
			SetSingular(TnoMyStochasticObjects.AQUIFER_TEMPERATURE, tempMidProductionAquifer);
			SetSingular(TnoMyStochasticObjects.AQUIFER_PRESSURE_PRODUCTION, InitialAquiferPressure(producer));
			SetSingular(TnoMyStochasticObjects.AQUIFER_PRESSURE_INJECTION, InitialAquiferPressure(injector));
			SetSingular(TnoMyStochasticObjects.PRD_AQUIFER_ANGLE, producer.penetrationAngle);
			SetSingular(TnoMyStochasticObjects.INJ_AQUIFER_ANGLE, injector.penetrationAngle);
			SetSingular(TnoMyStochasticObjects.PRD_ANGLE_SKIN, producer.skinPenetrationAngle);
			SetSingular(TnoMyStochasticObjects.INJ_ANGLE_SKIN, injector.skinPenetrationAngle);
			SetSingular(TnoMyStochasticObjects.TOTAL_SKIN_PRODUCTION, producer.totalSkin);
			SetSingular(TnoMyStochasticObjects.TOTAL_SKIN_INJECTION, injector.totalSkin);
		}
	}

	private static void SetSingular(String variableName, double value) {
		TnoSingularVariable v = TnoSingularContainer.find(variableName);
		if (v != null) {
			v.setValue((float) value);
		}
	}

	/**
	 * Builds the tubing and the hydrostatic pipe of a well and derives its angle and skins;
	 * false when the hydrostatic calculation gives no initial aquifer pressure (as a geometry whose
	 * along-hole depth falls short of its vertical depth does).
	 */
	private boolean BuildWell(TnoWell well, String wellName, double pipeScaling, boolean withPump) {
		well.wellTubing = new TnoPipe(wellName, pipeScaling, well.sectionsTVD, well.sectionsAH, well.outerDiameter,
				well.innerDiameters, well.roughness, segmentLength, withPump, -pumpProductionDepth, pumpPressureDrawDown,
				0.0, pumpEfficiency);
		well.wellTubing.TemperatureCalculationOption = PipeTempCalcMethod.Implicit;
		well.hydrostatic = new TnoPipe(wellName + " hydrostatic", pipeScaling, well.sectionsTVD, well.sectionsAH,
				well.outerDiameter, well.innerDiameters, well.roughness, segmentLength, false, 0.0, 0.0, 0.0, 0.0);
		well.hydrostatic.TemperatureCalculationOption = PipeTempCalcMethod.Explicit;

		FillEnvironment(well.wellTubing);
		FillEnvironment(well.hydrostatic);

		TnoPipe h = well.hydrostatic;
		System.arraycopy(h.tempEnvironmentNode, 0, h.temperatureNode, 0, h.NodesCount);
		h.CalcPressuresAlongPipe(0.0, ATMOSPHERIC_PRESSURE, temperatureSurface, 0.0, PipeCalcDirection.BeginToEnd,
				PipeTempCalcMethod.Explicit);
		if (h.notConverting || !Double.isFinite(InitialAquiferPressure(well))) {
			return false;
		}

		double angle = well.wellTubing.SectionAngle[well.wellTubing.SectionAngle.length - 1];
		well.penetrationAngle = Math.toDegrees(angle);
		well.skinPenetrationAngle = SkinPenetrationAngle(angle, 0.5 * well.outerDiameter);
		well.totalSkin = well.skin + well.skinPenetrationAngle;
		return Double.isFinite(well.totalSkin);
	}

	/**
	 * Geothermal gradient temperatures and the aquifer salinity at every node.
	 */
	private void FillEnvironment(TnoPipe pipe) {
		for (int i = 0; i < pipe.NodesCount; i++) {
			pipe.tempEnvironmentNode[i] = temperatureSurface + geothermalGradient * (-pipe.zNode[i]);
			pipe.salinityNode[i] = aquiferSalinity;
		}
	}

	/**
	 * Skin of a slanted well after Cinco-Ley, Ramey and Miller (1975), for the angle from
	 * vertical [rad] and well radius [m], with the aquifer gross thickness and kh/kv.
	 */
	private double SkinPenetrationAngle(double angle, double wellRadius) {
		double anglePrime = Math.abs(Math.toDegrees(Math.atan(Math.sqrt(1.0 / khKv) * Math.tan(angle))));
		double hD = aquiferThickness / wellRadius * Math.sqrt(khKv);
		return -Math.pow(anglePrime / 41.0, 2.06) - Math.pow(anglePrime / 56.0, 1.865) * Math.log10(hD / 100.0);
	}

	private static double InitialAquiferPressure(TnoWell well) {
		return well.hydrostatic.pressureNode[well.hydrostatic.NodesCount - 1];
	}

	/**
	 * Pressure difference between the aquifer and the well [Pa] for mass rate qMass (> 0) at the
	 * given fluid density and viscosity: Q mu (ln(L / rw) + S) / (2 pi K H NtG).
	 */
	private double ReservoirDeltaP(double qMass, double density, double viscosity, TnoWell well) {
		double qVol = qMass / density;
		double wellRadius = 0.5 * well.outerDiameter;
		return qVol * viscosity * (Math.log(wellDistance / wellRadius) + well.totalSkin)
				/ (2.0 * Math.PI * getAquiferKHnet());
	}

	/**
	 * Calculates the doublet loop for mass rate qMass and returns how much the injector bottom
	 * hole pressure exceeds what injecting qMass needs [Pa]; it falls with qMass. Fills the nodes
	 * along the doublet and the tubings.
	 */
	private double LoopPressureBalance(double qMass, double pumpPressure) {
		double salinity = aquiferSalinity;

		double p0 = InitialAquiferPressure(producer);
		double t0 = tempMidProductionAquifer;
		double rho0 = TnoWaterProperties.Density(p0, t0, salinity);
		double mu0 = TnoWaterProperties.Viscosity(p0, t0, salinity);
		double p1 = p0 - ReservoirDeltaP(qMass, rho0, mu0, producer);
		double t1 = t0;

		TnoPipe prdTubing = producer.wellTubing;
		prdTubing.CalcPressuresAlongPipe(-qMass, p1, t1, pumpPressure, PipeCalcDirection.EndToBegin, PipeTempCalcMethod.Implicit);
		double p2 = prdTubing.pressureNode[0];
		double t2 = prdTubing.temperatureNode[0];

		double p3 = p2;
		double t3 = temperatureInjection;

		TnoPipe injTubing = injector.wellTubing;
		injTubing.CalcPressuresAlongPipe(qMass, p3, t3, 0.0, PipeCalcDirection.BeginToEnd, PipeTempCalcMethod.Implicit);
		double p4 = injTubing.pressureNode[injTubing.NodesCount - 1];
		double t4 = injTubing.temperatureNode[injTubing.NodesCount - 1];

		double p5 = InitialAquiferPressure(injector);
		double t5 = t4;
		double rho4 = TnoWaterProperties.Density(p4, t4, salinity);
		double mu4 = TnoWaterProperties.Viscosity(p4, t4, salinity);
		double dpInjector = ReservoirDeltaP(qMass, rho4, mu4, injector);

		presAlongDoublet[AQUIFER_PRODUCER] = p0;
		presAlongDoublet[PRODUCER_BOTTOM] = p1;
		presAlongDoublet[HEAT_EXCHANGER] = p2;
		presAlongDoublet[INJECTOR_TOP] = p3;
		presAlongDoublet[INJECTOR_BOTTOM] = p4;
		presAlongDoublet[AQUIFER_INJECTOR] = p5;
		tempAlongDoublet[AQUIFER_PRODUCER] = t0;
		tempAlongDoublet[PRODUCER_BOTTOM] = t1;
		tempAlongDoublet[HEAT_EXCHANGER] = t2;
		tempAlongDoublet[INJECTOR_TOP] = t3;
		tempAlongDoublet[INJECTOR_BOTTOM] = t4;
		tempAlongDoublet[AQUIFER_INJECTOR] = t5;

		return p4 - p5 - dpInjector;
	}

	/**
	 * Finds the mass rate at which the loop closes with this pump pressure [Pa]: the injector
	 * bottom hole pressure less the initial aquifer pressure equals the injector's reservoir
	 * pressure difference. Brackets the rate by doubling, then refines it with the Illinois
	 * variant of regula falsi. No rate (none above 0.1 kg/s, no bracket, no convergence or a
	 * tubing that does not converge at the rate found) sets TnoGeoThermalProject.notConverging
	 * and qmass 0.
	 */
	public void CalcMassRate(double pumpPressure) {
		double qLow = QMASS_LOW;
		double fLow = LoopPressureBalance(qLow, pumpPressure);
		double qHigh;
		double fHigh;
		if (fLow > 0.0) {
			qHigh = QMASS_FIRST_GUESS;
			fHigh = LoopPressureBalance(qHigh, pumpPressure);
		} else {
			// Little flow at most: the rate, if any, lies between QMASS_MIN and QMASS_LOW.
			qHigh = qLow;
			fHigh = fLow;
			qLow = QMASS_MIN;
			fLow = LoopPressureBalance(qLow, pumpPressure);
			if (!(fLow > 0.0)) {
				NoMassRate();
				return;
			}
		}

		// Bracket: f(qLow) > 0 >= f(qHigh). A NaN above qLow is taken as overshooting and
		// halves the step.
		int steps = 0;
		while (!(fHigh <= 0.0)) {
			steps++;
			if (steps > MAX_BRACKET_STEPS) {
				NoMassRate();
				return;
			}
			if (Double.isNaN(fHigh)) {
				qHigh = 0.5 * (qLow + qHigh);
			} else {
				qLow = qHigh;
				fLow = fHigh;
				qHigh = 2.0 * qHigh;
			}
			fHigh = LoopPressureBalance(qHigh, pumpPressure);
		}

		// Illinois regula falsi on [qLow, qHigh]
		double q = qHigh;
		double f = fHigh;
		int lastSide = 0;
		boolean converged = false;
		for (int iteration = 0; iteration < MAX_ROOT_ITERATIONS; iteration++) {
			if (Math.abs(f) < BALANCE_TOLERANCE || qHigh - qLow <= QMASS_RELATIVE_TOLERANCE * qHigh) {
				converged = true;
				break;
			}
			q = (qLow * fHigh - qHigh * fLow) / (fHigh - fLow);
			if (!(q > qLow && q < qHigh)) {
				q = 0.5 * (qLow + qHigh);
			}
			f = LoopPressureBalance(q, pumpPressure);
			if (Double.isNaN(f)) {
				NoMassRate();
				return;
			}
			if (f > 0.0) {
				qLow = q;
				fLow = f;
				if (lastSide == -1) {
					fHigh = 0.5 * fHigh;
				}
				lastSide = -1;
			} else {
				qHigh = q;
				fHigh = f;
				if (lastSide == 1) {
					fLow = 0.5 * fLow;
				}
				lastSide = 1;
			}
		}
		if (!converged) {
			NoMassRate();
			return;
		}

		// Final evaluation at the root, so the pipes and nodes belong to it.
		producer.wellTubing.notConverting = false;
		injector.wellTubing.notConverting = false;
		LoopPressureBalance(q, pumpPressure);
		qmass = q;
		if (producer.wellTubing.notConverting || injector.wellTubing.notConverting) {
			TnoGeoThermalProject.notConverging = true;
		}
	}

	private void NoMassRate() {
		qmass = 0.0;
		TnoGeoThermalProject.notConverging = true;
	}

	/**
	 * Geothermal power, pump power and COP of the solved mass rate.
	 */
	public void CalcPowerData() {
		double cp = TnoWaterProperties.HeatCapacity(presAlongDoublet[HEAT_EXCHANGER], tempAlongDoublet[HEAT_EXCHANGER], aquiferSalinity);
		geoThermalPower = qmass * cp * getDeltaT();
		coP = geoThermalPower / getPumpPower();
		if (geothermalPowerYears == null) {
			geothermalPowerYears = new double[TnoRunControl.numYears];
		}
		Arrays.fill(geothermalPowerYears, geoThermalPower);
	}

	/**
	 * Deep copy; the pipes are copied with TnoPipe.Clone.
	 */
	public TnoDoublet Clone() {
		TnoDoublet c = new TnoDoublet();
		c.name = this.name;
		c.idnumber = this.idnumber;

		c.aquiferK = this.aquiferK;
		c.aquiferThickness = this.aquiferThickness;
		c.aquiferNtG = this.aquiferNtG;
		c.aquiferTopDepthAtProd = this.aquiferTopDepthAtProd;
		c.aquiferTopDepthAtInj = this.aquiferTopDepthAtInj;
		c.aquiferSalinity = this.aquiferSalinity;
		c.aquiferTopDepthAtProdBaseCase = this.aquiferTopDepthAtProdBaseCase;
		c.aquiferTopDepthAtInjBaseCase = this.aquiferTopDepthAtInjBaseCase;

		c.khKv = this.khKv;
		c.temperatureSurface = this.temperatureSurface;
		c.geothermalGradient = this.geothermalGradient;
		c.temperatureInjection = this.temperatureInjection;
		c.wellDistance = this.wellDistance;
		c.pumpEfficiency = this.pumpEfficiency;
		c.pumpProductionDepth = this.pumpProductionDepth;
		c.pumpPressureDrawDown = this.pumpPressureDrawDown;
		c.segmentLength = this.segmentLength;

		c.producer = this.producer.Clone();
		c.injector = this.injector.Clone();

		c.nodeNamesAlongDoublet = this.nodeNamesAlongDoublet.clone();
		c.presAlongDoublet = this.presAlongDoublet.clone();
		c.tempAlongDoublet = this.tempAlongDoublet.clone();
		c.qmass = this.qmass;
		c.coP = this.coP;
		c.geoThermalPower = this.geoThermalPower;
		c.tempMidProductionAquifer = this.tempMidProductionAquifer;
		c.geothermalPowerYears = this.geothermalPowerYears == null ? null : this.geothermalPowerYears.clone();
		return c;
	}

	/**
	 * Volume flow at the pump intake [m3/s]; negative, as the producer flows upwards.
	 */
	public double getQvolPump() {
		TnoPipe tubing = producer.wellTubing;
		int node = Math.min(tubing.PumpSegment + 1, tubing.NodesCount - 1);
		return tubing.qVolNode[node];
	}

	/**
	 * Power the pump needs [W]: volume flow times pump pressure over efficiency.
	 */
	public double getPumpPower() {
		return Math.abs(getQvolPump()) * producer.wellTubing.PumpPressure / pumpEfficiency;
	}

	/**
	 * [W]
	 */
	public double getGeoThermalPower() {
		return geoThermalPower;
	}

	public double getCoP() {
		return coP;
	}

	/**
	 * [Pa]
	 */
	public double getPumpPressureDrawDown() {
		return pumpPressureDrawDown;
	}

	/**
	 * Permeability times gross thickness times net to gross [m3].
	 */
	public double getAquiferKHnet() {
		return aquiferK * aquiferThickness * aquiferNtG;
	}

	/**
	 * [kg/s]
	 */
	public double getQmass() {
		return qmass;
	}

	/**
	 * Average density along the producer tubing [kg/m3].
	 */
	public double getProductDensity() {
		double[] density = producer.wellTubing.densityNode;
		double sum = 0.0;
		for (int i = 0; i < density.length; i++) {
			sum += density[i];
		}
		return sum / density.length;
	}

	/**
	 * Heat capacity at the heat exchanger [kJ/(kg K)], the display unit of "heat capacity".
	 */
	public double getHeatCapacity() {
		return TnoWaterProperties.HeatCapacity(presAlongDoublet[HEAT_EXCHANGER], tempAlongDoublet[HEAT_EXCHANGER], aquiferSalinity) * 0.001;
	}

	/**
	 * Temperature at the heat exchanger less the injection temperature [oC].
	 */
	public double getDeltaT() {
		return tempAlongDoublet[HEAT_EXCHANGER] - temperatureInjection;
	}
}
