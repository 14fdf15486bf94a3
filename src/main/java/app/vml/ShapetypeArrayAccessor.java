/*
 * Wraps one indexed read or insert on a VML shapetype element as a plain Function. The constructor
 * fixes the target and selector, and each apply call unboxes its Integer argument.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeArrayAccessor implements Function
{
	// even values read an element, odd values insert a new one
	public final int selector;
	public final CTShapetypeImpl target;

	public ShapetypeArrayAccessor(final CTShapetypeImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object index)
	{
		// A null argument throws NullPointerException here and a non-Integer one throws
		// ClassCastException, before the target is touched.
		final int idx = (Integer) index;
		switch(this.selector)
		{
			// The selector divided by two picks the array: 6 reads a textbox and 7 inserts one.
			case 0: return this.target.getCalloutArray(idx);
			case 1: return this.target.insertNewCallout(idx);
			case 2: return this.target.getHandlesArray(idx);
			case 3: return this.target.insertNewHandles(idx);
			case 4: return this.target.getBorderbottomArray(idx);
			case 5: return this.target.insertNewBorderbottom(idx);
			case 6: return this.target.getTextboxArray(idx);
			case 7: return this.target.insertNewTextbox(idx);
			case 8: return this.target.getSkewArray(idx);
			case 9: return this.target.insertNewSkew(idx);
			case 10: return this.target.getBorderleftArray(idx);
			case 11: return this.target.insertNewBorderleft(idx);
			case 12: return this.target.getWrapArray(idx);
			case 13: return this.target.insertNewWrap(idx);
			case 14: return this.target.getImagedataArray(idx);
			// Selectors 15 and up, and negatives, insert an imagedata element.
			default: return this.target.insertNewImagedata(idx);
		}
	}
}
