/*
 * Gets or inserts a dPt child at an index of a wrapped CTPieSerImpl through a raw Function
 * returning the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;

public final class PieSerDPtAccessor implements Function {
	public final CTPieSerImpl target;
	// selects which member of target is called
	public final int operation;

public PieSerDPtAccessor(CTPieSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads the dPt at idx. Any other code inserts a new dPt at idx and returns it.
	switch (operation) {
		case 0: return target.getDPtArray((int)idx);
		default: return target.insertNewDPt((int)idx);
	}
}
}
