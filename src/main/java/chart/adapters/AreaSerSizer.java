/*
 * Counts the trendline, errBars or dPt children of a wrapped CTAreaSerImpl and returns the count
 * boxed through a raw Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerSizer implements Supplier{
	public final CTAreaSerImpl target;
	// selects which member of target is called
	public final int operation;

public AreaSerSizer(CTAreaSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object get()
{
	// Code 0 counts trendlines, 1 counts errBars and any other code counts dPt children, the same
	// order AreaSerRemover uses.
	switch (operation) {
		case 0: return target.sizeOfTrendlineArray();
		case 1: return target.sizeOfErrBarsArray();
		default: return target.sizeOfDPtArray();
	}
}
}
