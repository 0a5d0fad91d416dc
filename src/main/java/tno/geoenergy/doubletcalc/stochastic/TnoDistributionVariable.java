package tno.geoenergy.doubletcalc.stochastic;

/**
 * A probability distribution of a stochastic input variable.
 */
public abstract class TnoDistributionVariable {

  public abstract double getMin();

  public abstract double getMedian();

  public abstract double getMax();

  /**
   * The value whose cumulative probability is p (0 to 1): the inverse of the distribution function.
   */
  public abstract double inverse(double p);

  /**
   * The same distribution with every value multiplied by factor (a change of unit).
   */
  public abstract TnoDistributionVariable scale(double factor);
}
