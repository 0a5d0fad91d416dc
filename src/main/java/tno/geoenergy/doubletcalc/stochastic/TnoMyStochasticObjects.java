/*
 * Sets up the doublet calculator's variables in one static call. Inputs with a distribution,
 * output slots without one, and single-valued inputs, method parameters and calculated slots are
 * each constructed under a descriptive string name. The public String constants give other classes
 * those exact names. The class holds no state of its own beyond these constants. initialize keeps
 * no reference to anything it constructs, apart from reusing one local to attach distributions.
 */
package tno.geoenergy.doubletcalc.stochastic;

/**
 * The TnoMyStochasticObjects is a utility class, that is used to initialize the variables
 * defined in the doublet project. These are the TnoStochasticVariables and TnoSingularVariables.
 * The static TnoMyStochasticObjects.initialize function creates all
 * TnoStochasticVariables and TnoSingularVariables in the doublet project.
 */
public class TnoMyStochasticObjects {

  /* Variable types. */
  static final int BASRES_TYPE   = 0; /* input variables */
  /**
   * The type codes are package-private int tags with the distinct values 0 to 3. They are passed
   * as the third argument of the TnoStochasticVariable constructor to tag each variable with the
   * category named in its comment.
   */
  static final int SF_TYPE       = 1; /* scale factor variables */
  static final int ECONOMICS_TYPE= 2; /* input variables for economics */
  static final int KPIOUTPUT_TYPE= 3; /* output variables */
  
  /* Names of variables shared with other classes. */
  /* Initial values.*/
  public static final String SIMULATION_RUNS               = "number of simulation runs";
  /**
   * Each constant is the exact text a variable is constructed under in initialize. Some calls
   * there pass the literal instead of the constant; for example "aquifer gross thickness" equals
   * AQUIFER_THICKNESS. Changing a constant's text therefore means changing those literals as well.
   */
  public static final String AQUIFER_PERMEABILITY          = "aquifer permeability";
  public static final String AQUIFER_NG                    = "aquifer net to gross";
  public static final String AQUIFER_THICKNESS             = "aquifer gross thickness";
  public static final String AQUIFER_TOPINJECTION          = "aquifer top at injector";
  public static final String AQUIFER_TOPPRODUCTION         = "aquifer top at producer";
  public static final String AQUIFER_SALINITY			   = "aquifer water salinity";
  public static final String KH_KV                         = "aquifer kh/kv ratio";
  public static final String TEMPERATURE_SURFACE           = "surface temperature";
  public static final String GEOTHERMAL_GRADIENT           = "geothermal gradient";
  public static final String AQUIFER_TEMPERATURE           = "mid aquifer temperature producer";
  public static final String AQUIFER_PRESSURE_INJECTION    = "initial aquifer pressure at injector";
  public static final String AQUIFER_PRESSURE_PRODUCTION   = "inital aquifer pressure at producer";
  public static final String TEMPERATURE_INJECTION         = "exit temperature heat exchanger";
  public static final String WELL_DISTANCE                 = "distance wells at aquifer level";     //in meters
  public static final String PUMP_EFFICIENCY               = "pump system efficiency";
  public static final String PUMP_PRODUCTIONDEPTH          = "production pump depth";
  public static final String PUMP_PRESSUREDIFFERENCE       = "pump pressure difference";
  public static final String SEGMENT_LENGTH                = "calculation length subdivision";
  public static final String INJ_TUBING_SEGMENTS_AH        = "pipe segment sections i";
  public static final String INJ_TUBING_SEGMENTS_TVD       = "pipe segment depth i";
  public static final String INJ_TUBING_DIAMETER           = "pipe inner diameter i ";
  public static final String INJ_TUBING_ROUGHNESS          = "pipe roughness i";
  public static final String INJ_OUTERDIAMETER             = "outer diameter injector";
  public static final String SKIN_INJECTION                = "skin injector";
  public static final String TOTAL_SKIN_INJECTION          = "total skin injector";
  public static final String INJ_AQUIFER_ANGLE             = "penetration angle injector";
  public static final String INJ_ANGLE_SKIN                = "skin due to penetration angle i";
  public static final String PRD_TUBING_SEGMENTS_AH        = "pipe segment sections p";
  public static final String PRD_TUBING_SEGMENTS_TVD       = "pipe segment depth p";
  public static final String PRD_TUBING_DIAMETER           = "pipe inner diameter p";
  public static final String PRD_TUBING_ROUGHNESS          = "pipe roughness p";
  public static final String PRD_OUTERDIAMETER             = "outer diameter producer";
  public static final String SKIN_PRODUCTION               = "skin producer";
  public static final String TOTAL_SKIN_PRODUCTION         = "total skin producer";
  public static final String PRD_AQUIFER_ANGLE             = "penetration angle producer";
  public static final String PRD_ANGLE_SKIN                = "skin due to penetration angle p";

  /* Calculated values. */
  public static final String AQUIFER_KH             = "aquifer kH net";
  public static final String QMASS                  = "mass flow";
  public static final String PUMP_QVOL              = "pump volume flow";
  public static final String PUMP_POWER_REQUIRED    = "required pump power";
  public static final String GEOTHERMAL_POWERS      = "geothermal power";
  public static final String COP                    = "COP";
  public static final String PRODUCT_DENSITY		= "av. production density";
  public static final String HEAT_CAPACITY			= "heat capacity";
  public static final String DELTA_T       			= "delta T";
  
  /**
   * These result names are constructed twice in initialize under the same string: once as a
   * KPIOUTPUT_TYPE TnoStochasticVariable and once as a TnoSingularVariable.
   */
  public static final String AQP_PRD                = "aquifer pressure at producer";
  public static final String AQP_INJ                = "aquifer pressure at injector";
  public static final String DP_PRD                 = "pressure difference at producer";
  public static final String DP_INJ                 = "pressure difference at injector";
  /**
   * The trailing " *" is part of the name, so any literal used in its place must include it.
   */
  public static final String AQT_PRD                = "aquifer temperature at producer *";
  public static final String T_HE                   = "temperature at heat exchanger";
  public static final String P_HE                   = "pressure at heat exchanger";
  
  /**
   * The BASECASE_ constants hold the same strings as the calculated-value constants above. For
   * example, BASECASE_QMASS and QMASS are both "mass flow", so a string comparison cannot tell
   * them apart, and initialize constructs no variable under a separate base-case name.
   */
  public static final String BASECASE_AQUIFER_KH             = "aquifer kH net";
  public static final String BASECASE_QMASS                  = "mass flow";
  public static final String BASECASE_PUMP_QVOL              = "pump volume flow";
  public static final String BASECASE_PUMP_POWER_REQUIRED    = "required pump power";
  public static final String BASECASE_GEOTHERMAL_POWERS      = "geothermal power";
  public static final String BASECASE_COP                    = "COP";
  public static final String BASECASE_AQP_PRD                = "aquifer pressure at producer";
  public static final String BASECASE_AQP_INJ                = "aquifer pressure at injector";
  public static final String BASECASE_DP_PRD                 = "pressure difference at producer";
  public static final String BASECASE_DP_INJ                 = "pressure difference at injector";
  public static final String BASECASE_AQT_PRD                = "aquifer temperature at producer *";
  public static final String BASECASE_T_HE                   = "temperature at heat exchanger";
  public static final String BASECASE_P_HE                   = "pressure at heat exchanger";
  

  /**
   * Initialize the stochastic and singular variables used in the doublet calculator application.
   */    
  public static void initialize () {

    // Holds the most recent input variable just long enough to call setDistribution on it. The
    // output and singular constructions further down are not assigned to anything.
    TnoStochasticVariable stochasticVar = null;

    /* Input variables with a triangular distribution. */
    stochasticVar=new TnoStochasticVariable("aquifer gross thickness","m",BASRES_TYPE);stochasticVar.setDistribution(new TnoDistributionVarTriangular(50,70,90));
    // Each triangular distribution here is symmetric about its middle argument: 350,500,650 spans
    // ±150 around 500, and the thickness one, 50,70,90, spans ±20 around 70. Some calls use the
    // five-argument constructor (1.01325e15 and 0 here), while the thickness and aquifer-top calls
    // use the three-argument form.
    stochasticVar=new TnoStochasticVariable("aquifer permeability","mD",BASRES_TYPE,1.01325e15,0);stochasticVar.setDistribution(new TnoDistributionVarTriangular(350,500,650));
    stochasticVar=new TnoStochasticVariable("aquifer net to gross","-",BASRES_TYPE,1.0,2);stochasticVar.setDistribution(new TnoDistributionVarTriangular(0.99,1.0,1.01));
    // Injector and producer tops are separate objects with identical 1350/1500/1650 settings, so
    // either one can be given its own distribution without touching the other.
    stochasticVar=new TnoStochasticVariable("aquifer top at injector","m TVD",BASRES_TYPE);stochasticVar.setDistribution(new TnoDistributionVarTriangular(1350,1500,1650));
    stochasticVar=new TnoStochasticVariable("aquifer top at producer","m TVD",BASRES_TYPE);stochasticVar.setDistribution(new TnoDistributionVarTriangular(1350,1500,1650));
    
    
    //output variables
    new TnoStochasticVariable("aquifer kH net","Dm",KPIOUTPUT_TYPE,1.0,2);
    // Output variables get no distribution, unlike the BASRES_TYPE inputs. All of them use the
    // five-argument form with 1.0 as fourth argument, except the pressures further down.
    new TnoStochasticVariable("av. production density","kg/m³",KPIOUTPUT_TYPE,1.0,3);
    new TnoStochasticVariable("heat capacity","kJ/(kg*K)",KPIOUTPUT_TYPE,1.0,3);
    
    new TnoStochasticVariable("mass flow","kg/s",KPIOUTPUT_TYPE,1.0,2);
    new TnoStochasticVariable("pump volume flow","m³/h",KPIOUTPUT_TYPE,1.0,1);
    new TnoStochasticVariable("delta T","°C",KPIOUTPUT_TYPE,1.0,1);
    new TnoStochasticVariable("required pump power","kW",KPIOUTPUT_TYPE,1.0,1);
    new TnoStochasticVariable("geothermal power","MW",KPIOUTPUT_TYPE,1.0,2);
    // From here on, names come from the constants rather than literals.
    new TnoStochasticVariable(COP,"kW/kW",KPIOUTPUT_TYPE,1.0,1);
    
    // Pressure outputs use 1.0e-5 where the others use 1.0. This is the pascal-to-bar factor,
    // since 1 Pa is 1.0e-5 bar, and it matches the "bar" unit label.
    new TnoStochasticVariable(AQP_PRD,"bar",KPIOUTPUT_TYPE,1.0e-5,2);
    new TnoStochasticVariable(AQP_INJ,"bar",KPIOUTPUT_TYPE,1.0e-5,2);
    new TnoStochasticVariable(DP_PRD,"bar",KPIOUTPUT_TYPE,1.0e-5,2);
    new TnoStochasticVariable(DP_INJ,"bar",KPIOUTPUT_TYPE,1.0e-5,2);
    
    new TnoStochasticVariable(AQT_PRD,"°C",KPIOUTPUT_TYPE,1.0,2);
    new TnoStochasticVariable(T_HE,"°C",KPIOUTPUT_TYPE,1.0,2);
    new TnoStochasticVariable(P_HE,"bar",KPIOUTPUT_TYPE,1.0e-5,2);

    // Salinity is the only input whose distribution is attached after the outputs are created. Its
    // 69000/70000/71000 spread is ±1000 around 70000. Its fourth argument, 1.0e6, is the number of
    // parts per million in one, matching "ppm".
    stochasticVar=new TnoStochasticVariable(AQUIFER_SALINITY,"ppm",BASRES_TYPE,1.0e6,0);stochasticVar.setDistribution(new TnoDistributionVarTriangular(69000,70000,71000));
    
    // Singular constructors appear in several forms: name, unit and value; name, unit and value
    // with a trailing boolean; or name, unit, value, factor and decimals, optionally followed by
    // that boolean. All three variables passed true start at 0.
    new TnoSingularVariable(AQUIFER_TEMPERATURE,"°C",0.,true);
    new TnoSingularVariable(AQUIFER_PRESSURE_INJECTION,"bar",0.,1.0e-5,1,true);
    new TnoSingularVariable(AQUIFER_PRESSURE_PRODUCTION,"bar",0.,1.0e-5,1,true);
    // Production skin defaults to 2.0 and injection skin to 0.5, while the two total skins start
    // at 0.0 with the same 1.0 and 2 arguments.
    new TnoSingularVariable(SKIN_PRODUCTION,"-",2.0,1.0,2);
    new TnoSingularVariable(SKIN_INJECTION,"-",0.5,1.0,2);
    new TnoSingularVariable(TOTAL_SKIN_PRODUCTION,"-",0.0,1.0,2);
    new TnoSingularVariable(TOTAL_SKIN_INJECTION,"-",0.0,1.0,2);
    // 1/0.0254, about 39.37, is the number of inches in a metre, matching the "inch" label.
    // Further down, 1000/0.0254, about 39370, is likewise the number of milli-inches per metre.
    new TnoSingularVariable(INJ_OUTERDIAMETER,"inch",8.0,1/0.0254,2);
    new TnoSingularVariable(PRD_OUTERDIAMETER,"inch",8.0,1/0.0254,2);
    // Three-argument form: name, unit and value only. It is also used for the pump depth, run
    // count, segment length, kh/kv ratio and penetration angles.
    new TnoSingularVariable(WELL_DISTANCE,"m",1700.0);
    
    // Segment values are one-element arrays, so each well has a single segment. Its 1500 m TVD
    // equals the modal aquifer top in the distributions above.
    final double []    prdSegmentsTVD={1500.0};
    new TnoSingularVariable(PRD_TUBING_SEGMENTS_TVD,"m TVD",prdSegmentsTVD);
    final double []    injSegmentsTVD={1500.0};
    new TnoSingularVariable(INJ_TUBING_SEGMENTS_TVD,"m TVD",injSegmentsTVD);
    
    // One roughness array object is handed to both the injector and producer constructors, and the
    // diameter array below is shared the same way.
    final double []    tubingRoughness={1.380}; 
    new TnoSingularVariable(INJ_TUBING_ROUGHNESS,"milli-inch",tubingRoughness,1000/0.0254,2);
    new TnoSingularVariable(PRD_TUBING_ROUGHNESS,"milli-inch",tubingRoughness,1000/0.0254,2);
    
    final double []    tubingInnerDiameter={7.0 };
    new TnoSingularVariable(INJ_TUBING_DIAMETER,"inch",tubingInnerDiameter,1/0.0254,2);
    new TnoSingularVariable(PRD_TUBING_DIAMETER,"inch",tubingInnerDiameter,1/0.0254,2);
    
    // The along-hole lengths, 2018 m for the injector and 2121 m for the producer, exceed the 1500
    // m TVD entry by 518 m and 621 m. Each array has one entry, matching the length of the TVD
    // arrays.
    final double []    injSegmentsAH={ 2018.0 };
    
    final double []    prdSegmentsAH={ 2121.0 };
    new TnoSingularVariable(INJ_TUBING_SEGMENTS_AH,"m AH",injSegmentsAH);  
    new TnoSingularVariable(PRD_TUBING_SEGMENTS_AH,"m AH",prdSegmentsAH);  
       
    //input variables
    new TnoSingularVariable(TEMPERATURE_SURFACE,"°C",10.0,1.0,1);
    new TnoSingularVariable(TEMPERATURE_INJECTION,"°C",30.0,1.0,1);
    // For scale, these defaults give 10 + 0.031 × 1500 = 56.5 °C at a depth of 1500 m.
    new TnoSingularVariable(GEOTHERMAL_GRADIENT,"°C/m",0.031,1.0,4);
    new TnoSingularVariable(PUMP_EFFICIENCY,"-",0.6,1.0,3);
    new TnoSingularVariable(PUMP_PRODUCTIONDEPTH,"m",300.0);
    // The pump pressure difference uses the same pascal-to-bar factor as the other "bar"
    // quantities.
    new TnoSingularVariable(PUMP_PRESSUREDIFFERENCE,"bar",30.0,1.0e-5,2);
    
    //method parameters
    new TnoSingularVariable(SIMULATION_RUNS,"-",1E3);
    // The run count just above is the double literal 1E3, so 1000 is passed as a double. Segment
    // length 50 m divides the 1500 m TVD into 30 equal parts.
    new TnoSingularVariable(SEGMENT_LENGTH,"m",50.0);
    
    //calculated variables
    new TnoSingularVariable(AQUIFER_KH,"Dm",0.0,1.0,2);
    // Calculated slots start at 0.0 and repeat the fourth and fifth arguments of the matching
    // output variables. For example, mass flow uses 1.0 and 2 in both places, and pump volume flow
    // uses 1.0 and 1.
    new TnoSingularVariable(QMASS,"kg/s",0.0,1.0,2);
    new TnoSingularVariable(PUMP_QVOL,"m³/h",0.0,1.0,1);
    new TnoSingularVariable(PUMP_POWER_REQUIRED,"kW",0.0,1.0,1);
    new TnoSingularVariable(GEOTHERMAL_POWERS,"MW",0.0,1.0,2);
    new TnoSingularVariable(COP,"kW/kW",0.0,1.0,1);
    // KH_KV and the two penetration angles sit among the calculated slots but start from fixed
    // values: a ratio of 1.0 and angles of 0.0 deg.
    new TnoSingularVariable(KH_KV,"-",1.0);
    new TnoSingularVariable(INJ_AQUIFER_ANGLE,"deg",0.0);
    new TnoSingularVariable(PRD_AQUIFER_ANGLE,"deg",0.0);
    new TnoSingularVariable(INJ_ANGLE_SKIN,"-",0.0,1.0,2);
    new TnoSingularVariable(PRD_ANGLE_SKIN,"-",0.0,1.0,2);
    
    // These pressure and temperature names were also constructed as stochastic outputs above. Here
    // they become singular slots at 0.0, with the pressures again using the pascal-to-bar factor.
    new TnoSingularVariable(AQP_PRD,"bar",0.0,1.0e-5,2);
    new TnoSingularVariable(AQP_INJ,"bar",0.0,1.0e-5,2);
    new TnoSingularVariable(DP_PRD,"bar",0.0,1.0e-5,2);
    new TnoSingularVariable(DP_INJ,"bar",0.0,1.0e-5,2);    
    new TnoSingularVariable(AQT_PRD,"°C",0.0,1.0,2);
    new TnoSingularVariable(T_HE,"°C",0.0,1.0,2);
    new TnoSingularVariable(P_HE,"bar",0.0,1.0e-5,2);
    
  }
}
