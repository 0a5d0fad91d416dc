/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import com.sun.javafx.runtime.Util;

/**
 * A filled rectangle with its top left corner at (x, y).
 */
public class Rectangle extends Shape {

    public static final int VOFF$x = 6;
    public static final int VOFF$y = 7;
    public static final int VOFF$width = 8;
    public static final int VOFF$height = 9;

    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return VCNT$();
    }

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public void set$width(float value) {
        set$(VOFF$width, value);
    }

    public void set$height(float value) {
        set$(VOFF$height, value);
    }

    public void paint$(Graphics2D g) {
        if (get$visible()) {
            useFill$(g);
            g.fill(new Rectangle2D.Float(Util.objectToFloat(get$(VOFF$x)), Util.objectToFloat(get$(VOFF$y)),
                    Util.objectToFloat(get$(VOFF$width)), Util.objectToFloat(get$(VOFF$height))));
        }
    }
}
