/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.shape;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.paint.Color;

/**
 * A shape, painted by its holder with a fill and an outline (stroke, width and dash lengths).
 */
public class Shape extends Node {

    public static final int VOFF$fill = 2;
    public static final int VOFF$stroke = 3;
    public static final int VOFF$strokeWidth = 4;
    public static final int VOFF$strokeDashArray = 5;

    public static int VCNT$() {
        return 6;
    }

    public int count$() {
        return VCNT$();
    }

    public Shape(boolean dummy) {
        super(dummy);
    }

    public Color get$fill() {
        return (Color) get$(VOFF$fill);
    }

    public void set$fill(Color fill) {
        set$(VOFF$fill, fill);
    }

    public Color get$stroke() {
        return (Color) get$(VOFF$stroke);
    }

    public void set$stroke(Color stroke) {
        set$(VOFF$stroke, stroke);
    }

    public void set$strokeWidth(float strokeWidth) {
        set$(VOFF$strokeWidth, strokeWidth);
    }

    /**
     * Sets up g for the outline: the stroke colour (or the given one when none is set), the width
     * (1 unless set) and the dashes.
     */
    @SuppressWarnings("unchecked")
    protected void useStroke$(Graphics2D g, Color unset) {
        Sequence<? extends Float> dashes = (Sequence<? extends Float>) get$(VOFF$strokeDashArray);
        float[] dash = null;
        if (dashes != null && dashes.size() > 0) {
            dash = new float[dashes.size()];
            for (int i = 0; i < dash.length; i++) {
                dash[i] = dashes.getAsFloat(i);
            }
        }
        float width = get$(VOFF$strokeWidth) == null ? 1.0f : Util.objectToFloat(get$(VOFF$strokeWidth));
        g.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f));
        g.setColor((get$stroke() != null ? get$stroke() : unset).getAWTColor$());
    }

    /**
     * Sets up g for the fill: the fill colour, black when none is set.
     */
    protected void useFill$(Graphics2D g) {
        g.setColor((get$fill() != null ? get$fill() : Color.get$BLACK()).getAWTColor$());
    }
}
