package tno.geoenergy.doubletcalc;

/**
 * Direction in which TnoPipe.CalcPressuresAlongPipe walks the nodes: from node 0 (the top) to the
 * last node, or from the last node back to node 0.
 */
public enum PipeCalcDirection {
	BeginToEnd,
	EndToBegin
}
