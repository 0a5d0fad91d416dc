/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene;

/**
 * A mouse cursor.
 */
public class Cursor {

    private static final Cursor DEFAULT = new Cursor(java.awt.Cursor.DEFAULT_CURSOR);
    private static final Cursor WAIT = new Cursor(java.awt.Cursor.WAIT_CURSOR);

    private final java.awt.Cursor cursor;

    private Cursor(int type) {
        cursor = java.awt.Cursor.getPredefinedCursor(type);
    }

    public static Cursor get$DEFAULT() {
        return DEFAULT;
    }

    public static Cursor get$WAIT() {
        return WAIT;
    }

    public java.awt.Cursor getAWTCursor$() {
        return cursor;
    }
}
