/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A function without arguments: function number of its owner, run through the owner's invoke$.
 */
public class Function0<R> {

    private final FXObject owner;
    private final int number;

    public Function0(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke() {
        return (R) owner.invoke$(number, null, null, null);
    }
}
