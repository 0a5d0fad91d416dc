/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.util;

import com.sun.javafx.runtime.sequence.Sequence;

/**
 * Smallest and largest element of a sequence of comparable values; null for an empty one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Sequences {

    public static Object min(Sequence sequence) {
        return extreme(sequence, -1);
    }

    public static Object max(Sequence sequence) {
        return extreme(sequence, 1);
    }

    private static Object extreme(Sequence sequence, int sign) {
        Comparable best = null;
        for (int i = 0; i < sequence.size(); i++) {
            Comparable element = (Comparable) sequence.get(i);
            if (best == null || element.compareTo(best) * sign > 0) {
                best = element;
            }
        }
        return best;
    }
}
