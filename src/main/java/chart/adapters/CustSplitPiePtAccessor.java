/*
 * Gets or inserts a secondPiePt child at an index of a wrapped CTCustSplitImpl, through a raw
 * Function that returns the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;

public final class CustSplitPiePtAccessor implements Function {
	public final CTCustSplitImpl target;
	// selects which member of target is called
	public final int operation;

public CustSplitPiePtAccessor(CTCustSplitImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads the existing secondPiePt at idx. Any other code inserts a new one there and
	// returns it.
	switch (operation) {
		case 0: return target.getSecondPiePtArray((int)idx);
		default: return target.insertNewSecondPiePt((int)idx);
	}
}
}
