package tno.geoenergy.doubletcalc.stochastic;

/**
 * Triangular distribution between min and max with its peak at the most likely value.
 */
public class TnoDistributionVarTriangular extends TnoDistributionVariable {

  private final double min;
  private final double mostLikely;
  private final double max;

  public TnoDistributionVarTriangular(double min, double mostLikely, double max) {
    this.min = min;
    this.mostLikely = mostLikely;
    this.max = max;
  }

  /**
   * The triangular distribution between min and max whose median is the given one. The most likely
   * value is kept between min and max, which bounds the medians that can be reached.
   */
  public static TnoDistributionVarTriangular fromMedian(double min, double median, double max) {
    double range = max - min;
    double mostLikely = range <= 0.0 ? median
        : median >= 0.5 * (min + max) ? min + 2.0 * (median - min) * (median - min) / range
        : max - 2.0 * (max - median) * (max - median) / range;
    return new TnoDistributionVarTriangular(min, Math.max(min, Math.min(max, mostLikely)), max);
  }

  public double getMin() {
    return min;
  }

  public double getMax() {
    return max;
  }

  /**
   * The median lies on the wider side of the most likely value; for a symmetric triangle it is the
   * most likely value.
   */
  public double getMedian() {
    return inverse(0.5);
  }

  public double inverse(double p) {
    double range = max - min;
    if (range <= 0.0) {
      return mostLikely;
    }
    double peak = (mostLikely - min) / range; /* cumulative probability at the most likely value */
    if (p < peak) {
      return min + Math.sqrt(p * range * (mostLikely - min));
    }
    return max - Math.sqrt((1.0 - p) * range * (max - mostLikely));
  }

  public TnoDistributionVariable scale(double factor) {
    return new TnoDistributionVarTriangular(min * factor, mostLikely * factor, max * factor);
  }
}
