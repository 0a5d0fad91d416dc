/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.stage;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Scene;
import javafx.scene.image.Image;

/**
 * A top-level window, shown by a Swing frame as soon as it is complete. Without a width and height
 * it takes the size of its scene; closing it runs onClose.
 */
public class Stage extends FXBase {

    public static final int VOFF$title = 0;
    public static final int VOFF$width = 1;
    public static final int VOFF$height = 2;
    public static final int VOFF$icons = 3;
    public static final int VOFF$resizable = 4;
    public static final int VOFF$scene = 5;
    public static final int VOFF$onClose = 6;

    private JFrame frame;

    public static int VCNT$() {
        return 7;
    }

    public int count$() {
        return VCNT$();
    }

    public Stage(boolean dummy) {
        super(dummy);
    }

    public String get$title() {
        return (String) get$(VOFF$title);
    }

    public void set$title(String title) {
        set$(VOFF$title, title);
    }

    public void set$width(float width) {
        set$(VOFF$width, width);
    }

    public void set$height(float height) {
        set$(VOFF$height, height);
    }

    public void set$resizable(boolean resizable) {
        set$(VOFF$resizable, resizable);
    }

    public Scene get$scene() {
        return (Scene) get$(VOFF$scene);
    }

    public void set$scene(Scene scene) {
        set$(VOFF$scene, scene);
    }

    public void set$onClose(Function0<Void> onClose) {
        set$(VOFF$onClose, onClose);
    }

    /**
     * In this stub the window reads the title, size, icons and resizable flag only once, here, so
     * setting them after completion leaves the frame unchanged, unlike JavaFX, where changing a
     * stage variable updates the shown window.
     */
    @SuppressWarnings("unchecked")
    public void complete$() {
        frame = new JFrame(get$title());
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setContentPane(get$scene().getPanel$());
        Sequence<? extends Image> icons = (Sequence<? extends Image>) get$(VOFF$icons);
        List<java.awt.Image> images = new ArrayList<java.awt.Image>();
        for (int i = 0; icons != null && i < icons.size(); i++) {
            if (icons.get(i).getAWTImage$() != null) {
                images.add(icons.get(i).getAWTImage$());
            }
        }
        frame.setIconImages(images);
        frame.setResizable(get$(VOFF$resizable) == null || Util.objectToBoolean(get$(VOFF$resizable)));
        if (get$(VOFF$width) != null && get$(VOFF$height) != null) {
            frame.setSize(Math.round(Util.objectToFloat(get$(VOFF$width))), Math.round(Util.objectToFloat(get$(VOFF$height))));
        } else {
            frame.pack();
        }
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                Function0<Void> onClose = (Function0<Void>) get$(VOFF$onClose);
                if (onClose != null) {
                    onClose.invoke();
                }
            }
        });
        frame.setVisible(true);
    }

    public void toFront() {
        frame.toFront();
    }
}
