/*
 * Runs the doublet calculation for one project: a base case built from the medians of six
 * stochastic aquifer inputs, then, when the run-control flags allow, a Monte Carlo pass with
 * sampled values and a pump-pressure sweep. A single TnoDoublet is reused for every case: its
 * inputs are set, then Build, CalcMassRate and CalcPowerData run in that order, and Clone takes a
 * snapshot. Results go into a ResultSet and into the static singular and stochastic containers
 * looked up by label. The static notConverging flag is cleared at the start of calculate and
 * tested after each Build and CalcMassRate; if it is set, the user is warned and calculate returns
 * null.
 */
package tno.geoenergy.doubletcalc;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import tno.geoenergy.doubletcalc.stochastic.TnoRunControl;
import tno.geoenergy.doubletcalc.stochastic.TnoSingularContainer;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerTS;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticContainerVar;
import tno.geoenergy.doubletcalc.stochastic.TnoStochasticVariable;

public class TnoGeoThermalProject 
{
	/**
	 * Keeps its default instance only when the no-argument constructor is used.
	 */
	TnoInputWindowData input = new TnoInputWindowData();
	public TnoDoublet doublet = new TnoDoublet();
	public static float progress;
	public String Name;
	// declare variables
	public static  boolean notConverging;
	
	/**
	 * The doublet starts from the default input values.
	 */
	public TnoGeoThermalProject()
	{
		Name = input.name;
		doublet.LoadDataFromInput(input);
	}

	/**
	 * The given input replaces the default one before the name and doublet are loaded from it.
	 */
	public TnoGeoThermalProject(TnoInputWindowData inputSpecified)
	{
		input = inputSpecified;
		Name = input.name;
		doublet.LoadDataFromInput(input);
	}
	
	
	/**
	 * Element-by-element copy, so the ResultSet arrays do not share storage with the clone's
	 * arrays; a null input throws NullPointerException.
	 */
	private static double[] cloneDoubleArray(double[] inputList) {
		double[] outputList;
		int length = inputList.length;
	
		outputList = new double[length];
	
		for (int i = 0; i < length; i++) 
		{
			outputList[i] = inputList[i];
		}
	
		return outputList;
	}
	
	private static String[] cloneStringArray(String[] inputList) {
		String[] outputList;
		int length = inputList.length;
	
		outputList = new String[length];
	
		for (int i = 0; i < length; i++) 
		{
			outputList[i] = inputList[i];
		}
	
		return outputList;
	}


	/**
	 * In GUI mode a modal dialog is shown with a throwaway Frame as parent, which is disposed once
	 * the dialog is dismissed; in batch mode the same text goes to standard output.
	 */
	public static void getWarning() {
		if (!TnoRunControl.BATCH) 
			{
				Frame f = new Frame();
				JOptionPane.showMessageDialog(f, "Iteration is not converging. Please choose other input values!", "Warning", JOptionPane.WARNING_MESSAGE);
				f.dispose();
			}
		else
			System.out.println("Iteration is not converging. Please choose other input values! " );
	}

	

	// main routine
	public ResultSet calculate()
	{
		//initialize
		notConverging=false;
		// Must be set before the containers are initialised, since both initialisers size their
		// storage from it.
		TnoRunControl.numSamples= input.numberOfSimulations;
		TnoStochasticContainerTS.initializeRunAllStochastics(TnoRunControl.numSamples,TnoRunControl.numYears);
		TnoStochasticContainerVar.initializeRunAllStochastics(TnoRunControl.numSamples);

		// One slot per simulated year, allocated before any Build.
		doublet.geothermalPowerYears = new double[TnoRunControl.numYears];

		// get deep reference to stochastic ids
		TnoStochasticVariable AquiferK_Stoch = input.aquiferK;
		TnoStochasticVariable AquiferThickness_Stoch = input.aquiferThickness;
		TnoStochasticVariable AquiferNtG_Stoch = input.aquiferNtG;
		TnoStochasticVariable AquiferTopAtProd_Stoch = input.aquiferTopDepthAtProd;
		TnoStochasticVariable AquiferTopAtInj_Stoch = input.aquiferTopDepthAtInj;
		TnoStochasticVariable AquiferSalinity_Stoch = input.aquiferSalinity;
		
		//base case calculations
		doublet.aquiferK = AquiferK_Stoch.getDistribution().getMedian();
		doublet.aquiferThickness = AquiferThickness_Stoch.getDistribution().getMedian();
		doublet.aquiferNtG = AquiferNtG_Stoch.getDistribution().getMedian();
		doublet.aquiferTopDepthAtProd = AquiferTopAtProd_Stoch.getDistribution().getMedian(); 
		doublet.aquiferTopDepthAtInj = AquiferTopAtInj_Stoch.getDistribution().getMedian(); 
		doublet.aquiferSalinity = AquiferSalinity_Stoch.getDistribution().getMedian();
		doublet.aquiferTopDepthAtProdBaseCase = AquiferTopAtProd_Stoch.getDistribution().getMedian();
		doublet.aquiferTopDepthAtInjBaseCase = AquiferTopAtInj_Stoch.getDistribution().getMedian();
		doublet.name = "Base Case";
		doublet.idnumber = -1;
		// Any non-converging step ends the whole run with null, so no partial ResultSet is
		// returned.
		doublet.Build();
		if(notConverging) 
		{
			getWarning();
			return null;
		}

		doublet.CalcMassRate(doublet.pumpPressureDrawDown);
		if(notConverging) 
		{
			getWarning();
			return null;
		}
		//calculate power data
		doublet.CalcPowerData();
		// The later loops keep reusing doublet, so base-case results are read from this clone.
		TnoDoublet baseCase = doublet.Clone();
		ResultSet resultSet = new ResultSet();



		//--------------------------------------------------------------------------
		// now set and store singular statistics
		TnoSingularContainer.find("aquifer kH net").setValue((float) (AquiferK_Stoch.getDistribution().getMedian() * AquiferThickness_Stoch.getDistribution().getMedian() * AquiferNtG_Stoch.getDistribution().getMedian() * 1.01325E12));

		//--------------------------------------------------------------------------
		// set simulation results 1D
		//base case well data
		resultSet.hydrostaticProducer = baseCase.producer.hydrostatic;
		resultSet.hydrostaticInjector = baseCase.injector.hydrostatic;
		resultSet.baseCaseProducerPipe = baseCase.producer.wellTubing;
		resultSet.baseCaseInjectorPipe = baseCase.injector.wellTubing;
		
		resultSet.doubletNodes = cloneStringArray(baseCase.nodeNamesAlongDoublet); 
		resultSet.baseCaseTemperatureAlongDoublet = cloneDoubleArray(baseCase.tempAlongDoublet); 
		resultSet.baseCasePressureAlongDoublet = cloneDoubleArray(baseCase.presAlongDoublet);
		//base case singulars
		TnoSingularContainer.find("mass flow").setValue((float) (baseCase.qmass  ) );
		// The volume flow is negated and turned from per second to per hour; e.g. getQvolPump() =
		// -0.05 gives 180.
		TnoSingularContainer.find("pump volume flow").setValue((float)  (-baseCase.getQvolPump()  *3600.0) );
		TnoSingularContainer.find("required pump power").setValue((float) (baseCase.getPumpPower()  /1000.0) );
		TnoSingularContainer.find("geothermal power").setValue((float)(baseCase.getGeoThermalPower()  /1000000.0) );
		TnoSingularContainer.find("COP").setValue((float)baseCase.coP );

		// Node indices along the doublet: 0 is the producer aquifer and 5 the injector aquifer;
		// the producer difference is p[0] − p[1] and the injector difference is p[4] − p[5], so
		// the arrays need at least six entries.
		TnoSingularContainer.find("aquifer pressure at producer").setValue((float)baseCase.presAlongDoublet[0] );
		TnoSingularContainer.find("aquifer pressure at injector").setValue((float)baseCase.presAlongDoublet[5] );
		TnoSingularContainer.find("pressure difference at producer").setValue((float)(baseCase.presAlongDoublet[0]  - baseCase.presAlongDoublet[1] )   );
		TnoSingularContainer.find("pressure difference at injector").setValue((float)( baseCase.presAlongDoublet[4]  - baseCase.presAlongDoublet[5] ) );
		TnoSingularContainer.find("aquifer temperature at producer *").setValue((float)baseCase.tempMidProductionAquifer );
		TnoSingularContainer.find("temperature at heat exchanger").setValue((float) baseCase.tempAlongDoublet[2]);
		TnoSingularContainer.find("pressure at heat exchanger").setValue((float) baseCase.presAlongDoublet[2]);

		//--------------------------------------------------------------------------
		if( TnoRunControl.runMCetc)
		{
	
			// Start Monte Carlo
			// Equals numSamples, so the index stays inside the realisation arrays.
			int mcCasesCount = input.numberOfSimulations;
			ArrayList<TnoDoublet> mcCases = new ArrayList<TnoDoublet>();

			// iCase is passed to NextValue as the realisation index, so case i in mcCases matches
			// sample i of every input.
			for(int iCase = 0; iCase < mcCasesCount; iCase++)
			{
				// Load random values which are based on distribution
				doublet.aquiferK = AquiferK_Stoch.NextValue(iCase);
				doublet.aquiferThickness= AquiferThickness_Stoch.NextValue(iCase)  ;
				doublet.aquiferNtG = AquiferNtG_Stoch.NextValue(iCase);
				doublet.aquiferTopDepthAtProd= AquiferTopAtProd_Stoch.NextValue(iCase); 
				doublet.aquiferTopDepthAtInj = AquiferTopAtInj_Stoch.NextValue(iCase); 
				doublet.aquiferSalinity =AquiferSalinity_Stoch.NextValue(iCase);
				// Build pipes etc. with these parameters
				doublet.name = String.format("Monte Carlo Case {"+iCase+"}: K={"+doublet.aquiferK+"}, T={"+doublet.aquiferThickness+"}, NtG={"+doublet.aquiferNtG+"}, ProdDepth={"+doublet.aquiferTopDepthAtProd+"}, InjDepth={"+doublet.aquiferTopDepthAtInj+"}, Salinity={"+doublet.aquiferSalinity+"}");		
				doublet.idnumber = iCase;
				doublet.Build();
				if(notConverging) 
				{
					getWarning();
					return null;
				}
				// Calculate massrate with built pipes
				doublet.CalcMassRate(doublet.pumpPressureDrawDown);
				if(notConverging) 
				{
					getWarning();
					return null;
				}
				//calculate power data
				doublet.CalcPowerData();
				mcCases.add(doublet.Clone());
			}

			//Save Monte Carlo and base case results
			saveMcCases(mcCasesCount, mcCases);

			// The sweep is nested in the Monte Carlo branch, so it never runs without Monte Carlo.
			if( TnoRunControl.runFingerPrinting)
			{
				//now run pump pressure variations from 0.33 to 1.5 times base case pump pressure
				//with a minimum range from 10 to 15 bar, if necessary
				double pumpPressureStart = input.getPumpPressureDrawDown()*0.33;
				if(pumpPressureStart<1.E6 )pumpPressureStart=1.0E6;
				double pumpPressureEnd = input.getPumpPressureDrawDown()*1.5;
	
				if(pumpPressureEnd< 1.5E6)pumpPressureEnd=1.5E6;
				double pumpPressureStep = (pumpPressureEnd-pumpPressureStart)/100.0;
	
				int pumpCasesCount = (int) Math.round(((pumpPressureEnd - pumpPressureStart)/pumpPressureStep)+1);
				// Recomputing the step from the rounded count makes the last case land exactly on
				// pumpPressureEnd.
				pumpPressureStep = (pumpPressureEnd-pumpPressureStart)/ (pumpCasesCount - 1);
	
				ArrayList<TnoDoublet> pumpCases = new ArrayList<TnoDoublet>();
				// Restarting from the base-case clone means the sweep uses median aquifer values
				// rather than the last Monte Carlo sample; after calculate, doublet holds the last
				// pump case.
				doublet = baseCase.Clone();
	
				for (int iCase = 0; iCase < pumpCasesCount; iCase++) 
				{
					doublet.pumpPressureDrawDown = pumpPressureStart + iCase * pumpPressureStep;
					// The pressure is scaled by 1e-5 here, the same factor used for
					// pumpCasePressureDrawdowns.
					doublet.name = String.format("Pump Case {%d}: P={%s}", iCase, doublet.pumpPressureDrawDown*1.E-5);
					doublet.idnumber = iCase;
					doublet.Build(); 
					if(notConverging) 
					{
						getWarning();
						return null;
					}
					doublet.CalcMassRate(doublet.pumpPressureDrawDown);
					if(notConverging) 
					{
						getWarning();
						return null;
					}
					doublet.CalcPowerData(); 
					pumpCases.add(doublet.Clone());
				}
	
	
				//save pump cases
				int maxIndex = pumpCases.size();
				resultSet.conditionPumpCaseArrays(maxIndex);
				for (int index = 0; index < maxIndex; index++) 
				{
					// Same scaling as the base-case singulars, so the sweep curves and the single
					// values share units.
					resultSet.pumpCasePumpPowers[index] = (float) pumpCases.get(index).getPumpPower()  * 0.001f;
					resultSet.pumpCaseQvolPumps[index]  = -(float) pumpCases.get(index).getQvolPump()   *3600.0f;
					resultSet.pumpCaseGeoThermalPowers[index]  = (float) pumpCases.get(index).getGeoThermalPower()  * 0.000001f;
					resultSet.pumpCasePressureDrawdowns[index]  = (float) (pumpCases.get(index).getPumpPressureDrawDown()* 0.00001);
					resultSet.pumpCaseCops[index] = (float) (pumpCases.get(index).getCoP());
				} //run pump cases

			} //run fingerprint

		}//Standard MC runs

	
	return resultSet;
	} //calculate

	
//save Monte Carlo and base case results

	public void saveMcCases(
		int mcCasesCount, ArrayList<TnoDoublet> mcCases
		)
	{

		// Each array is written for indices 0 to mcCasesCount − 1, so it needs at least that many
		// entries or an ArrayIndexOutOfBoundsException is thrown; mcCases must hold the cases in
		// sample order.
		double[] powers = TnoStochasticContainerVar.find( "geothermal power").getRealisations();
		double[] cop = TnoStochasticContainerVar.find( "COP").getRealisations();
		double[] qVolPump = TnoStochasticContainerVar.find( "pump volume flow").getRealisations();
		double[] pumpPowers = TnoStochasticContainerVar.find( "required pump power").getRealisations();
		double[] aquiferKHnets = TnoStochasticContainerVar.find( "aquifer kH net").getRealisations();
		double[] qmasses = TnoStochasticContainerVar.find( "mass flow").getRealisations();
		double[] pdensities = TnoStochasticContainerVar.find( "av. production density").getRealisations();
		double[] heatcapacities = TnoStochasticContainerVar.find( "heat capacity").getRealisations();
		double[] deltaTemp = TnoStochasticContainerVar.find( "delta T").getRealisations();
		double[] aquiferpProd = TnoStochasticContainerVar.find( "aquifer pressure at producer").getRealisations();
		double[] aquiferpInj = TnoStochasticContainerVar.find( "aquifer pressure at injector").getRealisations();
		double[] dpProd = TnoStochasticContainerVar.find( "pressure difference at producer").getRealisations();
		double[] dpInj = TnoStochasticContainerVar.find( "pressure difference at injector").getRealisations();
		double[] aquifertProd = TnoStochasticContainerVar.find( "aquifer temperature at producer *").getRealisations();
		double[] tHeatEx = TnoStochasticContainerVar.find("temperature at heat exchanger").getRealisations();
		double[] pHeatEx = TnoStochasticContainerVar.find("pressure at heat exchanger").getRealisations();

		

		
		for (int iCase = 0; iCase < mcCasesCount; iCase++) 
		{
			// Reads the geoThermalPower field directly, where the base case calls
			// getGeoThermalPower, and applies the same 10^-6 scaling.
			powers[iCase] = mcCases.get(iCase).geoThermalPower* 0.000001;
			cop[iCase] = mcCases.get(iCase).coP;
			qVolPump[iCase] = -mcCases.get(iCase).getQvolPump() * 3600.0;
			pumpPowers[iCase] = mcCases.get(iCase).getPumpPower() * 0.001;
			aquiferKHnets[iCase] = mcCases.get(iCase).getAquiferKHnet() * 1.01325E12; // m^2 to darcy
			qmasses[iCase] = mcCases.get(iCase).getQmass( );
			pdensities[iCase] = mcCases.get(iCase).getProductDensity() ;
			heatcapacities[iCase] = mcCases.get(iCase).getHeatCapacity() ;
			deltaTemp[iCase] = mcCases.get(iCase).getDeltaT( );
			// The same node indices as the base-case well values, so realisation i lines up with
			// those singulars.
			aquiferpProd[iCase]= mcCases.get(iCase).presAlongDoublet[0];
			aquiferpInj[iCase] = mcCases.get(iCase).presAlongDoublet[5] ;
			dpProd[iCase] = mcCases.get(iCase).presAlongDoublet[0] -  mcCases.get(iCase).presAlongDoublet[1]  ;
			dpInj[iCase] = mcCases.get(iCase).presAlongDoublet[4] -  mcCases.get(iCase).presAlongDoublet[5] ;
			aquifertProd[iCase] = mcCases.get(iCase).tempMidProductionAquifer;
			tHeatEx[iCase] = mcCases.get(iCase).tempAlongDoublet[2];
			pHeatEx[iCase] = mcCases.get(iCase).presAlongDoublet[2] ;

		} //save Monte Carlocases

	}




}//class
