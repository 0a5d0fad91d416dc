/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import com.sun.javafx.runtime.Util;

import javafx.scene.paint.Color;

/**
 * A line from (startX, startY) to (endX, endY), black unless a stroke is set.
 */
public class Line extends Shape {

    public static final int VOFF$startX = 6;
    public static final int VOFF$startY = 7;
    public static final int VOFF$endX = 8;
    public static final int VOFF$endY = 9;

    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return VCNT$();
    }

    public Line(boolean dummy) {
        super(dummy);
    }

    public float get$startX() {
        return Util.objectToFloat(get$(VOFF$startX));
    }

    public void set$startX(float value) {
        set$(VOFF$startX, value);
    }

    public float get$startY() {
        return Util.objectToFloat(get$(VOFF$startY));
    }

    public void set$startY(float value) {
        set$(VOFF$startY, value);
    }

    public float get$endX() {
        return Util.objectToFloat(get$(VOFF$endX));
    }

    public void set$endX(float value) {
        set$(VOFF$endX, value);
    }

    public float get$endY() {
        return Util.objectToFloat(get$(VOFF$endY));
    }

    public void set$endY(float value) {
        set$(VOFF$endY, value);
    }

    public void paint$(Graphics2D g) {
        if (get$visible()) {
            useStroke$(g, Color.get$BLACK());
            g.draw(new Line2D.Float(get$startX(), get$startY(), get$endX(), get$endY()));
        }
    }
}
