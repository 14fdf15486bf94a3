/*
 * Reports the length of one child array of a VML line element through a Supplier. The selector
 * passed to the constructor picks the array once. Each get call asks the target afresh, so the
 * count reflects inserts and removals made between calls.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineArraySizes implements Supplier
{
	// picks which child array of the target is measured
	public final int selector;
	public final CTLineImpl target;

	public LineArraySizes(final CTLineImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object get()
	{
		// The int counts come back boxed as Integer, because the raw Supplier returns Object.
		switch(this.selector)
		{
			case 0: return this.target.sizeOfHandlesArray();
			case 1: return this.target.sizeOfFillArray();
			case 2: return this.target.sizeOfCalloutArray();
			case 3: return this.target.sizeOfBorderbottomArray();
			case 4: return this.target.sizeOfStrokeArray();
			case 5: return this.target.sizeOfPathArray();
			case 6: return this.target.sizeOfImagedataArray();
			case 7: return this.target.sizeOfFormulasArray();
			case 8: return this.target.sizeOfTextpathArray();
			case 9: return this.target.sizeOfClippathArray();
			case 10: return this.target.sizeOfTextdataArray();
			case 11: return this.target.sizeOfBorderrightArray();
			case 12: return this.target.sizeOfBordertopArray();
			case 13: return this.target.sizeOfLockArray();
			case 14: return this.target.sizeOfBorderleftArray();
			case 15: return this.target.sizeOfClientDataArray();
			case 16: return this.target.sizeOfTextboxArray();
			case 17: return this.target.sizeOfSignaturelineArray();
			case 18: return this.target.sizeOfWrapArray();
			case 19: return this.target.sizeOfShadowArray();
			case 20: return this.target.sizeOfAnchorlockArray();
			case 21: return this.target.sizeOfExtrusionArray();
			// Selectors 22 and up, and negatives, measure the skew array; for example 30 also
			// returns the skew count.
			default: return this.target.sizeOfSkewArray();
		}
	}
}
