package tno.geoenergy.doubletcalc.stochastic;

/**
 * Run settings shared by the calculation and the screens.
 */
public class TnoRunControl {

  /* Number of Monte Carlo samples; calculate() sets it to the number of simulation runs. */
  public static int numSamples = 1000;
  /* Number of years of the time-series variables. */
  public static int numYears = 1;
  /* Run the Monte Carlo cases after the base case. */
  public static boolean runMCetc = true;
  /* Run the pump pressure sweep (fingerprint) after the Monte Carlo cases. */
  public static boolean runFingerPrinting = true;
  /* Unattended run: warnings go to stdout instead of a dialog. */
  public static boolean BATCH = false;
}
