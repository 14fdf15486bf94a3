/*
 * Gets or inserts an ext child at an index of a wrapped CTExtensionListImpl through a raw Function
 * that returns the element.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
	public final CTExtensionListImpl target;
	// selects which member of target is called
	public final int operation;

public ExtensionListAccessor(CTExtensionListImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Code 0 reads the ext at idx. Every other code inserts a new ext at idx and returns it.
	switch (operation) {
		case 0: return target.getExtArray((int)idx);
		default: return target.insertNewExt((int)idx);
	}
}
}
