/*
 * Gets or inserts a ser child at an index of a wrapped CTDoughnutChartImpl through a raw Function
 * that returns the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;

public final class DoughnutChartSerAccessor implements Function {
	public final CTDoughnutChartImpl target;
	// selects which member of target is called
	public final int operation;

public DoughnutChartSerAccessor(CTDoughnutChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads the ser at idx. Any other code, negatives included, inserts a new ser there and
	// returns it.
	switch (operation) {
		case 0: return target.getSerArray((int)idx);
		default: return target.insertNewSer((int)idx);
	}
}
}
