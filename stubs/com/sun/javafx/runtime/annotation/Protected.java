/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member compiled from JavaFX Script; kept for reading only. */
@Retention(RetentionPolicy.CLASS)
public @interface Protected {
}
