/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * A sequence that reads, each time, the current value of a sequence variable of an object.
 */
public class SequenceRef<T> implements Sequence<T> {

    private final FXObject owner;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject owner, int varNum) {
        this.owner = owner;
        this.varNum = varNum;
    }

    public int size() {
        return owner.size$(varNum);
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) owner.elem$(varNum, index);
    }

    public float getAsFloat(int index) {
        return owner.getAsFloat$(varNum, index);
    }

    public void toArray(int sourceOffset, int length, Object[] destination, int destOffset) {
        for (int i = 0; i < length; i++) {
            destination[destOffset + i] = get(sourceOffset + i);
        }
    }
}
