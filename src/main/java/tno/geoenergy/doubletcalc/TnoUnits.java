package tno.geoenergy.doubletcalc;

/**
 * Constants used in the calculation.
 */
public class TnoUnits {

	/**
	 * e to the power of the Euler-Mascheroni constant (0.5772156649...), as it appears in the
	 * line source approximation of transient heat conduction around a well.
	 */
	public static final double ExpEulerConstant = 1.7810724179901979;
}
