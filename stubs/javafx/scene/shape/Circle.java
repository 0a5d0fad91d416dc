/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import com.sun.javafx.runtime.Util;

/**
 * A filled circle around (centerX, centerY).
 */
public class Circle extends Shape {

    public static final int VOFF$centerX = 6;
    public static final int VOFF$centerY = 7;
    public static final int VOFF$radius = 8;

    public static int VCNT$() {
        return 9;
    }

    public int count$() {
        return VCNT$();
    }

    public Circle(boolean dummy) {
        super(dummy);
    }

    public void set$centerX(float value) {
        set$(VOFF$centerX, value);
    }

    public void set$centerY(float value) {
        set$(VOFF$centerY, value);
    }

    public void set$radius(float value) {
        set$(VOFF$radius, value);
    }

    public void paint$(Graphics2D g) {
        if (get$visible()) {
            float r = Util.objectToFloat(get$(VOFF$radius));
            useFill$(g);
            g.fill(new Ellipse2D.Float(Util.objectToFloat(get$(VOFF$centerX)) - r, Util.objectToFloat(get$(VOFF$centerY)) - r, 2 * r, 2 * r));
        }
    }
}
