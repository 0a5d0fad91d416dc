package tno.geoenergy.doubletcalc.stochastic;

/**
 * A variable with a single value, or a single array of values (one per pipe section). Values given
 * to the constructors are display values; they are kept in SI units, and unitFactor times the SI
 * value gives the display value again, shown with round decimals.
 */
public class TnoSingularVariable {

  private final String name;
  private final String unit;
  private final double unitFactor;
  private final int round;
  private final boolean calculated;
  private double[] values;

  public TnoSingularVariable(String name, String unit, double value) {
    this(name, unit, new double[] {value}, 1.0, 2, false);
  }

  /**
   * A variable whose value the calculation derives when calculated is true.
   */
  public TnoSingularVariable(String name, String unit, double value, boolean calculated) {
    this(name, unit, new double[] {value}, 1.0, 2, calculated);
  }

  public TnoSingularVariable(String name, String unit, double value, double unitFactor, int round) {
    this(name, unit, new double[] {value}, unitFactor, round, false);
  }

  public TnoSingularVariable(String name, String unit, double value, double unitFactor, int round, boolean calculated) {
    this(name, unit, new double[] {value}, unitFactor, round, calculated);
  }

  public TnoSingularVariable(String name, String unit, double[] values) {
    this(name, unit, values, 1.0, 2, false);
  }

  public TnoSingularVariable(String name, String unit, double[] values, double unitFactor, int round) {
    this(name, unit, values, unitFactor, round, false);
  }

  private TnoSingularVariable(String name, String unit, double[] values, double unitFactor, int round, boolean calculated) {
    this.name = name;
    this.unit = unit;
    this.unitFactor = unitFactor;
    this.round = round;
    this.calculated = calculated;
    setValueForm(values);
    TnoSingularContainer.add(this);
  }

  /**
   * Rounds value to round decimals.
   */
  static double roundForm(double value, int round) {
    double p = Math.pow(10.0, round);
    return Math.round(value * p) / p;
  }

  /**
   * Sets a single value in SI units.
   */
  public void setValue(float value) {
    values = new double[] {value};
  }

  /**
   * Sets the values from display values.
   */
  public void setValueForm(double[] displayValues) {
    values = new double[displayValues.length];
    for (int i = 0; i < displayValues.length; i++) {
      values[i] = displayValues[i] / unitFactor;
    }
  }

  /**
   * The (first) value in SI units.
   */
  public double getValue() {
    return values[0];
  }

  /**
   * A copy of the values in SI units.
   */
  public double[] getValues() {
    return values.clone();
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return name + " [" + unit + "]";
  }

  public boolean isCalculated() {
    return calculated;
  }

  /**
   * The (first) value in display units, rounded.
   */
  public double getValueForm() {
    return roundForm(values[0] * unitFactor, round);
  }

  /**
   * The values in display units, rounded and separated by commas.
   */
  public String getStrValueForm() {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < values.length; i++) {
      if (i > 0) {
        text.append(", ");
      }
      text.append(roundForm(values[i] * unitFactor, round));
    }
    return text.toString();
  }
}
