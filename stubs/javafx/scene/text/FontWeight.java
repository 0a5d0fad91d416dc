/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package javafx.scene.text;

public enum FontWeight {
    REGULAR, BOLD
}
