/*
 * Wraps one indexed read or insert on a VML oval element as a plain Function. The constructor
 * fixes the target and selector. Each apply call unboxes its Integer argument, dispatches once on
 * the selector and returns whatever the target's get or insert call yields.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalArrayAccessor implements Function
{
	// even values read an element, odd values insert a new one
	public final int selector;
	public final CTOvalImpl target;

	public OvalArrayAccessor(final CTOvalImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object index)
	{
		// A null argument throws NullPointerException on unboxing and a non-Integer one throws
		// ClassCastException, both before the target is touched.
		final int idx = (Integer) index;
		switch(this.selector)
		{
			// From 0 to 28 the selectors pair up per child array: the selector divided by two
			// picks the array and the low bit picks read or insert. For example, 10 reads a shadow
			// and 11 inserts one.
			case 0: return this.target.getExtrusionArray(idx);
			case 1: return this.target.insertNewExtrusion(idx);
			case 2: return this.target.getCalloutArray(idx);
			case 3: return this.target.insertNewCallout(idx);
			case 4: return this.target.getSkewArray(idx);
			case 5: return this.target.insertNewSkew(idx);
			case 6: return this.target.getSignaturelineArray(idx);
			case 7: return this.target.insertNewSignatureline(idx);
			case 8: return this.target.getBorderleftArray(idx);
			case 9: return this.target.insertNewBorderleft(idx);
			case 10: return this.target.getShadowArray(idx);
			case 11: return this.target.insertNewShadow(idx);
			case 12: return this.target.getClientDataArray(idx);
			case 13: return this.target.insertNewClientData(idx);
			case 14: return this.target.getStrokeArray(idx);
			case 15: return this.target.insertNewStroke(idx);
			case 16: return this.target.getBordertopArray(idx);
			case 17: return this.target.insertNewBordertop(idx);
			case 18: return this.target.getLockArray(idx);
			case 19: return this.target.insertNewLock(idx);
			case 20: return this.target.getFillArray(idx);
			case 21: return this.target.insertNewFill(idx);
			case 22: return this.target.getBorderbottomArray(idx);
			case 23: return this.target.insertNewBorderbottom(idx);
			case 24: return this.target.getFormulasArray(idx);
			case 25: return this.target.insertNewFormulas(idx);
			case 26: return this.target.getHandlesArray(idx);
			case 27: return this.target.insertNewHandles(idx);
			case 28: return this.target.getTextpathArray(idx);
			// Selectors 29 and up, and negatives, insert a textpath.
			default: return this.target.insertNewTextpath(idx);
		}
	}
}
