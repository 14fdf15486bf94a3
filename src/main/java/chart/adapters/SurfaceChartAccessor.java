/*
 * Gets or inserts a ser or axId child at an index of a wrapped CTSurfaceChartImpl through a raw
 * Function that returns the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartAccessor implements Function {
	public final CTSurfaceChartImpl target;
	// selects which member of target is called
	public final int operation;

public SurfaceChartAccessor(CTSurfaceChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads a ser and 1 inserts one, 2 reads an axId, and every other code inserts an axId.
	// So (3, 0) puts a new axId at position 0.
	switch (operation) {
		case 0: return target.getSerArray((int)idx);
		case 1: return target.insertNewSer((int)idx);
		case 2: return target.getAxIdArray((int)idx);
		default: return target.insertNewAxId((int)idx);
	}
}
}
