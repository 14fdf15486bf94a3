/*
 * Removes a ser or axId child at a given index from a wrapped CTAreaChartImpl, offered as a raw
 * Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartRemover implements Consumer {
	public final CTAreaChartImpl target;
	// selects which member of target is called
	public final int operation;

public AreaChartRemover(CTAreaChartImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object value)
{
	// Code 0 removes a ser and every other code removes an axId. A value that is not a boxed
	// Integer fails the cast.
	switch (operation) {
		case 0: target.removeSer((int)value); break;
		default: target.removeAxId((int)value); break;
	}
}
}
