package tno.geoenergy.doubletcalc.io.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.TnoPipe;

/**
 * CSV exports of the results.
 */
public class Dataexport {

	/**
	 * Writes the base case along the doublet (its nodes) and along each well (the nodes of its
	 * tubing, with the hydrostatic pressure before production), in display units.
	 */
	public static void createBaseCaseCSV(File file, ResultSet rs) {
		List<String> lines = new ArrayList<String>();
		lines.add("Base Case Details");
		lines.add("");
		lines.add("along the doublet");
		lines.add("node, pressure [bar], temperature [°C]");
		for (int i = 0; i < rs.doubletNodes.length; i++) {
			lines.add(String.format(Locale.ROOT, "%s, %.2f, %.2f", rs.doubletNodes[i],
					rs.baseCasePressureAlongDoublet[i] * 1.0e-5, rs.baseCaseTemperatureAlongDoublet[i]));
		}
		addWell(lines, "producer", rs.baseCaseProducerPipe, rs.hydrostaticProducer);
		addWell(lines, "injector", rs.baseCaseInjectorPipe, rs.hydrostaticInjector);
		new StringToFile(file, lines.toArray(new String[0])).writeFile();
	}

	private static void addWell(List<String> lines, String title, TnoPipe tubing, TnoPipe hydrostatic) {
		lines.add("");
		lines.add(title);
		lines.add("along hole depth [m AH], depth [m TVD], pressure [bar], temperature [°C], hydrostatic pressure [bar]");
		for (int i = 0; i < tubing.NodesCount; i++) {
			lines.add(String.format(Locale.ROOT, "%.1f, %.1f, %.2f, %.2f, %.2f", tubing.lNode[i], 0.0 - tubing.zNode[i],
					tubing.pressureNode[i] * 1.0e-5, tubing.temperatureNode[i], hydrostatic.pressureNode[i] * 1.0e-5));
		}
	}
}
