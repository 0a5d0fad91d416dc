/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

/**
 * Conversions of boxed variable values; null gives the JavaFX default.
 */
public class Util {

    public static float objectToFloat(Object value) {
        return value == null ? 0.0f : ((Number) value).floatValue();
    }

    public static int objectToInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static boolean objectToBoolean(Object value) {
        return value != null && (Boolean) value;
    }
}
