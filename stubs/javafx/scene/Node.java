/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene;

import java.awt.Graphics2D;

import javax.swing.JComponent;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;

/**
 * A node of the scene graph. A node is either shown by a Swing component (controls and layout boxes)
 * or painted with Java2D by the scene or group that holds it (shapes and text).
 */
public class Node extends FXBase {

    public static final int VOFF$visible = 0;
    public static final int VOFF$rotate = 1;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Node(boolean dummy) {
        super(dummy);
    }

    public boolean get$visible() {
        return get$(VOFF$visible) == null || Util.objectToBoolean(get$(VOFF$visible));
    }

    public void set$visible(boolean visible) {
        set$(VOFF$visible, visible);
    }

    /**
     * Degrees clockwise about the centre of the node.
     */
    public float get$rotate() {
        return Util.objectToFloat(get$(VOFF$rotate));
    }

    public void set$rotate(float rotate) {
        set$(VOFF$rotate, rotate);
    }

    /**
     * The Swing component that shows this node, or null for a node that its holder paints.
     */
    public JComponent getJComponent$() {
        return null;
    }

    /**
     * Paints a node that has no Swing component.
     */
    public void paint$(Graphics2D g) {
    }
}
