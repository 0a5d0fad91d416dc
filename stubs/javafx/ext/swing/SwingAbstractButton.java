/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import com.sun.javafx.functions.Function0;

/**
 * A button with a text that runs its action when pressed.
 */
public abstract class SwingAbstractButton extends SwingComponent {

    public static final int VOFF$text = 6;
    public static final int VOFF$action = 7;

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public SwingAbstractButton(boolean dummy) {
        super(dummy);
    }

    public String get$text() {
        return (String) get$(VOFF$text);
    }

    public void set$text(String text) {
        set$(VOFF$text, text);
    }

    @SuppressWarnings("unchecked")
    public Function0<Void> get$action() {
        return (Function0<Void>) get$(VOFF$action);
    }

    public void set$action(Function0<Void> action) {
        set$(VOFF$action, action);
    }
}
