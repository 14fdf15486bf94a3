/*
 * Counts the ser or axId children of a wrapped CTAreaChartImpl and returns the count boxed as an
 * Integer through a raw Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSizer implements Supplier{
	public final CTAreaChartImpl target;
	// selects which member of target is called
	public final int operation;

public AreaChartSizer(CTAreaChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object get()
{
	// Code 0 counts ser children and any other value counts axIds, in the same order as
	// AreaChartRemover.
	switch (operation) {
		case 0: return target.sizeOfSerArray();
		default: return target.sizeOfAxIdArray();
	}
}
}
