/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * Operations on sequences and on the sequence variables of objects. A changed sequence variable
 * gets a new sequence; the one it held is left as it was.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Sequences {

    public static int size(Sequence sequence) {
        return sequence == null ? 0 : sequence.size();
    }

    public static Sequence incrementSharing(Sequence sequence) {
        return sequence;
    }

    public static Sequence fromArray(float[] values) {
        FloatArraySequence sequence = new FloatArraySequence(values.length);
        for (float value : values) {
            sequence.add(value);
        }
        return sequence;
    }

    public static Sequence fromArray(double[] values) {
        ObjectArraySequence sequence = new ObjectArraySequence(values.length, TypeInfo.getTypeInfo());
        for (double value : values) {
            sequence.add(Double.valueOf(value));
        }
        return sequence;
    }

    /**
     * The new value of a sequence held in a local variable.
     */
    public static Sequence set(Sequence oldValue, Sequence newValue) {
        return newValue;
    }

    /**
     * Assigns a whole sequence to a sequence variable.
     */
    public static Sequence set(FXObject owner, int varNum, Sequence value) {
        Sequence copy = concat(null, value);
        owner.seq$(varNum, copy);
        return copy;
    }

    /**
     * Assigns one element of a sequence variable; at position size it is appended.
     */
    public static float set(FXObject owner, int varNum, float value, int index) {
        Sequence old = (Sequence) owner.get$(varNum);
        ObjectArraySequence result = new ObjectArraySequence(TypeInfo.Float);
        for (int i = 0; i < size(old); i++) {
            result.add(i == index ? Float.valueOf(value) : old.get(i));
        }
        if (index == size(old)) {
            result.add(Float.valueOf(value));
        }
        owner.seq$(varNum, result);
        return value;
    }

    /**
     * Appends an element, or the elements of a sequence, to a sequence variable.
     */
    public static void insert(FXObject owner, int varNum, Object value) {
        owner.seq$(varNum, concat((Sequence) owner.get$(varNum), value));
    }

    /**
     * The sequence with an element, or the elements of a sequence, appended.
     */
    public static Sequence insert(Sequence sequence, Object value) {
        return concat(sequence, value);
    }

    /**
     * Replaces the elements from startPos up to endPos of a sequence variable with values.
     */
    public static void replaceSlice(FXObject owner, int varNum, Sequence values, int startPos, int endPos) {
        Sequence old = (Sequence) owner.get$(varNum);
        ObjectArraySequence result = new ObjectArraySequence(TypeInfo.getTypeInfo());
        for (int i = 0; i < startPos; i++) {
            result.add(old.get(i));
        }
        result.add(values);
        for (int i = endPos; i < size(old); i++) {
            result.add(old.get(i));
        }
        owner.seq$(varNum, result);
    }

    private static Sequence concat(Sequence first, Object second) {
        ObjectArraySequence result = new ObjectArraySequence(TypeInfo.getTypeInfo());
        if (first != null) {
            result.add(first);
        }
        if (second != null) {
            result.add(second);
        }
        return result;
    }
}
