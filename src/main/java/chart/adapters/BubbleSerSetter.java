/*
 * Replaces the errBars or dPt child at an index of a wrapped CTBubbleSerImpl with a supplied
 * element, via a raw BiConsumer.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerSetter implements BiConsumer {
	public final CTBubbleSerImpl target;
	// selects which member of target is called
	public final int operation;

public BubbleSerSetter(CTBubbleSerImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object idx, Object value)
{
	// Code 0 needs a CTErrBars and every other code needs a CTDPt, the same coding as
	// AreaSerSetter. Both arguments are cast before target is called, so a mismatch throws
	// ClassCastException first.
	switch (operation) {
		case 0: target.setErrBarsArray((int)idx, (CTErrBars)value); break;
		default: target.setDPtArray((int)idx, (CTDPt)value); break;
	}
}
}
