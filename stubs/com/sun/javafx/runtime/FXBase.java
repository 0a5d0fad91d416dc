/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Base of every compiled JavaFX Script object. Variables are numbered from 0 to count$() - 1, each
 * class numbering its own after its parent's. A class that declares its variables as fields
 * overrides the accessors for them; the fall-backs here keep a flag word and a value per variable,
 * which is all the stand-in's own classes need.
 */
public class FXBase implements FXObject {

    private short[] flags$;
    private Object[] values$;

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * A map over count variables with map[offsets[i]] = i + 1 and 0 for the variables not listed.
     */
    public static short[] makeInitMap$(int count, int... offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }

    public void initVars$() {
    }

    /**
     * Clears the clearBits of the variable's flag word, sets the setBits and returns the new flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (flags$ == null) {
            flags$ = new short[count$()];
        }
        return flags$[varNum] = (short) ((flags$[varNum] & ~clearBits) | setBits);
    }

    public boolean varTestBits$(int varNum, int mask, int value) {
        return (varChangeBits$(varNum, 0, 0) & mask) == value;
    }

    public void applyDefaults$(int varNum) {
    }

    public void applyDefaults$() {
        for (int varNum = 0; varNum < count$(); varNum++) {
            applyDefaults$(varNum);
        }
    }

    /**
     * Initializes an object built without an object literal: every variable gets its default.
     */
    public void initialize$(boolean applyDefaults) {
        initVars$();
        for (int varNum = 0; varNum < count$(); varNum++) {
            varChangeBits$(varNum, 0, 8);
            applyDefaults$(varNum);
        }
        complete$();
    }

    /**
     * Runs once every variable has its value.
     */
    public void complete$() {
    }

    public Object get$(int varNum) {
        return values$ == null ? null : values$[varNum];
    }

    public void set$(int varNum, Object value) {
        if (values$ == null) {
            values$ = new Object[count$()];
        }
        values$[varNum] = value;
    }

    public void seq$(int varNum, Object value) {
        set$(varNum, value);
    }

    public Object elem$(int varNum, int pos) {
        return ((Sequence) get$(varNum)).get(pos);
    }

    public float getAsFloat$(int varNum, int pos) {
        return ((Sequence) get$(varNum)).getAsFloat(pos);
    }

    public int size$(int varNum) {
        return Sequences.size((Sequence) get$(varNum));
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    /**
     * Bindings are not kept by the stand-in, so there are no dependents to tell.
     */
    public void notifyDependents$(int varNum, int phase) {
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public void restrictSet$(int flags) {
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        throw new IllegalArgumentException("no function " + number + " in " + getClass().getName());
    }
}
