/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A push button, shown by a JButton.
 */
public class SwingButton extends SwingAbstractButton {

    public SwingButton(boolean dummy) {
        super(dummy);
    }

    protected JComponent createJComponent$() {
        JButton button = new JButton();
        button.setMargin(new Insets(2, 4, 2, 4));
        button.addActionListener(e -> {
            if (get$action() != null) {
                get$action().invoke();
            }
        });
        return button;
    }

    protected void configure$(JComponent c) {
        ((JButton) c).setText(get$text());
        super.configure$(c);
    }
}
