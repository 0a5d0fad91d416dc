/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.layout;

import javax.swing.BoxLayout;

/**
 * A column of nodes, aligned at their left edges.
 */
public class VBox extends Container {

    public static final int VOFF$fillWidth = 4;

    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return VCNT$();
    }

    public VBox(boolean dummy) {
        super(dummy);
    }

    public void set$fillWidth(boolean fillWidth) {
        set$(VOFF$fillWidth, fillWidth);
    }

    protected int axis$() {
        return BoxLayout.Y_AXIS;
    }
}
