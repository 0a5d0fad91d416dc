package tno.geoenergy.doubletcalc.stochastic;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Registry of the stochastic variables by name. A variable registers itself when constructed; a
 * later variable of the same name replaces the earlier one.
 */
public class TnoStochasticContainerVar {

  private static final Map<String, TnoStochasticVariable> variables = new LinkedHashMap<String, TnoStochasticVariable>();
  private static final Random random = new Random();

  static void add(TnoStochasticVariable variable) {
    variables.put(variable.getName(), variable);
  }

  /**
   * The variable of that name, or null.
   */
  public static TnoStochasticVariable find(String name) {
    return variables.get(name);
  }

  /**
   * Prepares every variable for a run of numSamples Monte Carlo cases: inputs draw new realisations
   * from their distributions, outputs get empty ones.
   */
  public static void initializeRunAllStochastics(int numSamples) {
    for (TnoStochasticVariable variable : variables.values()) {
      variable.initializeRun(numSamples, random);
    }
  }
}
