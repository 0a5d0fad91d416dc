/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.layout;

import javax.swing.BoxLayout;

/**
 * A row of nodes, aligned at their tops.
 */
public class HBox extends Container {

    public static final int VOFF$fillHeight = 4;

    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return VCNT$();
    }

    public HBox(boolean dummy) {
        super(dummy);
    }

    public void set$fillHeight(boolean fillHeight) {
        set$(VOFF$fillHeight, fillHeight);
    }

    protected int axis$() {
        return BoxLayout.X_AXIS;
    }
}
