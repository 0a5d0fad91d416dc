/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/**
 * A sequence of floats.
 */
public class FloatArraySequence extends ObjectArraySequence<Float> {

    public FloatArraySequence(int capacity) {
        super(capacity, TypeInfo.Float);
    }

    public void add(float element) {
        super.add(Float.valueOf(element));
    }
}
