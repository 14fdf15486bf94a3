/*
 * Gets or inserts a ser child at an index of a wrapped CTPieChartImpl through a raw Function
 * returning the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;

public final class PieChartSerAccessor implements Function {
	public final CTPieChartImpl target;
	// selects which member of target is called
	public final int operation;

public PieChartSerAccessor(CTPieChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads the ser at idx. Any other code inserts a new ser there and returns it.
	switch (operation) {
		case 0: return target.getSerArray((int)idx);
		default: return target.insertNewSer((int)idx);
	}
}
}
