package tno.geoenergy.doubletcalc.io.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JOptionPane;

/**
 * Writes lines of text to a file, one per line.
 */
public class StringToFile {

	private final File file;
	private final String[] lines;

	public StringToFile(File file, String[] lines) {
		this.file = file;
		this.lines = lines;
	}

	/**
	 * Writes the lines in UTF-8, replacing the file; a failure is reported in a dialog.
	 */
	public void writeFile() {
		try {
			Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Could not write " + file + ": " + e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
		}
	}
}
