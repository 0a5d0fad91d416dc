/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.image;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

import com.sun.javafx.runtime.FXBase;

/**
 * An image read from a URL.
 */
public class Image extends FXBase {

    public static final int VOFF$url = 0;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Image(boolean dummy) {
        super(dummy);
    }

    public void set$url(String url) {
        set$(VOFF$url, url);
    }

    /**
     * The image, or null when the URL names nothing that can be read.
     */
    public java.awt.Image getAWTImage$() {
        try {
            ImageIcon icon = new ImageIcon(new URL((String) get$(VOFF$url)));
            return icon.getIconWidth() > 0 ? icon.getImage() : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
