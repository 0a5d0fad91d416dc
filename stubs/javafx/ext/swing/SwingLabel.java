/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A label, shown by a JLabel.
 */
public class SwingLabel extends SwingComponent {

    public static final int VOFF$text = 6;
    public static final int VOFF$horizontalAlignment = 7;

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public SwingLabel(boolean dummy) {
        super(dummy);
    }

    public String get$text() {
        return (String) get$(VOFF$text);
    }

    public void set$text(String text) {
        set$(VOFF$text, text);
    }

    public void set$horizontalAlignment(SwingHorizontalAlignment alignment) {
        set$(VOFF$horizontalAlignment, alignment);
    }

    protected JComponent createJComponent$() {
        return new JLabel();
    }

    protected void configure$(JComponent c) {
        JLabel label = (JLabel) c;
        label.setText(get$text());
        if (get$(VOFF$horizontalAlignment) != null) {
            label.setHorizontalAlignment(((SwingHorizontalAlignment) get$(VOFF$horizontalAlignment)).swingConstant);
        }
        super.configure$(c);
    }
}
