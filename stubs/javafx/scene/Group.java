/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene;

import java.awt.Graphics2D;

import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A group of nodes at their own coordinates, painted in order.
 */
public class Group extends Node {

    public static final int VOFF$content = 2;

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public Group(boolean dummy) {
        super(dummy);
    }

    @SuppressWarnings("unchecked")
    public Sequence<? extends Node> get$content() {
        return (Sequence<? extends Node>) get$(VOFF$content);
    }

    public void paint$(Graphics2D g) {
        Sequence<? extends Node> content = get$content();
        for (int i = 0; get$visible() && content != null && i < content.size(); i++) {
            content.get(i).paint$(g);
        }
    }
}
