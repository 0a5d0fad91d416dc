/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * The element type of a sequence, with its shared empty sequence.
 */
public class TypeInfo<T> {

    public static final TypeInfo<Float> Float = new TypeInfo<Float>();
    public static final TypeInfo<String> String = new TypeInfo<String>();
    private static final TypeInfo<Object> Object = new TypeInfo<Object>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<T>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) Object;
    }
}
