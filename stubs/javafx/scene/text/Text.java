/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.text;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import com.sun.javafx.runtime.Util;

import javafx.scene.shape.Shape;

/**
 * A line of text with its baseline starting at (x, y), black unless a fill is set.
 */
public class Text extends Shape {

    public static final int VOFF$font = 6;
    public static final int VOFF$x = 7;
    public static final int VOFF$y = 8;
    public static final int VOFF$content = 9;

    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return VCNT$();
    }

    public Text(boolean dummy) {
        super(dummy);
    }

    public void set$font(Font font) {
        set$(VOFF$font, font);
    }

    public void set$x(float value) {
        set$(VOFF$x, value);
    }

    public void set$y(float value) {
        set$(VOFF$y, value);
    }

    public String get$content() {
        return get$(VOFF$content) == null ? "" : (String) get$(VOFF$content);
    }

    public void set$content(String content) {
        set$(VOFF$content, content);
    }

    public void paint$(Graphics2D g) {
        if (get$visible()) {
            Graphics2D textGraphics = (Graphics2D) g.create();
            Font font = (Font) get$(VOFF$font);
            textGraphics.setFont(font != null ? font.getAWTFont$() : new Font(true).getAWTFont$());
            FontMetrics metrics = textGraphics.getFontMetrics();
            float x = Util.objectToFloat(get$(VOFF$x));
            float y = Util.objectToFloat(get$(VOFF$y));
            textGraphics.rotate(Math.toRadians(get$rotate()), x + metrics.stringWidth(get$content()) / 2.0,
                    y - (metrics.getAscent() - metrics.getDescent()) / 2.0);
            useFill$(textGraphics);
            textGraphics.drawString(get$content(), x, y);
            textGraphics.dispose();
        }
    }
}
