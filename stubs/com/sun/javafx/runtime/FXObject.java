/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

/**
 * An object compiled from a JavaFX Script class: its variables are reached by number.
 */
public interface FXObject {

    Object get$(int varNum);

    void seq$(int varNum, Object value);

    Object elem$(int varNum, int pos);

    float getAsFloat$(int varNum, int pos);

    int size$(int varNum);

    Object invoke$(int number, Object arg1, Object arg2, Object[] args);
}
