/*
 * Gets or inserts a dLbl child at an index of a wrapped CTDLblsImpl through a raw Function.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

public final class DLblsAccessor implements Function {
	public final CTDLblsImpl target;
	// selects which member of target is called
	public final int operation;

public DLblsAccessor(CTDLblsImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 returns the existing dLbl at idx. Any other code inserts a new dLbl at idx and
	// returns it.
	switch (operation) {
		case 0: return target.getDLblArray((int)idx);
		default: return target.insertNewDLbl((int)idx);
	}
}
}
