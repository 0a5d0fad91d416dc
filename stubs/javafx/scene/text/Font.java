/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

/**
 * A font: family, weight and size in points (12 unless set).
 */
public class Font extends FXBase {

    public static final int VOFF$size = 0;

    private String family = "SansSerif";
    private FontWeight weight = FontWeight.REGULAR;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Font(boolean dummy) {
        super(dummy);
    }

    public static Font font(String family, FontWeight weight, float size) {
        Font font = new Font(true);
        font.family = family;
        font.weight = weight;
        font.set$size(size);
        return font;
    }

    public float get$size() {
        return get$(VOFF$size) == null ? 12.0f : (Float) get$(VOFF$size);
    }

    public void set$size(float size) {
        set$(VOFF$size, size);
    }

    public java.awt.Font getAWTFont$() {
        return new java.awt.Font(family, weight == FontWeight.BOLD ? java.awt.Font.BOLD : java.awt.Font.PLAIN, 1).deriveFont(get$size());
    }
}
