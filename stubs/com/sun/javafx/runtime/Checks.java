/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

import java.util.Objects;

public class Checks {

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
