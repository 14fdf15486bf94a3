/*
 * Counts the axId or ser children of a wrapped CTSurface3DChartImpl and returns the count boxed
 * through a raw Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartSizer implements Supplier {
	public final CTSurface3DChartImpl target;
	// selects which member of target is called
	public final int operation;

public Surface3DChartSizer(CTSurface3DChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object get()
{
	// Code 0 counts axIds and any other code counts ser children, the same order as
	// Surface3DChartRemover.
	switch (operation) {
		case 0: return target.sizeOfAxIdArray();
		default: return target.sizeOfSerArray();
	}
}
}
