package tno.geoenergy.doubletcalc.io.screen;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.ext.swing.SwingAbstractButton;
import javafx.ext.swing.SwingButton;
import javafx.ext.swing.SwingComponent;
import javafx.ext.swing.SwingLabel;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import tno.geoenergy.doubletcalc.ResultSet;
import tno.geoenergy.doubletcalc.stochastic.TnoDistributionVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularVariable;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

/**
 * Screen content for the aquifer results. It holds a row of three action buttons (upperGroup) and
 * a geotechnics table with an input column on the left and an output column on the right. Both are
 * built in applyDefaults$.
 */
@Public
public class AquiferOutput extends FXBase implements FXObject {
	//**********************************************************************
	// OVERALL STRATEGY USING 'HBox', 'VBox', 'OutputRow'
	//**********************************************************************
	// - A table looks best if the values are easily aligned: this is done by a 'VBox'
	// - A 'VBox' has only one column but multiple rows, so for the geotechnics screen
	//   2 'VBox'es are put next to each other in a 'HBox'.
	// - The structure of each row is controlled by the definition of 'OutputRow'

	private static int FCNT$ = 0;

	/**
	 * Builds the default value for one variable slot of this object. Slot 0 yields the
	 * three-button upperGroup, slot 1 yields the two-column geotechnics table, and any other
	 * number is passed to the superclass. Nothing is built unless varTestBits$ accepts the slot,
	 * and each branch returns right after storing its result.
	 */
	@Override
	public void applyDefaults$(int varNum$) {
		if (varTestBits$(varNum$, 56, 8)) {
			switch (varNum$) {
				case 0:
					{
						//***************************************
						//***** Upper button group
						//***************************************
						HBox upperGroup = new HBox(true);
						upperGroup.initVars$();
						// Capacity 3 matches the three buttons added below, in left-to-right
						// order.
						ObjectArraySequence<Node> upperContent = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
						SwingButton plotsButton = new SwingButton(true);
						plotsButton.initVars$();
						// Every attribute that gets an explicit value is flagged before the slot
						// loop. The loop then visits every slot once and hands any slot without a
						// case to the button's own applyDefaults$. complete$ runs only after all
						// slots are filled.
						plotsButton.varChangeBits$(plotsButton.getVOFF$width(), -1, 8);
						plotsButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						plotsButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int plotsCount = plotsButton.count$();
						short[] plotsMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < plotsCount; i++) {
							plotsButton.varChangeBits$(i, 0, 8);
							// The case labels are slot numbers from the class map, not attribute
							// offsets: for SwingButton, 1 is width, 2 is text and 3 is action. A
							// new attribute needs both a flag above and a matching case here, or
							// it falls through to the default.
							switch (plotsMap[i]) {
								case 1:
									{
										plotsButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										plotsButton.set$text("probabilistic plots");
										break;
									}
								case 3:
									{
										// The second Function0 argument selects which handler
										// runs. FCNT$ + 0, + 1 and + 2 must stay distinct across
										// the three buttons, or two buttons would share one
										// action.
										plotsButton.set$action(new Function0(this, FCNT$ + 0));
										break;
									}
								default:
									plotsButton.applyDefaults$(i);
									break;
							}
						}
						plotsButton.complete$();
						upperContent.add(plotsButton);
						SwingButton fingerprintingButton = new SwingButton(true);
						fingerprintingButton.initVars$();
						fingerprintingButton.varChangeBits$(fingerprintingButton.getVOFF$width(), -1, 8);
						fingerprintingButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						fingerprintingButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int fingerprintingCount = fingerprintingButton.count$();
						short[] fingerprintingMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < fingerprintingCount; i++) {
							fingerprintingButton.varChangeBits$(i, 0, 8);
							switch (fingerprintingMap[i]) {
								case 1:
									{
										fingerprintingButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										fingerprintingButton.set$text("fingerprinting");
										break;
									}
								case 3:
									{
										fingerprintingButton.set$action(new Function0(this, FCNT$ + 1));
										break;
									}
								default:
									fingerprintingButton.applyDefaults$(i);
									break;
							}
						}
						fingerprintingButton.complete$();
						upperContent.add(fingerprintingButton);
						SwingButton exportButton = new SwingButton(true);
						exportButton.initVars$();
						exportButton.varChangeBits$(SwingAbstractButton.VOFF$text, -1, 8);
						exportButton.varChangeBits$(exportButton.getVOFF$width(), -1, 8);
						exportButton.varChangeBits$(SwingAbstractButton.VOFF$action, -1, 8);
						int exportCount = exportButton.count$();
						short[] exportMap = GETMAP$javafx$ext$swing$SwingButton();
						for (int i = 0; i < exportCount; i++) {
							exportButton.varChangeBits$(i, 0, 8);
							switch (exportMap[i]) {
								case 1:
									{
										exportButton.set$width(170.0F);
										break;
									}
								case 2:
									{
										exportButton.set$text("export base case details");
										break;
									}
								case 3:
									{
										exportButton.set$action(new Function0(this, FCNT$ + 2));
										break;
									}
								default:
									exportButton.applyDefaults$(i);
									break;
							}
						}
						exportButton.complete$();
						upperContent.add(exportButton);
						upperGroup.varChangeBits$(HBox.VOFF$spacing, -1, 8);
						upperGroup.varChangeBits$(Container.VOFF$content, -1, 136);
						int upperGroupCount = upperGroup.count$();
						short[] upperGroupMap = GETMAP$javafx$scene$layout$HBox();
						for (int i = 0; i < upperGroupCount; i++) {
							upperGroup.varChangeBits$(i, 0, 8);
							switch (upperGroupMap[i]) {
								case 1:
									{
										// Three buttons of width 170 with a gap of 25 give a row
										// of 3 × 170 + 2 × 25 = 560 units.
										upperGroup.set$spacing(25.0F);
										break;
									}
								case 2:
									{
										Sequences.set(upperGroup, Container.VOFF$content, upperContent);
										break;
									}
								default:
									upperGroup.applyDefaults$(i);
									break;
							}
						}
						upperGroup.complete$();
						set$upperGroup(upperGroup);
						return;
					}
				case 1:
					{
						//***************************************
						//***** Geotechnical input and output screen
						//***************************************
						HBox geotechnics = new HBox(true);
						geotechnics.initVars$();
						ObjectArraySequence<Node> geotechnicsContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

						//**********************************************************************************
						//***** Left part: INPUT
						//**********************************************************************************
						VBox inputColumn = new VBox(true);
						inputColumn.initVars$();
						// Capacity 7 equals the adds into inputContent, in top-to-bottom order:
						// title, spacer, header, stochastic rows, spacer, singular header and
						// singular rows.
						ObjectArraySequence<Node> inputContent = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
						SwingLabel inputTitle = new SwingLabel(true);
						inputTitle.initVars$();
						inputTitle.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						inputTitle.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						inputTitle.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						int inputTitleCount = inputTitle.count$();
						short[] inputTitleMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < inputTitleCount; i++) {
							inputTitle.varChangeBits$(i, 0, 8);
							switch (inputTitleMap[i]) {
								// For SwingLabel the map slots are 3 for font, 4 for text and 6
								// for foreground. Every other slot takes the label's own defaults.
								case 3:
									{
										inputTitle.set$font(Font.font("Arial", FontWeight.BOLD, 26.0F));
										break;
									}
								case 4:
									{
										inputTitle.set$text(" Geotechnics (Input)");
										break;
									}
								case 6:
									{
										inputTitle.set$foreground(Color.get$BLUE());
										break;
									}
								default:
									inputTitle.applyDefaults$(i);
									break;
							}
						}
						inputTitle.complete$();
						inputContent.add(inputTitle);
						// A throwaway OutputRow supplies the blank spacer row; only its returned
						// HBox is kept.
						inputContent.add(new OutputRow().getEmptyRow());
						OutputRow stochInputHeader = new OutputRow(true);
						stochInputHeader.initVars$();
						stochInputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$median, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$max, -1, 8);
						stochInputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						int stochInputHeaderCount = stochInputHeader.count$();
						short[] stochInputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < stochInputHeaderCount; i++) {
							stochInputHeader.varChangeBits$(i, 0, 8);
							switch (stochInputHeaderMap[i]) {
								// For OutputRow the map slots are 1 title, 2 min, 3 median, 4 max
								// and 5 isBold. Other rows in this method also use 6 for
								// dataColumnSize and 7 for isSmall.
								case 1:
									{
										stochInputHeader.set$title("Property");
										break;
									}
								case 2:
									{
										stochInputHeader.set$min("min");
										break;
									}
								case 3:
									{
										stochInputHeader.set$median("median");
										break;
									}
								case 4:
									{
										stochInputHeader.set$max("max");
										break;
									}
								case 5:
									{
										stochInputHeader.set$isBold(true);
										break;
									}
								default:
									stochInputHeader.applyDefaults$(i);
									break;
							}
						}
						stochInputHeader.complete$();
						inputContent.add(stochInputHeader.getRow());
						ObjectArraySequence<HBox> stochInputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						// One row is added per identifier, in the order ResultSet returns them. An
						// empty list leaves only the header.
						for (String identifier : ResultSet.getStochGeoInputProperties()) {
							TnoStochasticVariable stochVar = TnoStochasticContainerVar.find(identifier);
							// When the identifier is not found, the factor is 0.0 and the
							// distribution is null, so all three columns show 0.0 and the row is
							// still added.
							double unitFactor = stochVar != null ? stochVar.getUnitFactor() : 0.0;
							int round = stochVar != null ? stochVar.getRound() : 0;
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoDistributionVariable minDistribution = stochVar != null ? stochVar.getDistribution() : null;
							TnoDistributionVariable medianDistribution = stochVar != null ? stochVar.getDistribution() : null;
							TnoDistributionVariable maxDistribution = stochVar != null ? stochVar.getDistribution() : null;
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = stochVar != null ? stochVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											// Each bound is scaled to display units before
											// rounding. For example, a minimum of 2.5 with factor
											// 1000 becomes 2500 before numRound applies the
											// variable's round setting. The text comes from a
											// Float, so it carries float precision.
											String min = Float.valueOf(numRound((minDistribution != null
													? minDistribution.getMin() : 0.0) * unitFactor, round)).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Float.valueOf(numRound((medianDistribution != null
													? medianDistribution.getMedian() : 0.0) * unitFactor, round)).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Float.valueOf(numRound((maxDistribution != null
													? maxDistribution.getMax() : 0.0) * unitFactor, round)).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getRow();
							stochInputRows.add(rowBox);
						}
						inputContent.add(stochInputRows);
						inputContent.add(new OutputRow().getEmptyRow());
						OutputRow singularInputHeader = new OutputRow(true);
						singularInputHeader.initVars$();
						// The header uses the same dataColumnSize of 20 as the singular rows
						// below, and both go through getSmallRow, so the value column lines up
						// with the rows.
						singularInputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						singularInputHeader.varChangeBits$(OutputRow.VOFF$dataColumnSize, -1, 8);
						int singularInputHeaderCount = singularInputHeader.count$();
						short[] singularInputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < singularInputHeaderCount; i++) {
							singularInputHeader.varChangeBits$(i, 0, 8);
							switch (singularInputHeaderMap[i]) {
								case 1:
									{
										singularInputHeader.set$title("Property");
										break;
									}
								case 2:
									{
										singularInputHeader.set$min("value");
										break;
									}
								case 5:
									{
										singularInputHeader.set$isBold(true);
										break;
									}
								case 6:
									{
										singularInputHeader.set$dataColumnSize(20);
										break;
									}
								default:
									singularInputHeader.applyDefaults$(i);
									break;
							}
						}
						singularInputHeader.complete$();
						inputContent.add(singularInputHeader.getSmallRow());
						ObjectArraySequence<HBox> singularInputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (String identifier : ResultSet.getSingularGeoInputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							// A missing identifier gives an empty title and an empty value, so the
							// row still appears but is blank.
							String strValue = valueVar != null ? valueVar.getStrValueForm() : "";
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$dataColumnSize, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = strValue != null ? strValue.toString() : "";
											row.set$min(min != null ? min : "");
											break;
										}
									case 6:
										{
											row.set$dataColumnSize(20);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getSmallRow();
							singularInputRows.add(rowBox);
						}
						inputContent.add(singularInputRows);
						inputColumn.varChangeBits$(VBox.VOFF$fillWidth, -1, 8);
						inputColumn.varChangeBits$(VBox.VOFF$spacing, -1, 8);
						inputColumn.varChangeBits$(Container.VOFF$content, -1, 136);
						int inputColumnCount = inputColumn.count$();
						short[] inputColumnMap = GETMAP$javafx$scene$layout$VBox();
						for (int i = 0; i < inputColumnCount; i++) {
							inputColumn.varChangeBits$(i, 0, 8);
							switch (inputColumnMap[i]) {
								case 1:
									{
										inputColumn.set$fillWidth(false);
										break;
									}
								case 2:
									{
										inputColumn.set$spacing(4.0F);
										break;
									}
								case 3:
									{
										Sequences.set(inputColumn, Container.VOFF$content, inputContent);
										break;
									}
								default:
									inputColumn.applyDefaults$(i);
									break;
							}
						}
						inputColumn.complete$();
						geotechnicsContent.add(inputColumn);

						//**********************************************************************************
						//***** Right part: OUTPUT
						//**********************************************************************************
						VBox outputColumn = new VBox(true);
						outputColumn.initVars$();
						// Capacity 13 equals the adds into outputContent: title, spacer, header,
						// stochastic rows, spacer, well rows, spacer, base header, base rows,
						// spacer, base well rows, note and padding rows.
						ObjectArraySequence<Node> outputContent = new ObjectArraySequence(13, TypeInfo.getTypeInfo());
						SwingLabel outputTitle = new SwingLabel(true);
						outputTitle.initVars$();
						outputTitle.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						outputTitle.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						outputTitle.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						int outputTitleCount = outputTitle.count$();
						short[] outputTitleMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < outputTitleCount; i++) {
							outputTitle.varChangeBits$(i, 0, 8);
							switch (outputTitleMap[i]) {
								case 3:
									{
										outputTitle.set$font(Font.font("Arial", FontWeight.BOLD, 26.0F));
										break;
									}
								case 4:
									{
										outputTitle.set$text(" Geotechnics (Output)");
										break;
									}
								case 6:
									{
										outputTitle.set$foreground(Color.get$RED());
										break;
									}
								default:
									outputTitle.applyDefaults$(i);
									break;
							}
						}
						outputTitle.complete$();
						outputContent.add(outputTitle);
						outputContent.add(new OutputRow().getEmptyRow());
						OutputRow stochOutputHeader = new OutputRow(true);
						stochOutputHeader.initVars$();
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$median, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$max, -1, 8);
						stochOutputHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						int stochOutputHeaderCount = stochOutputHeader.count$();
						short[] stochOutputHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < stochOutputHeaderCount; i++) {
							stochOutputHeader.varChangeBits$(i, 0, 8);
							switch (stochOutputHeaderMap[i]) {
								case 1:
									{
										stochOutputHeader.set$title("Monte Carlo cases (stochastic inputs)");
										break;
									}
								case 2:
									{
										// The min, median and max slots are reused for
										// percentiles: P90 in the first data column, P50 in the
										// middle and P10 in the last. This matches the
										// calcPValueForm arguments 90, 50 and 10 in the rows
										// below.
										stochOutputHeader.set$min("P90");
										break;
									}
								case 3:
									{
										stochOutputHeader.set$median("P50");
										break;
									}
								case 4:
									{
										stochOutputHeader.set$max("P10");
										break;
									}
								case 5:
									{
										stochOutputHeader.set$isBold(true);
										break;
									}
								default:
									stochOutputHeader.applyDefaults$(i);
									break;
							}
						}
						stochOutputHeader.complete$();
						outputContent.add(stochOutputHeader.getRow());
						ObjectArraySequence<HBox> stochOutputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (String identifier : ResultSet.getStochGeoOutputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoStochasticVariable titleVar = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p90Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p50Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p10Var = TnoStochasticContainerVar.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											// A missing identifier shows "0.0". Double.toString
											// prints the value without the numRound step used in
											// the input column.
											String min = Double.valueOf(p90Var != null
													? p90Var.calcPValueForm(90.0) : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Double.valueOf(p50Var != null
													? p50Var.calcPValueForm(50.0) : 0.0).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Double.valueOf(p10Var != null
													? p10Var.calcPValueForm(10.0) : 0.0).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getRow();
							stochOutputRows.add(rowBox);
						}
						outputContent.add(stochOutputRows);
						outputContent.add(new OutputRow().getEmptyRow());
						// Well rows get no header of their own. They sit under the Monte Carlo
						// header after a spacer and use the same P90, P50, P10 column layout.
						ObjectArraySequence<HBox> stochWellRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (String identifier : ResultSet.getStochWellProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoStochasticVariable titleVar = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p90Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p50Var = TnoStochasticContainerVar.find(identifier);
							TnoStochasticVariable p10Var = TnoStochasticContainerVar.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$median, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$max, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(p90Var != null
													? p90Var.calcPValueForm(90.0) : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 3:
										{
											String median = Double.valueOf(p50Var != null
													? p50Var.calcPValueForm(50.0) : 0.0).toString();
											row.set$median(median != null ? median : "");
											break;
										}
									case 4:
										{
											String max = Double.valueOf(p10Var != null
													? p10Var.calcPValueForm(10.0) : 0.0).toString();
											row.set$max(max != null ? max : "");
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getRow();
							stochWellRows.add(rowBox);
						}
						outputContent.add(stochWellRows);
						outputContent.add(new OutputRow().getEmptyRow());
						OutputRow baseCaseHeader = new OutputRow(true);
						baseCaseHeader.initVars$();
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$title, -1, 8);
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$min, -1, 8);
						// Only the first data column is used for the base case. isSmall is set on
						// this header and on every row beneath it.
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$isBold, -1, 8);
						baseCaseHeader.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
						int baseCaseHeaderCount = baseCaseHeader.count$();
						short[] baseCaseHeaderMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
						for (int i = 0; i < baseCaseHeaderCount; i++) {
							baseCaseHeader.varChangeBits$(i, 0, 8);
							switch (baseCaseHeaderMap[i]) {
								case 1:
									{
										baseCaseHeader.set$title("base case (median value inputs)");
										break;
									}
								case 2:
									{
										baseCaseHeader.set$min("value");
										break;
									}
								case 5:
									{
										baseCaseHeader.set$isBold(true);
										break;
									}
								case 7:
									{
										baseCaseHeader.set$isSmall(true);
										break;
									}
								default:
									baseCaseHeader.applyDefaults$(i);
									break;
							}
						}
						baseCaseHeader.complete$();
						outputContent.add(baseCaseHeader.getRow());
						ObjectArraySequence<HBox> baseOutputRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (String identifier : ResultSet.getBaseGeoOutputProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											// A missing identifier shows "0.0" while the title
											// stays empty.
											String min = Double.valueOf(valueVar != null
													? valueVar.getValueForm() : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 7:
										{
											row.set$isSmall(true);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getSmallRow();
							baseOutputRows.add(rowBox);
						}
						outputContent.add(baseOutputRows);
						outputContent.add(new OutputRow().getEmptyRow());
						ObjectArraySequence<HBox> baseWellRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (String identifier : ResultSet.getBaseCaseWellProperties()) {
							OutputRow row = new OutputRow(true);
							row.initVars$();
							TnoSingularVariable titleVar = TnoSingularContainer.find(identifier);
							TnoSingularVariable valueVar = TnoSingularContainer.find(identifier);
							row.varChangeBits$(OutputRow.VOFF$title, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$min, -1, 8);
							row.varChangeBits$(OutputRow.VOFF$isSmall, -1, 8);
							int rowCount = row.count$();
							short[] rowMap = GETMAP$tno$geoenergy$doubletcalc$io$screen$OutputRow();
							for (int i = 0; i < rowCount; i++) {
								row.varChangeBits$(i, 0, 8);
								switch (rowMap[i]) {
									case 1:
										{
											String title = titleVar != null ? titleVar.getTitle() : "";
											row.set$title(title != null ? title : "");
											break;
										}
									case 2:
										{
											String min = Double.valueOf(valueVar != null
													? valueVar.getValueForm() : 0.0).toString();
											row.set$min(min != null ? min : "");
											break;
										}
									case 7:
										{
											row.set$isSmall(true);
											break;
										}
									default:
										row.applyDefaults$(i);
										break;
								}
							}
							row.complete$();
							HBox rowBox = row.getSmallRow();
							baseWellRows.add(rowBox);
						}
						outputContent.add(baseWellRows);
						SwingLabel note = new SwingLabel(true);
						note.initVars$();
						note.varChangeBits$(SwingLabel.VOFF$text, -1, 8);
						note.varChangeBits$(SwingComponent.VOFF$font, -1, 8);
						note.varChangeBits$(SwingComponent.VOFF$foreground, -1, 8);
						int noteCount = note.count$();
						short[] noteMap = GETMAP$javafx$ext$swing$SwingLabel();
						for (int i = 0; i < noteCount; i++) {
							note.varChangeBits$(i, 0, 8);
							switch (noteMap[i]) {
								case 3:
									{
										note.set$font(Font.font("Arial", FontWeight.REGULAR, 13.0F));
										break;
									}
								case 4:
									{
										note.set$text("* @ mid aquifer depth");
										break;
									}
								case 6:
									{
										note.set$foreground(Color.get$DARKGREEN());
										break;
									}
								default:
									note.applyDefaults$(i);
									break;
							}
						}
						note.complete$();
						outputContent.add(note);
						// Four empty rows as bottom padding
						ObjectArraySequence<HBox> paddingRows = new ObjectArraySequence(TypeInfo.getTypeInfo());
						for (int index = 0; index <= 3; index++) {
							HBox emptyRow = new OutputRow().getEmptyRow();
							paddingRows.add(emptyRow);
						}
						outputContent.add(paddingRows);
						outputColumn.varChangeBits$(VBox.VOFF$fillWidth, -1, 8);
						outputColumn.varChangeBits$(VBox.VOFF$spacing, -1, 8);
						outputColumn.varChangeBits$(Container.VOFF$content, -1, 136);
						int outputColumnCount = outputColumn.count$();
						short[] outputColumnMap = GETMAP$javafx$scene$layout$VBox();
						for (int i = 0; i < outputColumnCount; i++) {
							outputColumn.varChangeBits$(i, 0, 8);
							switch (outputColumnMap[i]) {
								case 1:
									{
										// Children keep their own width instead of being stretched
										// to the column width.
										outputColumn.set$fillWidth(false);
										break;
									}
								case 2:
									{
										outputColumn.set$spacing(4.0F);
										break;
									}
								case 3:
									{
										Sequences.set(outputColumn, Container.VOFF$content, outputContent);
										break;
									}
								default:
									outputColumn.applyDefaults$(i);
									break;
							}
						}
						outputColumn.complete$();
						geotechnicsContent.add(outputColumn);
						geotechnics.varChangeBits$(HBox.VOFF$spacing, -1, 8);
						geotechnics.varChangeBits$(HBox.VOFF$fillHeight, -1, 8);
						geotechnics.varChangeBits$(Container.VOFF$content, -1, 136);
						int geotechnicsCount = geotechnics.count$();
						short[] geotechnicsMap = GETMAP$javafx$scene$layout$HBox();
						for (int i = 0; i < geotechnicsCount; i++) {
							geotechnics.varChangeBits$(i, 0, 8);
							switch (geotechnicsMap[i]) {
								case 1:
									{
										// The same gap of 25 used between the buttons separates
										// the input and output columns.
										geotechnics.set$spacing(25.0F);
										break;
									}
								case 2:
									{
										Sequences.set(geotechnics, Container.VOFF$content, geotechnicsContent);
										break;
									}
								case 3:
									{
										// Each column keeps its own height instead of being
										// stretched to match the taller one.
										geotechnics.set$fillHeight(false);
										break;
									}
								default:
									geotechnics.applyDefaults$(i);
									break;
							}
						}
						geotechnics.complete$();
						set$geotechnics(geotechnics);
						return;
					}
				default:
					super.applyDefaults$(varNum$);
					break;
			}
		}
	}
}
