/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The JavaFX Script name of a compiled variable. */
@Retention(RetentionPolicy.CLASS)
public @interface SourceName {
    String value();
}
