/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.UIManager;

import com.sun.javafx.runtime.Util;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

/**
 * A node shown by a real Swing component. Its font, foreground, width and height are applied to the
 * component when it is made and again whenever a variable changes.
 */
public abstract class SwingComponent extends Node {

    public static final int VOFF$font = 2;
    public static final int VOFF$foreground = 3;
    public static final int VOFF$width = 4;
    public static final int VOFF$height = 5;

    private JComponent component;

    static {
        // Plain rather than bold default fonts, so button texts fit their widths.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

    public SwingComponent(boolean dummy) {
        super(dummy);
    }

    public int getVOFF$width() {
        return VOFF$width;
    }

    public void set$font(Font font) {
        set$(VOFF$font, font);
    }

    public void set$foreground(Color foreground) {
        set$(VOFF$foreground, foreground);
    }

    public void set$width(float width) {
        set$(VOFF$width, width);
    }

    public void set$(int varNum, Object value) {
        super.set$(varNum, value);
        if (component != null) {
            configure$(component);
        }
    }

    /**
     * Makes the Swing component.
     */
    protected abstract JComponent createJComponent$();

    /**
     * Applies the variables to the component.
     */
    protected void configure$(JComponent c) {
        if (get$(VOFF$font) != null) {
            c.setFont(((Font) get$(VOFF$font)).getAWTFont$());
        }
        if (get$(VOFF$foreground) != null) {
            c.setForeground(((Color) get$(VOFF$foreground)).getAWTColor$());
        }
        c.setPreferredSize(null);
        Dimension size = c.getPreferredSize();
        if (get$(VOFF$width) != null) {
            size.width = Math.round(Util.objectToFloat(get$(VOFF$width)));
        }
        if (get$(VOFF$height) != null) {
            size.height = Math.round(Util.objectToFloat(get$(VOFF$height)));
        }
        c.setPreferredSize(size);
        c.setVisible(get$visible());
    }

    public JComponent getJComponent$() {
        if (component == null) {
            component = createJComponent$();
            configure$(component);
        }
        return component;
    }
}
