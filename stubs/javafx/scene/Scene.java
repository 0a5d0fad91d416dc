/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * The content of a stage, shown by a Swing panel: nodes with a Swing component are placed at the
 * top left corner, the others are painted at their own coordinates, in order. Changing the content
 * of a shown scene shows the new content.
 */
public class Scene extends FXBase {

    public static final int VOFF$content = 0;

    private JPanel panel;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Scene(boolean dummy) {
        super(dummy);
    }

    @SuppressWarnings("unchecked")
    public Sequence<? extends Node> get$content() {
        return (Sequence<? extends Node>) get$(VOFF$content);
    }

    public void seq$(int varNum, Object value) {
        super.seq$(varNum, value);
        if (panel != null) {
            fill();
        }
    }

    public JPanel getPanel$() {
        if (panel == null) {
            panel = new JPanel(null) {
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    Graphics2D g2 = (Graphics2D) g;
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    Sequence<? extends Node> content = get$content();
                    for (int i = 0; content != null && i < content.size(); i++) {
                        content.get(i).paint$(g2);
                    }
                }
            };
            fill();
        }
        return panel;
    }

    private void fill() {
        panel.removeAll();
        Dimension size = new Dimension();
        Sequence<? extends Node> content = get$content();
        for (int i = 0; content != null && i < content.size(); i++) {
            JComponent component = content.get(i).getJComponent$();
            if (component != null) {
                Dimension preferred = component.getPreferredSize();
                component.setBounds(0, 0, preferred.width, preferred.height);
                panel.add(component);
                size.width = Math.max(size.width, preferred.width);
                size.height = Math.max(size.height, preferred.height);
            }
        }
        panel.setPreferredSize(size);
        panel.revalidate();
        panel.repaint();
    }
}
