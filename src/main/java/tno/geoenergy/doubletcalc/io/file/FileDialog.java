package tno.geoenergy.doubletcalc.io.file;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The save dialog of the exports. One instance is shared, so the dialog opens in the folder used
 * last.
 */
public class FileDialog {

	private static FileDialog instance;
	private final JFileChooser chooser = new JFileChooser();
	private String extension = "";

	public static FileDialog getInstance() {
		if (instance == null) {
			instance = new FileDialog();
		}
		return instance;
	}

	public void setTitle(String title) {
		chooser.setDialogTitle(title);
	}

	/**
	 * The extension, such as ".csv", that the dialog lists and that a chosen name without it gets.
	 */
	public void setExtension(String extension) {
		this.extension = extension;
		chooser.setFileFilter(new FileNameExtensionFilter(extension, extension.substring(1)));
	}

	/**
	 * Shows the dialog and waits for it; returns the chosen file, or null when it was cancelled.
	 */
	public File saveDialog() {
		if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = chooser.getSelectedFile();
		if (!file.getName().toLowerCase().endsWith(extension)) {
			file = new File(file.getPath() + extension);
		}
		return file;
	}
}
