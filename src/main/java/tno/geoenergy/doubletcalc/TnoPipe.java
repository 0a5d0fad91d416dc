package tno.geoenergy.doubletcalc;

/**
 * This class contains data and methods for the TnoWells
 *
 */

public class TnoPipe {

	/**
	 * Set by CalcPressuresAlongPipe when a node needs more than 100 iterations; this class never
	 * clears it.
	 */
	public boolean notConverting = false;
	
	public String Name;
	public double Length; // section inputdata
	public double[] InnerDiameter; // section inputdata
	public double OuterDiameter; // section inputdata
	public double[] Roughness; // section inputdata
	public double Zbegin;
	public double Zend;
	public double[] SectionDepthAH; // section inputdata
	public double[] SectionDepthTVD; // section inputdata
	/**
	 * Radians from vertical, one per section.
	 */
	public double[] SectionAngle;

	public double[] InnerDiameterSegment;
	public double[] RoughnessSegment;
	public double[] SegmentAngle;
	/**
	 * 1-based section number per segment.
	 */
	public double[] SegmentIndex;

	/**
	 * Same sign convention as zNode.
	 */
	private double PumpZ; // section inputdata
	public double PumpPressure; // section inputdata
	public double PumpMaxRate;
	public double PumpEfficiency;
	public PipeTempCalcMethod TemperatureCalculationOption;

	public double Qmass; // section inputdata

	public double QvolAvg;

	public double DpTotal;
	public double DTTotal;
	public double[] dPgravSegment; // calculated Gravity pressure drop for calculated downhole fluid temperature
	public double[] dPviscSegment; // calculated Colebrook viscous pressure drop for calculated downhole fluid temperature
	public double[] dPpumpSegment;
	public double DpGravTotal;
	public double DpViscTotal;
	public double DpPumpTotal;

	public int SegmentsCount; // section inputdata
	public double SegmentLength; // section inputdata
	public int NodesCount;
	public double[] lNode; // section inputdata
	/**
	 * 0 at the top, negative downwards.
	 */
	public double[] zNode; // section inputdata
	public double[] pressureNode; //Calculated
	public double[] temperatureNode; //Calculated
	public double[] tempEnvironmentNode; // water temperature [oC]  // section inputdata
	public double[] salinityNode; //Calculated
	public double[] densityNode; //Calculated
	public double[] viscosityNode; //Calculated
	public double[] heatCapacityNode; //Calculated
	public double[] qVolNode; //Calculated


	public int PumpSegment;
	public boolean PumpPresent;

	
	/**
	 * Used by Clone, which fills all fields afterwards.
	 */
	public TnoPipe() {
        // Empty constructor
	}
	
/**
 * Constructor
 * @param name name of the pipe
 * @param pipeScaling TVD step added to the section with the largest inner diameter
 * @param depthSpec TVD specification of the sections
 * @param segmentSpec MD specification of the sections
 * @param diamOutSpec Outer Diameter of the pipe
 * @param diamInSpec ID specification of each section
 * @param roughSpec wall roughness specification of each section
 * @param segmentLengthTarget target length of a segment
 * @param pumpPresent boolean
 * @param pumpZSpec Z location of the pump
 * @param pumpPressureSpec pump pressure
 * @param pumpMaxRateSpec maximum flow rate
 * @param pumpEfficiencySpec pump efficiency between 0-1
 */
	public TnoPipe(String name, double pipeScaling, double[] depthSpec, double[] segmentSpec, double diamOutSpec, double[] diamInSpec,
			double[] roughSpec, double segmentLengthTarget, boolean pumpPresent, double pumpZSpec, double pumpPressureSpec, double pumpMaxRateSpec, double pumpEfficiencySpec){

		this.Name = name;
		this.SectionDepthAH = segmentSpec.clone();
		this.SectionDepthTVD = depthSpec.clone();

		this.SectionAngle= new double[segmentSpec.length];

		double md_prev = 0.0; //Measured Depth
		double tvd_prev = 0.0; //Vertical Depth
        for (int s = 0; s < segmentSpec.length; s++) {
        	// Angle from vertical in radians, from the TVD and MD increments of each section.
        	// Example: MD 1000 to 1500 with TVD 1000 to 1400 gives acos(400/500) = 0.6435 rad, and
        	// a vertical section gives 0. An MD increment smaller than the TVD increment gives
        	// NaN.
        	SectionAngle[s] = Math.acos((SectionDepthTVD[s] - tvd_prev) / (SectionDepthAH[s] - md_prev));
        	tvd_prev = SectionDepthTVD[s];
        	md_prev = SectionDepthAH[s];
        }
        
      //Scale TVD such less steps are needed, but  keep the alignment between the MD and TVD specification of the pipe
        //The section with the largest inner diameter and all deeper sections are shifted by pipeScaling
        
        int segmentToUpdate = 0;
        double diameter = 0.0;
        for (int s = 0; s < diamInSpec.length; s++) {
        	// Strict comparison, so on equal diameters the shallowest section wins; with no
        	// positive diameter section 0 is used.
        	if (diamInSpec[s]> diameter) {
        		diameter=diamInSpec[s];
        		segmentToUpdate=s;
        	}
        }
		
        // The shift is pipeScaling, capped at the TVD thickness of the chosen section; the first
        // section is measured from zero depth. Example: a section from 2000 to 2800 m TVD with
        // pipeScaling 1000 gets dTVD 800.
        double dTVD;
        //Segment 1 can be unequal to the depth step
        if (segmentToUpdate == 0) {
	        if(SectionDepthTVD[segmentToUpdate]<pipeScaling) {
	    		dTVD=SectionDepthTVD[segmentToUpdate];
	    	}
	    	else {
	    		dTVD=pipeScaling;
	    	}
	    } else {
	    	if(SectionDepthTVD[segmentToUpdate]-SectionDepthTVD[segmentToUpdate-1]<pipeScaling) {
	    		dTVD=SectionDepthTVD[segmentToUpdate]-SectionDepthTVD[segmentToUpdate-1];
	    	}
	    	else {
	    		dTVD=pipeScaling;
	    	}
	    }
        
        // Converting the TVD shift with the section angle keeps the angle of the shifted section
        // unchanged. Example: angle 0.6435 rad (cos 0.8) and dTVD 100 give dAH 125.
        double dAH=dTVD/Math.cos(SectionAngle[segmentToUpdate]);

        // Only the chosen section and deeper ones move, so shallower boundaries stay put and the
        // chosen section grows by dTVD.
        for (int s = segmentToUpdate; s < segmentSpec.length; s++) {
        	SectionDepthAH[s] = SectionDepthAH[s] + dAH;
        	SectionDepthTVD[s] = SectionDepthTVD[s] + dTVD;
		}
		
        // These arrays are kept as passed and so are shared with the caller; the depth arrays were
        // cloned before being shifted.
        this.InnerDiameter = diamInSpec;
        this.OuterDiameter = diamOutSpec;
        this.Roughness= roughSpec;
        
        this.Length=SectionDepthAH[SectionDepthAH.length-1];

        // The count is rounded, so the real segment length differs from the target. Example:
        // Length 2510 with target 100 gives 25 segments of 100.4. A pipe shorter than half the
        // target gives zero segments.
        this.SegmentsCount=(int) Math.round(this.Length / segmentLengthTarget);
        this.SegmentLength=this.Length/this.SegmentsCount;
		this.NodesCount=SegmentsCount+1;
		
		this.InnerDiameterSegment = new double[this.SegmentsCount];
		this.RoughnessSegment = new double[this.SegmentsCount];

		this.lNode = new double[this.NodesCount];
		this.zNode = new double[this.NodesCount];
		this.pressureNode = new double[this.NodesCount];
		this.temperatureNode = new double[this.NodesCount];
		this.tempEnvironmentNode = new double[this.NodesCount];
		this.salinityNode = new double[this.NodesCount];
		this.densityNode = new double[this.NodesCount];
		this.viscosityNode = new double[this.NodesCount];
		this.heatCapacityNode = new double[this.NodesCount];
		this.qVolNode = new double[this.NodesCount];

		this.dPgravSegment = new double[this.SegmentsCount];
		this.dPviscSegment = new double[this.SegmentsCount];
		this.dPpumpSegment = new double[this.SegmentsCount];

		this.SegmentAngle = new double[this.SegmentsCount];
		this.SegmentIndex = new double[this.SegmentsCount];


		for (int iN = 0; iN<this.NodesCount; iN++) {
			lNode[iN] = iN *this.SegmentLength;
			double[] sectionIndex = getSectionIndex(lNode[iN]);
			if (iN>0) {
				// Each segment takes the section properties at its lower node, blended across a
				// section boundary.
				zNode[iN] = zNode[iN-1] - this.SegmentLength * Math.cos(getSectionValue(this.SectionAngle, sectionIndex));
				int iS = iN - 1;
				this.SegmentAngle[iS] = getSectionValue(this.SectionAngle, sectionIndex);
				this.InnerDiameterSegment[iS] = getSectionValue(this.InnerDiameter, sectionIndex);
				this.RoughnessSegment[iS] = getSectionValue(this.Roughness, sectionIndex);
				this.SegmentIndex[iS] = sectionIndex[0];
				// 1-based section number; the blend fraction is dropped.
				this.SegmentIndex[iS] = this.SegmentIndex[iS]+1;
			} else {
				zNode[iN] = 0.0;//TODO correct first zNode
			}
		}

		if (pumpPresent) {
			// SetPump reads zNode, so it must run after the node loop.
			this.SetPump(pumpZSpec); //TODO - interpolate angle based on the location of the pump instead of taking the open diameter
			PumpPressure = pumpPressureSpec;
			PumpMaxRate = pumpMaxRateSpec;
			PumpEfficiency = pumpEfficiencySpec;
		}
	}

	private double getSectionValue(double[] SectionArray, double[] sectionIndex) {

		/*
		 * double sectionIndex got index of section (1,2,3, etc) and position between the sections. For example: 2.45 means 45% section 2  (0-1 m) and 55% section 3 (1-2 m)
		*/
		int section = (int) sectionIndex[0];
		double scale = sectionIndex[1];
		
		double res = 0;
		
		if (scale > 1) {
			scale = 1.0;
		}
		if (scale < 1) {
			if (section == SectionArray.length-1) {
				res = SectionArray[section];
			}else {
				// Blends this section's value with the next one in proportion to scale. The last
				// section has no successor and returns its own value.
				res = scale * SectionArray[section] + (1-scale) * SectionArray[section+1];
			}
		}else {
			res=SectionArray[section];
		}
		
		return res;
	}
	
	
	private double[] getSectionIndex(double lengthAH) {
		
		/*
		 * returns the section index and the scale within that section. For example: 2.45 means 45% section 2  (0-1 m) and 55% section 3 (1-2 m)
		*/
		
		double[] res = new double[2];
		
		int section = -1;
		double scale = 1.0;
		for (int i=0 ;i<SectionDepthAH.length; i++) {
			if (SectionDepthAH[i] >= lengthAH) {
				section = i;
				scale = 1;
				res[0]=section;
				res[1]=scale;
				return res;
			}else if (SectionDepthAH[i] >= lengthAH-this.SegmentLength) {
				section = i;
				// The segment ending at lengthAH straddles the end of section i, and scale is the
				// share of that segment inside section i. Example: SegmentLength 100, section end
				// 1030 and lengthAH 1100 give scale 1 - 70/100 = 0.3, so 30% section i and 70% the
				// next. Only the first boundary found counts when several fall in one segment.
				scale = 1- (lengthAH- SectionDepthAH[i])/this.SegmentLength;
				res[0]=section;
				res[1]=scale;
				return res;
			}
		}	
		
		// Reached only when lengthAH lies more than one segment beyond the last section end; the
		// result is then section 0 with scale 0.
		return res;
		
		}

		public void CalcPressuresAlongPipe(double qMass, double presStartCalc, double tempStartCalc, double pumpPressure, PipeCalcDirection pipeCalcDirection, PipeTempCalcMethod tempCalcOption){
			// Tolerances for the NewtonRhapson method
			double pbTolerance = 10.0; //[Pa] - Solver tolerance on Pressure molecule [Pa/m]
			double ebTolerance = 10.0; //[-] - Solver tolerance on Energy Balance molecule [K/s]
			
			//Set the PumpPressure to zero if there is no pump and set the pumppressure based on input
			this.PumpPressure = PumpPresent ? pumpPressure : 0.0;
			this.Qmass = qMass;

			// Set the integers that point to the proper direction, for calculating the parameters in the mesh
			int signFlow = 0;
			if(qMass > 0.0) signFlow = 1;
			if(qMass < 0.0) signFlow = -1;
			
			// signFlow*signCalc is passed as the pump sign, so the pump gain follows the flow
			// direction relative to the calculation direction.
			int signCalc = pipeCalcDirection == PipeCalcDirection.BeginToEnd ? 1 : -1;
			
			//Set the first node and segment of the for loop
			int iNstart = pipeCalcDirection == PipeCalcDirection.BeginToEnd ? 0 : this.NodesCount-1;
			
			// Initialize the start position of the pipeline for calculation
			//Initialize the pressure to the starting calculation value
			this.pressureNode[iNstart] = presStartCalc;
			//Initialize the temperature - if the temperature is not explicitly calculated
			if (tempCalcOption == PipeTempCalcMethod.Implicit) {
				this.temperatureNode[iNstart] = tempStartCalc;
			}
			//Initialize the properties at this location
			this.densityNode[iNstart] = TnoWaterProperties.Density(pressureNode[iNstart], temperatureNode[iNstart], salinityNode[iNstart]);
			this.viscosityNode[iNstart] = TnoWaterProperties.Viscosity(pressureNode[iNstart], temperatureNode[iNstart], salinityNode[iNstart]);
			this.heatCapacityNode[iNstart] = TnoWaterProperties.HeatCapacity(pressureNode[iNstart], temperatureNode[iNstart], salinityNode[iNstart]);
			this.qVolNode[iNstart] = Qmass / densityNode[iNstart];
			
			// Calculate the pressure at each node along the pipeline
			for ( int i = 1; i < this.NodesCount; i++ ) { // Do the iterations
				int iN; //Index of current calculation node = node k
				int iNprev; //Index of previous calculation node
				int iSegment; //Index of current calculation segment
				//For smart discretization downwards
				if (pipeCalcDirection == PipeCalcDirection.BeginToEnd){
					iN = i;
					iNprev = iN - 1;
					iSegment = iN - 1;
				}else {
					iN = this.NodesCount-1-i;
					iNprev = iN + 1;
					iSegment = iN;
				}

				// Going from end to begin, dL and dZ are negative, which flips the gravity and
				// friction terms to match the direction of travel.
				double dL = lNode[iN] - lNode[iNprev];
				double dZ = zNode[iN] - zNode[iNprev];
                // Heat loss uses the inner diameter plus 0.0254, not the OuterDiameter field.
                double outerDiamSeg = InnerDiameterSegment[iSegment] + 0.0254;
				
                double presNodePrev = pressureNode[iNprev]; //Pressure at begin of segment
                double tempNodePrev = temperatureNode[iNprev];
                double densNodePrev = densityNode[iNprev];
				double viscNodePrev = viscosityNode[iNprev];
				double cpNodePrev = heatCapacityNode[iNprev];
								
                // Initial Guess for pressure based on returnnode values
                double preskm1 = presNodePrev;
				// Initial guess from the previous node. The first step, presk = preskm1 - pbkm1,
				// is a Newton step with slope 1, which the pressure balance has in presNode when
				// density and viscosity are held fixed. Later steps take the slope from the last
				// two iterates.
				double densAvg = densNodePrev;
				double viscAvg = viscNodePrev;
				
				// Calculate pressure balance for the initial guess
                double pbkm1 = CalcPressureBalance(preskm1, presNodePrev, qMass, dZ, dL, densAvg, viscAvg, iSegment, signFlow*signCalc);

				// Initialize the k=1 step for the newton rhapson method: P_k = P_k-1 - PB_k-1/dP:
                double presk = preskm1 - pbkm1;
                
                //Initial guess for energy balance: mass flow times density times heat capacity times temperature DIFFERENCE (with NODE PREVIOUS)
                double tempEnvironment;
                double tempkm1;
                double ebkm1;
                double tempk;
                
                if (tempCalcOption == PipeTempCalcMethod.Implicit) {
                	tempEnvironment = 0.5*(tempEnvironmentNode[iNprev] + tempEnvironmentNode[iN]); // Average environment temperature of the current section
                	double cpNode = cpNodePrev;
                	tempkm1 = tempNodePrev;
                	ebkm1 = this.CalcEnergyBalance(qMass,  tempkm1,  tempNodePrev, tempEnvironment,  dL, cpNode, cpNodePrev, outerDiamSeg);
                	// Offset so the first temperature slope is taken between two different values
                	// instead of dividing by zero.
                	tempk = tempNodePrev + 0.1;
                }else {
                	// In explicit mode the caller must already have filled this node's
                	// temperature; it stays fixed and the energy balance counts as converged.
                	tempkm1 = temperatureNode[iN];
                	tempk = tempkm1;
                	tempEnvironment = 0;
                	ebkm1 = 0;
                }

                //Initialize a boolean for the convergence
                boolean converged = false;

                //Initialize counter and escapement boolean for convergence
                int k = 0;
                boolean pbConverged = false;
                boolean ebConverged = false;

				//Do iterations until converged
				while ( !converged ) { 
					k = k+1;
					
					// After 100 iterations the last pressure and temperature are kept for this
					// node, the flag is raised and the next node is calculated.
					if (k > 100) {
						
						this.notConverting = true;
						break;
					}

					double preskm2 = preskm1;	// Pressure 2 steps ago, used to calculate the slope
					preskm1 = presk;		    //Pressure one k step ago
					double tempkm2 = tempkm1;
					tempkm1 = tempk;

					//Pressure Balance: Tracking two consecutive values for k in order to obtain the slope :
					double pbkm2;
					if (tempCalcOption == PipeTempCalcMethod.Implicit) {
						// Recomputed with the newest temperature so both balance values in the
						// slope use the same temperature. In explicit mode the temperature does
						// not change and the previous value is reused.
						densAvg = 0.5*(densNodePrev + TnoWaterProperties.Density(preskm2, tempkm1, salinityNode[iN]));
						viscAvg = 0.5*(viscNodePrev + TnoWaterProperties.Viscosity(preskm2, tempkm1, salinityNode[iN]));
						pbkm2 = this.CalcPressureBalance(preskm2, presNodePrev, qMass, dZ, dL, densAvg, viscAvg, iSegment, signFlow*signCalc);
					}else {
						pbkm2 = pbkm1;
					}

					densAvg = 0.5*(densNodePrev + TnoWaterProperties.Density(preskm1, tempkm1, salinityNode[iN]));
					viscAvg = 0.5*(viscNodePrev + TnoWaterProperties.Viscosity(preskm1, tempkm1, salinityNode[iN]));
					pbkm1 = this.CalcPressureBalance(preskm1, presNodePrev, qMass, dZ, dL, densAvg, viscAvg, iSegment, signFlow*signCalc);

					// Calculate new pressure difference for current iteration = km2 step:
					double dPBdp = (pbkm2 - pbkm1) / (preskm2 - preskm1); //Empirical slope
					
					// Solve the new pressure:
					presk = preskm1 - pbkm1 / dPBdp;
					pbConverged = Math.abs(pbkm1) < pbTolerance; //Check for convergence
					
					if (tempCalcOption == PipeTempCalcMethod.Implicit) {
						double ebkm2 = ebkm1;
						double cpNode = TnoWaterProperties.HeatCapacity(preskm1, tempkm1, salinityNode[iN]);
						ebkm1 = this.CalcEnergyBalance(qMass,  tempkm1,  tempNodePrev, tempEnvironment,  dL, cpNode, cpNodePrev, outerDiamSeg);

						// Calculate new energy balance difference for current iteration = km2 step
						double dEBdT = (ebkm2-ebkm1)/(tempkm2-tempkm1); //Empirical slope
						
						// Solve the new temperature:
						tempk = tempkm1 - ebkm1 / dEBdT;
						ebConverged = Math.abs(ebkm1) < ebTolerance; //Check for convergence
					}else {
						ebConverged = true;
					}
					
					//Check convergence
					converged = pbConverged && ebConverged;
				}

				this.pressureNode[iN] = presk; // Put the obtained pressure at the correct depth node in the pressure array
				this.temperatureNode[iN] = tempk;
				this.densityNode[iN] = TnoWaterProperties.Density(pressureNode[iN], temperatureNode[iN], salinityNode[iN]);
				this.viscosityNode[iN] = TnoWaterProperties.Viscosity(pressureNode[iN], temperatureNode[iN], salinityNode[iN]);
				this.heatCapacityNode[iN] = TnoWaterProperties.HeatCapacity(pressureNode[iN], temperatureNode[iN], salinityNode[iN]);
				this.qVolNode[iN] = Qmass / densityNode[iN];
				
				// End for loop for pressure calculation
			}		
		
		//calculate the total pressure loss
		this.DpTotal = this.pressureNode[this.NodesCount- 1] - this.pressureNode[0]; //Calculate total dP Taking in mind that the initial pressure is included
		
		// DpTotal and DTTotal are always end node minus begin node, whichever way the calculation
		// ran.
		this.DTTotal = this.temperatureNode[this.NodesCount- 1] - this.temperatureNode[0];
		
		this.DpGravTotal = 0.0;
		this.DpViscTotal = 0.0;
		this.DpPumpTotal =0.0;
		
		this.QvolAvg= qVolNode[0];

		// Segment terms are recomputed from the solved nodes in begin-to-end order. Here the pump
		// sign is signFlow alone.
		for ( int iN = 1; iN < this.NodesCount; iN++ ) { // Do the iterations taking into account that the first node has a zLoc = 0
			int iSegment = iN -1;

			double dL = lNode[iN] - lNode[iN-1];
			double dZ = zNode[iN] - zNode[iN-1];

			//Calculate average value - Density for gravity pressure drop - Viscosity for viscous pressure drop
			double densAvg = 0.5*(densityNode[iN] + densityNode[iN-1]);
			double viscAvg = 0.5*(viscosityNode[iN] + viscosityNode[iN-1]);

			//Analystic calculation
			this.dPgravSegment[iSegment] = this.DpGravity(dZ, densAvg);
			this.dPviscSegment[iSegment] = this.DpViscous(qMass, dL, densAvg, viscAvg, iSegment);
			this.dPpumpSegment[iSegment]= this.DpPump(iSegment, signFlow);
			
			this.DpGravTotal= this.DpGravTotal + this.dPgravSegment[iSegment];
			this.DpViscTotal= this.DpViscTotal + this.dPviscSegment[iSegment];
			this.DpPumpTotal= this.DpPumpTotal + this.dPpumpSegment[iSegment];
			
			this.QvolAvg= this.QvolAvg+ qVolNode[iN];
		}		
			
		// Plain average of the signed volume rates over all NodesCount nodes.
		this.QvolAvg= this.QvolAvg/this.NodesCount;

	}

	private double CalcPressureBalance(double presNode, double presNodePrev, double qMass, double dZ, double dL, double densAvg, double viscAvg, int iSegment, double signPump){

		double dpGrav = this.DpGravity(dZ, densAvg);

		double dpVisc = this.DpViscous(qMass, dL, densAvg, viscAvg, iSegment);

		double dpPump = this.DpPump(iSegment, signPump);

		// Zero when the pressure change across the segment equals the sum of the gravity, friction
		// and pump terms; the solver stops within 10 Pa.
		double pressureBalance = presNode - presNodePrev - dpGrav - dpVisc - dpPump;

		return pressureBalance;
	}

	private double CalcEnergyBalance(double qMass, double tempNode, double tempNodePrev, double tempEnvironment, double dL, double cpNode, double cpNodePrev, double outerDiameterSegment){

		double kt = 3.0;
		double at = 0.0000012; // Thermal diffusivity of sandstone	
		double time = 31536000; //[s] one year
		// Heat exchange with the surroundings after one year of conduction, positive when the
		// fluid is warmer than the environment.
		double qheat = 4.0*Math.PI*kt*((tempNode+tempNodePrev)*0.5-tempEnvironment)/
                     Math.log((16.0*at*time)/(TnoUnits.ExpEulerConstant*outerDiameterSegment*outerDiameterSegment));
		// Zero when the change in heat content of the flow per metre balances the heat exchanged
		// per metre.
		double energyBalance = qMass*(tempNode*cpNode - tempNodePrev*cpNodePrev)/dL + qheat;
		return energyBalance;
	}
	
	private double DpGravity(double dZ, double density){
		//Pressure drop by gravity in Pascal
		double gravityAccCorrection = 9.80665;

		// z decreases downwards, so going down (dZ < 0) raises the pressure. Example: dZ = -100 m
		// and density 1000 give +980665 Pa.
		double dP =-gravityAccCorrection*dZ*density;

		return dP;
	}

	private double DpViscous(double Qmass, double dL, double density, double viscosity, int iSegment){
		
		double dP=0;
		
		//Pressure drop by friction in Pascal
		if (Qmass == 0.0) {

		  // Zero flow is caught here because Re would be 0 and 21.25/Re^0.9 infinite.
		  dP = 0.0;
		
		}else {

			double Qvol = Math.abs(Qmass/density);
	
			//Flow velocity
			double v = Qvol/(0.25*Math.PI*InnerDiameterSegment[iSegment]*InnerDiameterSegment[iSegment]);
		
			// Example: 0.05 m3/s in a 0.2 m pipe gives v = 1.59 m/s; with density 1000 and
			// viscosity 0.0005 Pa s, Re is about 636600.
			double Re = density*v*InnerDiameterSegment[iSegment]/viscosity;// Reynolds number
			//Colebrook-White Equation Fanning Friction Factor
			//1/sqrt(f) = 1.14 - 2 log10(e/d + 21.25/Re^0.9)
	
			double tempVariable = Math.log10(21.25/Math.pow(Re, 0.9) + RoughnessSegment[iSegment] / InnerDiameterSegment[iSegment]); // Repeating expression to shorten the formula
			tempVariable = 1.14 - 2 * tempVariable; // Repeating expression to shorten the formula
			
			//Fanning friction factor
			double f = 1 / (tempVariable * tempVariable);
			// Friction acts against the flow: positive mass flow lowers the pressure along
			// increasing length.
			double dPsign = Qmass > 0.0 ? -1.0 : 1.0;
			dP = (dPsign*f*density*dL*v*v)/(2.0*InnerDiameterSegment[iSegment]);
		}

		return dP;
	}

	/**
	 * Only PumpSegment gets the pump term. Without a pump PumpSegment is 0 but PumpPressure is 0,
	 * so every segment gets 0.
	 */
	private double DpPump(int iSegment, double signDpPump){
		//Pressure gain due to pump - which is zero except in the segment with the pump
		double dP = signDpPump*(iSegment == PumpSegment ? PumpPressure : 0.0);
		return dP;
	}

	public void SetPump(double pumpZSpec){
		this.Zbegin = 0.0; //Water injection Location below Ground Level
		// Zbegin and Zend follow the zNode convention: 0 at the surface, negative below.
		this.Zend = -this.SectionDepthTVD[this.SectionDepthTVD.length - 1]; //Water production Location below Ground Level
		this.PumpPresent = true;
		this.PumpZ=pumpZSpec;
		
		if (Zbegin > Zend) {
			// Downward pipe: a pump above the top goes in the first segment and below the bottom
			// in the last; otherwise it goes in the segment whose lower node is the first one
			// deeper than the pump. If no node qualifies, PumpSegment keeps its old value.
			if(PumpZ >= Zbegin) this.PumpSegment = 0;
			else if(PumpZ <= Zend) this.PumpSegment = this.SegmentsCount-1;
			else{
				for ( int iN = 1; iN < this.NodesCount; iN++ ) { // Do the iterations
					if(PumpZ > zNode[iN]) {
						this.PumpSegment = iN-1;
						return;
					}
				}
			}
		}else if(Zbegin < Zend) {
			if(PumpZ >= Zend) this.PumpSegment = this.SegmentsCount-1;
			else if(PumpZ <= Zbegin) this.PumpSegment = 0;
			else{
				for ( int iN = 1; iN < this.NodesCount; iN++ ) { // Do the iterations
					if(PumpZ < zNode[iN]) {
						this.PumpSegment = iN-1;
						return;
					}
				}
			}
		}else {
			// A pipe with no depth puts the pump in segment 0.
			this.PumpSegment=0;
			return;
		}
	}

	public void RemovePump(){

		this.PumpZ = 0.0;
		this.PumpPressure = 0.0;
		this.PumpMaxRate = 0.0;
		this.PumpEfficiency = 0.0;
		this.PumpPresent = false;
		// Segment 0 with zero pressure, so DpPump adds nothing.
		this.PumpSegment = 0;  

	}

	private double[] cloneDoubleArray(double[] inputList) {
		
		int length = inputList.length;
		double[] outputList = new double[length];
		
		for (int i=0; i<length; i++) {
			outputList[i] = inputList[i];
		}
		
		return outputList;
	}
	
	public TnoPipe Clone() {
		// Every field must be copied here. cloneDoubleArray throws NullPointerException on a null
		// array, so a pipe from the empty constructor cannot be cloned.
		TnoPipe c = new TnoPipe();
		
		c.lNode = this.cloneDoubleArray(this.lNode);
		c.zNode = this.cloneDoubleArray(this.zNode);
		c.pressureNode = this.cloneDoubleArray(this.pressureNode);
		c.temperatureNode = this.cloneDoubleArray(this.temperatureNode);
		c.tempEnvironmentNode = this.cloneDoubleArray(this.tempEnvironmentNode);
		c.salinityNode = this.cloneDoubleArray(this.salinityNode);
		c.densityNode = this.cloneDoubleArray(this.densityNode);
		c.viscosityNode = this.cloneDoubleArray(this.viscosityNode);
		c.heatCapacityNode = this.cloneDoubleArray(this.heatCapacityNode);
		c.qVolNode = this.cloneDoubleArray(this.qVolNode);

		c.dPgravSegment = this.cloneDoubleArray(this.dPgravSegment); // calculated Gravity pressure drop for calculated downhole fluid temperature
		c.dPviscSegment = this.cloneDoubleArray(this.dPviscSegment); // calculated Colebrook viscous pressure drop for calculated downhole fluid temperature
		c.dPpumpSegment = this.cloneDoubleArray(this.dPpumpSegment);

		c.notConverting = this.notConverting;
		
		c.Name = this.Name;
		c.Length = this.Length; 
		c.InnerDiameter = this.cloneDoubleArray(this.InnerDiameter);
		c.OuterDiameter = this.OuterDiameter; 
		c.Roughness = this.cloneDoubleArray(this.Roughness);
		c.Zbegin = this.Zbegin;
		c.Zend = this.Zend;
		c.SectionDepthAH = this.cloneDoubleArray(this.SectionDepthAH);
		c.SectionDepthTVD = this.cloneDoubleArray(this.SectionDepthTVD); 
		c.SectionAngle = this.cloneDoubleArray(this.SectionAngle);

		c.InnerDiameterSegment = this.cloneDoubleArray(this.InnerDiameterSegment);
		c.RoughnessSegment = this.cloneDoubleArray(this.RoughnessSegment);
		c.SegmentAngle = this.cloneDoubleArray(this.SegmentAngle);
		c.SegmentIndex = this.cloneDoubleArray(this.SegmentIndex);

		c.PumpZ = this.PumpZ;
		c.PumpPressure = this.PumpPressure;
		c.PumpMaxRate = this.PumpMaxRate;
		c.PumpEfficiency = this.PumpEfficiency;
		c.TemperatureCalculationOption = this.TemperatureCalculationOption;

		c.Qmass = this.Qmass;
		c.QvolAvg = this.QvolAvg;
		c.DpTotal = this.DpTotal;
		c.DTTotal = this.DTTotal;
		c.DpGravTotal = this.DpGravTotal;
		c.DpViscTotal = this.DpViscTotal;
		c.DpPumpTotal =this.DpPumpTotal;

		c.SegmentsCount = this.SegmentsCount;
		c.SegmentLength = this.SegmentLength;
		c.NodesCount = this.NodesCount;

		c.PumpSegment = this.PumpSegment;
		c.PumpPresent = this.PumpPresent;


		
		return(c);
	}
}
