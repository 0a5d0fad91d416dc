package tno.geoenergy.doubletcalc.stochastic;

import java.util.Arrays;
import java.util.Random;

/**
 * A variable with one value per Monte Carlo case. An input variable draws its realisations from its
 * distribution; an output variable gets them written by the calculation. Values are kept in SI
 * units; unitFactor times the SI value gives the display value, shown with round decimals.
 */
public class TnoStochasticVariable {

  private final String name;
  private final String unit;
  private final double unitFactor;
  private final int round;
  private TnoDistributionVariable distribution;
  private double[] realisations = new double[0];

  /**
   * The type is one of the variable types of TnoMyStochasticObjects; an input is told from an output
   * by having a distribution.
   */
  public TnoStochasticVariable(String name, String unit, int type) {
    this(name, unit, type, 1.0, 2);
  }

  public TnoStochasticVariable(String name, String unit, int type, double unitFactor, int round) {
    this.name = name;
    this.unit = unit;
    this.unitFactor = unitFactor;
    this.round = round;
    TnoStochasticContainerVar.add(this);
  }

  /**
   * Takes a distribution in display units and keeps it in SI units.
   */
  public void setDistribution(TnoDistributionVariable displayDistribution) {
    distribution = displayDistribution.scale(1.0 / unitFactor);
  }

  /**
   * The distribution in SI units, or null for an output variable.
   */
  public TnoDistributionVariable getDistribution() {
    return distribution;
  }

  /**
   * Makes room for numSamples realisations and, for an input variable, draws them.
   */
  void initializeRun(int numSamples, Random random) {
    realisations = new double[numSamples];
    if (distribution != null) {
      for (int i = 0; i < numSamples; i++) {
        realisations[i] = distribution.inverse(random.nextDouble());
      }
    }
  }

  /**
   * The realisation of Monte Carlo case index, in SI units.
   */
  public double NextValue(int index) {
    return realisations[index];
  }

  /**
   * The realisations themselves (not a copy), so the calculation can fill those of an output.
   */
  public double[] getRealisations() {
    return realisations;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return name + " [" + unit + "]";
  }

  public double getUnitFactor() {
    return unitFactor;
  }

  public int getRound() {
    return round;
  }

  /**
   * The value that p percent of the realisations reach or exceed, in display units: P90 is low, P10
   * is high. Without realisations it is 0.
   */
  public double calcPValueForm(double p) {
    int n = realisations.length;
    if (n == 0) {
      return 0.0;
    }
    double[] sorted = realisations.clone();
    Arrays.sort(sorted);
    int reaching = (int) Math.ceil(n * p / 100.0);
    int index = n - Math.max(1, Math.min(n, reaching));
    return TnoSingularVariable.roundForm(sorted[index] * unitFactor, round);
  }
}
