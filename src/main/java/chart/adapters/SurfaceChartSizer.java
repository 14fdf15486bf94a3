/*
 * Counts the ser or axId children of a wrapped CTSurfaceChartImpl and returns the count boxed
 * through a raw Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartSizer implements Supplier{
	public final CTSurfaceChartImpl target;
	// selects which member of target is called
	public final int operation;

public SurfaceChartSizer(CTSurfaceChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object get()
{
	// Code 0 counts ser children and any other code counts axIds, so the result for code c bounds
	// the indexes valid for SurfaceChartRemover with the same c.
	switch (operation) {
		case 0: return target.sizeOfSerArray();
		default: return target.sizeOfAxIdArray();
	}
}
}
