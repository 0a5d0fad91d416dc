/*
 * Holds what one TnoGeoThermalProject.calculate run produces: the base-case pipes and profiles
 * along the doublet, plus five parallel float arrays that trace the pump-pressure sweep. The
 * pump-case arrays stay null until conditionPumpCaseArrays sizes them, after which calculate fills
 * them by index. The static output and well name lists hold the same labels that calculate and
 * saveMcCases pass to the container find calls.
 */
package tno.geoenergy.doubletcalc;

public class ResultSet
{
	/**
	 * Entry i belongs to pump case i; calculate stores pump power divided by 1000, volume flow
	 * negated and times 3600, geothermal power divided by 10^6 and drawdown times 10^-5.
	 */
	public float[] pumpCasePumpPowers;
	public float[] pumpCaseQvolPumps;
	public float[]  pumpCaseGeoThermalPowers;
	public float[] pumpCasePressureDrawdowns;
	public float[] pumpCaseCops;
	/**
	 * Set to the base-case clone's own tubing objects; no copy is made here.
	 */
	public TnoPipe baseCaseProducerPipe;
	public TnoPipe baseCaseInjectorPipe;
    public TnoPipe hydrostaticProducer;
    public TnoPipe hydrostaticInjector;
    /**
     * Indexed like the along-doublet arrays; calculate reads index 2 of those arrays as the heat
     * exchanger.
     */
    public String[] doubletNodes;
	/**
	 * The base case along the doublet, copied from this run's base case.
	 */
	public double[] baseCasePressureAlongDoublet;
	public double[] baseCaseTemperatureAlongDoublet;

    public static String[] getStochGeoInputProperties()
	{
		String[] list = {"aquifer permeability", "aquifer net to gross", "aquifer gross thickness", "aquifer top at producer", "aquifer top at injector", "aquifer water salinity"};
		return list; 
	}

    public static String[] getSingularGeoInputProperties()
	{
		String[] list = {"number of simulation runs", "aquifer kh/kv ratio", "surface temperature", "geothermal gradient", "mid aquifer temperature producer", "inital aquifer pressure at producer", "initial aquifer pressure at injector", "exit temperature heat exchanger", "distance wells at aquifer level", "pump system efficiency", "production pump depth", "pump pressure difference", "outer diameter producer", "skin producer", "skin due to penetration angle p", "pipe segment sections p", "pipe segment depth p", "pipe inner diameter p", "pipe roughness p", "outer diameter injector", "skin injector", "skin due to penetration angle i", "pipe segment sections i", "pipe segment depth i", "pipe inner diameter i ", "pipe roughness i"};
		return list; 
	}


    public static String[] getStochGeoOutputProperties()
	{
		String[] list = {"aquifer kH net", "mass flow", "pump volume flow", "required pump power", "geothermal power", "COP"};
		return list; 
	}


    public static String[] getBaseGeoOutputProperties()
	{
		String[] list = {"aquifer kH net", "mass flow", "pump volume flow", "required pump power", "geothermal power", "COP"};
		return list; 
	}


    public static String[] getBaseCaseWellProperties()
	{
		String[] list = {"aquifer pressure at producer", "aquifer pressure at injector", "pressure difference at producer", "pressure difference at injector", "aquifer temperature at producer *", "temperature at heat exchanger", "pressure at heat exchanger" };
		return list; 
	}


    public static String[] getStochWellProperties()
	{
		// The base-case list minus pressure at the heat exchanger, although saveMcCases still
		// fills that realisation.
		String[] list = {"aquifer pressure at producer", "aquifer pressure at injector", "pressure difference at producer", "pressure difference at injector", "aquifer temperature at producer *", "temperature at heat exchanger" };
		return list; 
	}


    /**
     * Allocates all five arrays zero-filled and drops any earlier ones; a negative maxIndex throws
     * NegativeArraySizeException.
     */
    public void conditionPumpCaseArrays(int maxIndex) {
            pumpCasePumpPowers = new float[maxIndex];
            pumpCaseQvolPumps = new float[maxIndex];
            pumpCaseGeoThermalPowers = new float[maxIndex];
            pumpCasePressureDrawdowns = new float[maxIndex];
            pumpCaseCops = new float[maxIndex];
    }

} //class
