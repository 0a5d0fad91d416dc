/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene;

/**
 * A mouse cursor. The screens only name the cursors; nothing shows them.
 */
public class Cursor {

    private static final Cursor DEFAULT = new Cursor();
    private static final Cursor WAIT = new Cursor();

    public static Cursor get$DEFAULT() {
        return DEFAULT;
    }

    public static Cursor get$WAIT() {
        return WAIT;
    }
}
