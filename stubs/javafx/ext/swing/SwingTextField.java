/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import javax.swing.JComponent;
import javax.swing.JTextField;

import com.sun.javafx.runtime.Util;

/**
 * A one-line text field, shown by a JTextField; its text is what the user typed.
 */
public class SwingTextField extends SwingComponent {

    public static final int VOFF$text = 6;
    public static final int VOFF$columns = 7;
    public static final int VOFF$editable = 8;

    private JTextField field;

    public static int VCNT$() {
        return 9;
    }

    public int count$() {
        return VCNT$();
    }

    public SwingTextField(boolean dummy) {
        super(dummy);
    }

    public String get$text() {
        return field != null ? field.getText() : (String) get$(VOFF$text);
    }

    public void set$text(String text) {
        set$(VOFF$text, text);
    }

    public void set$columns(int columns) {
        set$(VOFF$columns, columns);
    }

    public void set$editable(boolean editable) {
        set$(VOFF$editable, editable);
    }

    protected JComponent createJComponent$() {
        field = new JTextField();
        return field;
    }

    protected void configure$(JComponent c) {
        field.setText((String) get$(VOFF$text));
        field.setColumns(Util.objectToInt(get$(VOFF$columns)));
        field.setEditable(get$(VOFF$editable) == null || Util.objectToBoolean(get$(VOFF$editable)));
        super.configure$(c);
    }
}
