package tno.geoenergy.doubletcalc;

/**
 * How TnoPipe.CalcPressuresAlongPipe gets the temperatures: Implicit solves the energy balance
 * with heat exchange to the environment, Explicit keeps the temperatureNode values the caller
 * filled in.
 */
public enum PipeTempCalcMethod {
	Implicit,
	Explicit
}
