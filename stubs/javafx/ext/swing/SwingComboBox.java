/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A drop-down list of items, shown by a JComboBox. The user's choice sets selectedIndex, which runs
 * onReplace$selectedIndex.
 */
public class SwingComboBox extends SwingComponent {

    public static final int VOFF$items = 6;
    public static final int VOFF$selectedIndex = 7;

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public SwingComboBox(boolean dummy) {
        super(dummy);
    }

    public int get$selectedIndex() {
        return Util.objectToInt(get$(VOFF$selectedIndex));
    }

    public void set$selectedIndex(int selectedIndex) {
        int oldValue = get$selectedIndex();
        set$(VOFF$selectedIndex, selectedIndex);
        onReplace$selectedIndex(oldValue, selectedIndex);
    }

    public void onReplace$selectedIndex(int oldValue, int newValue) {
    }

    protected JComponent createJComponent$() {
        JComboBox<Object> box = new JComboBox<Object>();
        Sequence<?> items = (Sequence<?>) get$(VOFF$items);
        for (int i = 0; items != null && i < items.size(); i++) {
            box.addItem(items.get(i));
        }
        box.setSelectedIndex(get$selectedIndex());
        box.addActionListener(e -> set$selectedIndex(box.getSelectedIndex()));
        return box;
    }
}
