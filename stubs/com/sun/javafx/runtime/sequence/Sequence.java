/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.sequence;

/**
 * An ordered, flat list of values: a sequence never holds another sequence.
 */
public interface Sequence<T> {

    int size();

    T get(int index);

    float getAsFloat(int index);

    /**
     * Copies length elements from sourceOffset on into destination from destOffset on.
     */
    void toArray(int sourceOffset, int length, Object[] destination, int destOffset);
}
