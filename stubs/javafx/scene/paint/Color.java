/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.paint;

/**
 * A colour, with the named colours the screens use.
 */
public class Color {

    private static final Color BLACK = new Color(0x000000);
    private static final Color BLUE = new Color(0x0000FF);
    private static final Color BROWN = new Color(0xA52A2A);
    private static final Color DARKGREEN = new Color(0x006400);
    private static final Color DARKMAGENTA = new Color(0x8B008B);
    private static final Color GREEN = new Color(0x008000);
    private static final Color GREY = new Color(0x808080);
    private static final Color LIGHTGREY = new Color(0xD3D3D3);
    private static final Color RED = new Color(0xFF0000);
    private static final Color WHITE = new Color(0xFFFFFF);

    private final java.awt.Color color;

    /**
     * java.awt.Color(int) ignores the top byte, so each colour in this stub is fully opaque,
     * unlike the JavaFX Color, which also carries an opacity.
     */
    private Color(int rgb) {
        color = new java.awt.Color(rgb);
    }

    public java.awt.Color getAWTColor$() {
        return color;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$BROWN() {
        return BROWN;
    }

    public static Color get$DARKGREEN() {
        return DARKGREEN;
    }

    public static Color get$DARKMAGENTA() {
        return DARKMAGENTA;
    }

    public static Color get$GREEN() {
        return GREEN;
    }

    public static Color get$GREY() {
        return GREY;
    }

    public static Color get$LIGHTGREY() {
        return LIGHTGREY;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$WHITE() {
        return WHITE;
    }
}
