/*
 * Wraps removal of one indexed child from a VML rectangle element as a Consumer. The child array
 * is picked by the selector fixed at construction. Each accept call unboxes its Integer argument
 * and calls the matching remove method on the target.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

public final class RectArrayRemover implements Consumer
{
	// picks which child array of the target an element is removed from
	public final int selector;
	public final CTRectImpl target;

	public RectArrayRemover(final CTRectImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object index)
	{
		// A null or non-Integer argument fails on this unboxing before anything is removed.
		final int idx = (Integer) index;
		switch(this.selector)
		{
			// The selector order matches RectArraySizes one for one, so one value measures an
			// array and removes from it. For example, 5 pairs sizeOfShadowArray with removeShadow.
			case 0: this.target.removeClippath(idx); break;
			case 1: this.target.removeCallout(idx); break;
			case 2: this.target.removeBordertop(idx); break;
			case 3: this.target.removeBorderright(idx); break;
			case 4: this.target.removeHandles(idx); break;
			case 5: this.target.removeShadow(idx); break;
			case 6: this.target.removeTextpath(idx); break;
			case 7: this.target.removeFill(idx); break;
			case 8: this.target.removeAnchorlock(idx); break;
			case 9: this.target.removeSkew(idx); break;
			case 10: this.target.removeExtrusion(idx); break;
			case 11: this.target.removeStroke(idx); break;
			case 12: this.target.removeBorderbottom(idx); break;
			case 13: this.target.removeLock(idx); break;
			case 14: this.target.removeTextdata(idx); break;
			case 15: this.target.removeTextbox(idx); break;
			case 16: this.target.removeBorderleft(idx); break;
			case 17: this.target.removeSignatureline(idx); break;
			case 18: this.target.removeClientData(idx); break;
			case 19: this.target.removeWrap(idx); break;
			case 20: this.target.removePath(idx); break;
			case 21: this.target.removeImagedata(idx); break;
			// Selectors 22 and up, and negatives, remove a formulas element.
			default: this.target.removeFormulas(idx);
		}
	}
}
