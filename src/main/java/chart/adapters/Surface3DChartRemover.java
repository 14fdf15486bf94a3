/*
 * Removes an axId or ser child at an index from a wrapped CTSurface3DChartImpl through a raw
 * Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartRemover implements Consumer {
	public final CTSurface3DChartImpl target;
	// selects which member of target is called
	public final int operation;

public Surface3DChartRemover(CTSurface3DChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object value)
{
	// Here code 0 removes an axId and every other code removes a ser, the reverse of
	// SurfaceChartRemover and AreaChartRemover.
	switch (operation) {
		case 0: target.removeAxId((int)value); break;
		default: target.removeSer((int)value); break;
	}
}
}
