/*
 * Replaces the errBars or dPt child at an index of a wrapped CTAreaSerImpl with a supplied
 * element, through a raw BiConsumer.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerSetter implements BiConsumer {
	public final CTAreaSerImpl target;
	// selects which member of target is called
	public final int operation;

public AreaSerSetter(CTAreaSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object idx, Object value)
{
	// Code 0 expects a CTErrBars and any other code expects a CTDPt. Both casts run before target
	// is called, so a value of the wrong type throws ClassCastException and target is not touched.
	switch (operation) {
		case 0: target.setErrBarsArray((int)idx, (CTErrBars)value); break;
		default: target.setDPtArray((int)idx, (CTDPt)value); break;
	}
}
}
