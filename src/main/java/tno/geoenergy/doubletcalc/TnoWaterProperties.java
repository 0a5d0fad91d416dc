package tno.geoenergy.doubletcalc;

/**
 * Properties of formation water (brine) from pressure [Pa], temperature [oC] and salinity (mass
 * fraction of dissolved salt, 0.07 = 70000 ppm). Density and viscosity follow the brine
 * correlations of Batzle and Wang (1992), heat capacity the seawater correlation of Jamieson et
 * al. (1969) as given by Sharqawy et al. (2010). Meant for 0-200 oC and up to 100 MPa.
 */
public class TnoWaterProperties {

	/**
	 * Density [kg/m3].
	 * @param pressure pressure [Pa]
	 * @param temperature temperature [oC]
	 * @param salinity mass fraction of salt [-]
	 */
	public static double Density(double pressure, double temperature, double salinity) {
		double p = pressure * 1.0e-6; // MPa
		double t = temperature;
		double s = salinity;

		// Fresh water [g/cm3]
		double rhoW = 1.0 + 1.0e-6 * (-80.0 * t - 3.3 * t * t + 0.00175 * t * t * t
				+ 489.0 * p - 2.0 * t * p + 0.016 * t * t * p - 1.3e-5 * t * t * t * p
				- 0.333 * p * p - 0.002 * t * p * p);

		// Brine [g/cm3]
		double rhoB = rhoW + s * (0.668 + 0.44 * s + 1.0e-6 * (300.0 * p - 2400.0 * p * s
				+ t * (80.0 + 3.0 * t - 3300.0 * s - 13.0 * p + 47.0 * p * s)));

		return rhoB * 1000.0;
	}

	/**
	 * Dynamic viscosity [Pa s]; the correlation does not depend on pressure.
	 * @param pressure pressure [Pa]
	 * @param temperature temperature [oC]
	 * @param salinity mass fraction of salt [-]
	 */
	public static double Viscosity(double pressure, double temperature, double salinity) {
		double s = salinity;
		// The correlation holds above 0 oC; below it the temperature is taken as 0 so an
		// iteration passing there gives a number instead of NaN.
		double t = Math.max(temperature, 0.0);
		double a = Math.pow(s, 0.8) - 0.17;
		double viscosityCp = 0.1 + 0.333 * s
				+ (1.65 + 91.9 * s * s * s) * Math.exp(-(0.42 * a * a + 0.045) * Math.pow(t, 0.8));
		return viscosityCp * 1.0e-3;
	}

	/**
	 * Specific heat capacity [J/(kg K)]; the correlation does not depend on pressure.
	 * @param pressure pressure [Pa]
	 * @param temperature temperature [oC]
	 * @param salinity mass fraction of salt [-]
	 */
	public static double HeatCapacity(double pressure, double temperature, double salinity) {
		double t = temperature + 273.15; // K
		double s = salinity * 1000.0; // g/kg
		double a = 5.328 - 9.76e-2 * s + 4.04e-4 * s * s;
		double b = -6.913e-3 + 7.351e-4 * s - 3.15e-6 * s * s;
		double c = 9.6e-6 - 1.927e-6 * s + 8.23e-9 * s * s;
		double d = 2.5e-9 + 1.666e-9 * s - 7.125e-12 * s * s;
		double cpKJ = a + b * t + c * t * t + d * t * t * t;
		return cpKJ * 1000.0;
	}
}
