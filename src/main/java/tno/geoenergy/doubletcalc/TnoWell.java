package tno.geoenergy.doubletcalc;

/**
 * A well of the doublet: its inputs, the pipes TnoDoublet.Build makes from them and what the
 * doublet derives from its geometry.
 */
public class TnoWell {

	/**
	 * The tubing with the flow; for the producer it holds the pump.
	 */
	public TnoPipe wellTubing;
	/**
	 * The same geometry without flow, along the geothermal gradient; its last node pressure is
	 * the initial aquifer pressure at the well.
	 */
	public TnoPipe hydrostatic;

	public double outerDiameter; // [m]
	public double skin; // [-]
	public double[] sectionsAH; // section ends along hole [m]
	public double[] sectionsTVD; // section ends true vertical depth [m]
	public double[] innerDiameters; // per section [m]
	public double[] roughness; // per section [m]

	/**
	 * Angle from vertical of the last section, through the aquifer [deg].
	 */
	public double penetrationAngle;
	public double skinPenetrationAngle; // [-]
	/**
	 * skin + skinPenetrationAngle.
	 */
	public double totalSkin;

	public TnoWell() {
		// Empty constructor
	}

	/**
	 * Deep copy; the pipes are copied with TnoPipe.Clone.
	 */
	public TnoWell Clone() {
		TnoWell c = new TnoWell();
		c.wellTubing = this.wellTubing.Clone();
		c.hydrostatic = this.hydrostatic.Clone();
		c.outerDiameter = this.outerDiameter;
		c.skin = this.skin;
		c.sectionsAH = this.sectionsAH.clone();
		c.sectionsTVD = this.sectionsTVD.clone();
		c.innerDiameters = this.innerDiameters.clone();
		c.roughness = this.roughness.clone();
		c.penetrationAngle = this.penetrationAngle;
		c.skinPenetrationAngle = this.skinPenetrationAngle;
		c.totalSkin = this.totalSkin;
		return c;
	}
}
