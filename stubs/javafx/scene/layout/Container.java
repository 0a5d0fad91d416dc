/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.layout;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * A node that lays out its content in a row or a column, with spacing between the nodes, each at
 * its preferred size. It is shown by a Swing panel.
 */
public abstract class Container extends Group {

    public static final int VOFF$spacing = 3;

    private JPanel panel;

    public Container(boolean dummy) {
        super(dummy);
    }

    public void set$spacing(float spacing) {
        set$(VOFF$spacing, spacing);
    }

    /**
     * BoxLayout.X_AXIS for a row, BoxLayout.Y_AXIS for a column.
     */
    protected abstract int axis$();

    public JComponent getJComponent$() {
        if (panel == null) {
            panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new BoxLayout(panel, axis$()));
            int spacing = Math.round(Util.objectToFloat(get$(VOFF$spacing)));
            Sequence<? extends Node> content = get$content();
            for (int i = 0; content != null && i < content.size(); i++) {
                if (i > 0) {
                    panel.add(Box.createRigidArea(axis$() == BoxLayout.X_AXIS ? new Dimension(spacing, 0) : new Dimension(0, spacing)));
                }
                JComponent child = content.get(i).getJComponent$();
                child.setAlignmentX(Component.LEFT_ALIGNMENT);
                child.setAlignmentY(Component.TOP_ALIGNMENT);
                child.setMaximumSize(child.getPreferredSize());
                panel.add(child);
            }
            panel.setVisible(get$visible());
        }
        return panel;
    }
}
