/*
 * Reads or inserts a trendline, errBars or dPt child at an index of a wrapped CTAreaSerImpl,
 * behind a raw Function whose result is that element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerAccessor implements Function {
	public final CTAreaSerImpl target;
	// selects which member of target is called
	public final int operation;

public AreaSerAccessor(CTAreaSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Codes pair up as get then insert: 0 and 1 for trendline, 2 and 3 for errBars, 4 gets a dPt,
	// and every other code inserts a dPt. So (3, 0) inserts errBars at position 0.
	switch (operation) {
		case 0: return target.getTrendlineArray((int)idx);
		case 1: return target.insertNewTrendline((int)idx);
		case 2: return target.getErrBarsArray((int)idx);
		case 3: return target.insertNewErrBars((int)idx);
		case 4: return target.getDPtArray((int)idx);
		default: return target.insertNewDPt((int)idx);
	}
}
}
