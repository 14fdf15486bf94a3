/*
 * Replaces the ser or axId child at an index of a wrapped CTSurfaceChartImpl with a supplied
 * element through a raw BiConsumer.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartSetter implements BiConsumer {
	public final CTSurfaceChartImpl target;
	// selects which member of target is called
	public final int operation;

public SurfaceChartSetter(CTSurfaceChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object idx, Object value)
{
	// Code 0 needs a CTSurfaceSer and any other code needs a CTUnsignedInt. Both casts run before
	// the call, so a mismatched type throws without changing target.
	switch (operation) {
		case 0: target.setSerArray((int)idx, (CTSurfaceSer)value); break;
		default: target.setAxIdArray((int)idx, (CTUnsignedInt)value); break;
	}
}
}
