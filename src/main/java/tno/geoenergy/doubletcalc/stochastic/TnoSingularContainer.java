package tno.geoenergy.doubletcalc.stochastic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the singular variables by name. A variable registers itself when constructed; a later
 * variable of the same name replaces the earlier one.
 */
public class TnoSingularContainer {

  private static final Map<String, TnoSingularVariable> variables = new LinkedHashMap<String, TnoSingularVariable>();

  static void add(TnoSingularVariable variable) {
    variables.put(variable.getName(), variable);
  }

  /**
   * The variable of that name, or null.
   */
  public static TnoSingularVariable find(String name) {
    return variables.get(name);
  }
}
