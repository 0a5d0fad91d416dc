package tno.geoenergy.doubletcalc.stochastic;

/**
 * Registry of the time-series stochastic variables, which hold one realisation per Monte Carlo case
 * and per year. The doublet project defines none of them, so a run has nothing to prepare here.
 */
public class TnoStochasticContainerTS {

  public static void initializeRunAllStochastics(int numSamples, int numYears) {
  }
}
