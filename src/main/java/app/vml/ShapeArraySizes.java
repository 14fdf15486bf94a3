/*
 * Reports the length of one child array of a VML shape element through a Supplier, with the array
 * picked by the selector fixed at construction. The target is asked on each get call, so the count
 * follows inserts and removals made between calls.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeArraySizes implements Supplier
{
	// picks which child array of the target is measured
	public final int selector;
	public final CTShapeImpl target;

	public ShapeArraySizes(final CTShapeImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object get()
	{
		// Counts come back boxed as Integer through the raw Supplier. The numbering matches
		// ShapeArrayRemover one for one; for example, 7 is the equationxml array in both.
		switch(this.selector)
		{
			case 0: return this.target.sizeOfWrapArray();
			case 1: return this.target.sizeOfSkewArray();
			case 2: return this.target.sizeOfShadowArray();
			case 3: return this.target.sizeOfExtrusionArray();
			case 4: return this.target.sizeOfBorderbottomArray();
			case 5: return this.target.sizeOfClientDataArray();
			case 6: return this.target.sizeOfFormulasArray();
			case 7: return this.target.sizeOfEquationxmlArray();
			case 8: return this.target.sizeOfBordertopArray();
			case 9: return this.target.sizeOfTextdataArray();
			case 10: return this.target.sizeOfSignaturelineArray();
			case 11: return this.target.sizeOfFillArray();
			case 12: return this.target.sizeOfImagedataArray();
			case 13: return this.target.sizeOfTextpathArray();
			case 14: return this.target.sizeOfLockArray();
			case 15: return this.target.sizeOfTextboxArray();
			case 16: return this.target.sizeOfCalloutArray();
			case 17: return this.target.sizeOfBorderleftArray();
			case 18: return this.target.sizeOfIscommentArray();
			case 19: return this.target.sizeOfAnchorlockArray();
			case 20: return this.target.sizeOfStrokeArray();
			case 21: return this.target.sizeOfHandlesArray();
			case 22: return this.target.sizeOfBorderrightArray();
			case 23: return this.target.sizeOfClippathArray();
			case 24: return this.target.sizeOfInkArray();
			// Selectors 25 and up, and negatives, measure the path array.
			default: return this.target.sizeOfPathArray();
		}
	}
}
