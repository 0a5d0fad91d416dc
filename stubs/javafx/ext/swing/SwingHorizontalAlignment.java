/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.ext.swing;

import javax.swing.SwingConstants;

public enum SwingHorizontalAlignment {
    LEFT(SwingConstants.LEFT), RIGHT(SwingConstants.RIGHT);

    final int swingConstant;

    SwingHorizontalAlignment(int swingConstant) {
        this.swingConstant = swingConstant;
    }
}
