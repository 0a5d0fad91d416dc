/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

import com.sun.javafx.runtime.TypeInfo;

/**
 * A sequence built by adding elements; a sequence added to it is flattened into it.
 */
public class ObjectArraySequence<T> implements Sequence<T> {

    private final List<T> elements;

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        elements = new ArrayList<T>();
    }

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        elements = new ArrayList<T>(capacity);
    }

    @SuppressWarnings("unchecked")
    public void add(Object element) {
        if (element instanceof Sequence) {
            Sequence<? extends T> sequence = (Sequence<? extends T>) element;
            for (int i = 0; i < sequence.size(); i++) {
                elements.add(sequence.get(i));
            }
        } else {
            elements.add((T) element);
        }
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return elements.get(index);
    }

    public float getAsFloat(int index) {
        return ((Number) elements.get(index)).floatValue();
    }

    public void toArray(int sourceOffset, int length, Object[] destination, int destOffset) {
        for (int i = 0; i < length; i++) {
            destination[destOffset + i] = elements.get(sourceOffset + i);
        }
    }
}
