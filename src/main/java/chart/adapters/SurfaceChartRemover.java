/*
 * Removes a ser or axId child at an index from a wrapped CTSurfaceChartImpl via a raw Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartRemover implements Consumer {
	public final CTSurfaceChartImpl target;
	// selects which member of target is called
	public final int operation;

public SurfaceChartRemover(CTSurfaceChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object value)
{
	// Code 0 removes a ser and any other code removes an axId. This matches SurfaceChartSizer and
	// SurfaceChartSetter but not Surface3DChartRemover.
	switch (operation) {
		case 0: target.removeSer((int)value); break;
		default: target.removeAxId((int)value); break;
	}
}
}
