/*
 * Reports the length of one child array of a VML rectangle element through a Supplier, with the
 * array picked by the selector fixed at construction. The count is read from the target on each
 * get call, so it tracks inserts and removals made in between.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

public final class RectArraySizes implements Supplier
{
	// picks which child array of the target is measured
	public final int selector;
	public final CTRectImpl target;

	public RectArraySizes(final CTRectImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object get()
	{
		// Numbers follow RectArrayRemover one for one, so one selector both measures an array and
		// removes from it; for example, 13 is the lock array in both.
		switch(this.selector)
		{
			case 0: return this.target.sizeOfClippathArray();
			case 1: return this.target.sizeOfCalloutArray();
			case 2: return this.target.sizeOfBordertopArray();
			case 3: return this.target.sizeOfBorderrightArray();
			case 4: return this.target.sizeOfHandlesArray();
			case 5: return this.target.sizeOfShadowArray();
			case 6: return this.target.sizeOfTextpathArray();
			case 7: return this.target.sizeOfFillArray();
			case 8: return this.target.sizeOfAnchorlockArray();
			case 9: return this.target.sizeOfSkewArray();
			case 10: return this.target.sizeOfExtrusionArray();
			case 11: return this.target.sizeOfStrokeArray();
			case 12: return this.target.sizeOfBorderbottomArray();
			case 13: return this.target.sizeOfLockArray();
			case 14: return this.target.sizeOfTextdataArray();
			case 15: return this.target.sizeOfTextboxArray();
			case 16: return this.target.sizeOfBorderleftArray();
			case 17: return this.target.sizeOfSignaturelineArray();
			case 18: return this.target.sizeOfClientDataArray();
			case 19: return this.target.sizeOfWrapArray();
			case 20: return this.target.sizeOfPathArray();
			case 21: return this.target.sizeOfImagedataArray();
			// Selectors 22 and up, and negatives, measure the formulas array.
			default: return this.target.sizeOfFormulasArray();
		}
	}
}
