/* Stand-in for the JavaFX Script 1.x runtime (no registry serves it): written from the calls of the screen classes. */
package com.sun.javafx.runtime;

import java.net.URL;

/**
 * The script pseudo-variables __FILE__ (the URL of the script's class) and __DIR__ (the URL of its
 * folder, ending in a slash).
 */
public class PseudoVariables {

    public static String get__FILE__(Class<?> scriptClass) {
        URL url = scriptClass.getResource(scriptClass.getSimpleName() + ".class");
        return url == null ? null : url.toString();
    }

    public static String get__DIR__(String file) {
        return file == null ? null : file.substring(0, file.lastIndexOf('/') + 1);
    }
}
