/*
 * Removes a trendline, errBars or dPt child at an index from a wrapped CTAreaSerImpl through a raw
 * Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerRemover implements Consumer {
	public final CTAreaSerImpl target;
	// selects which member of target is called
	public final int operation;

public AreaSerRemover(CTAreaSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object idx)
{
	// Code 0 removes a trendline, 1 removes errBars and any other code removes a dPt. The index
	// must be a boxed Integer.
	switch (operation) {
		case 0: target.removeTrendline((int)idx); break;
		case 1: target.removeErrBars((int)idx); break;
		default: target.removeDPt((int)idx); break;
	}
}
}
