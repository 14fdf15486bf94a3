/*
 * Wraps one indexed read or insert on a VML group element as a plain Function. The constructor
 * fixes the target and selector, and each apply call unboxes the index and dispatches on the
 * selector.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupArrayAccessor implements Function
{
	// even values read an element, odd values insert a new one
	public final int selector;
	public final CTGroupImpl target;

	public GroupArrayAccessor(final CTGroupImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object index)
	{
		final int idx = (Integer) index;
		switch(this.selector)
		{
			case 0: return this.target.getRoundrectArray(idx);
			case 1: return this.target.insertNewRoundrect(idx);
			case 2: return this.target.getFormulasArray(idx);
			case 3: return this.target.insertNewFormulas(idx);
			case 4: return this.target.getRectArray(idx);
			case 5: return this.target.insertNewRect(idx);
			case 6: return this.target.getLockArray(idx);
			case 7: return this.target.insertNewLock(idx);
			case 8: return this.target.getCalloutArray(idx);
			// Any selector not listed above inserts a callout, including 9, negatives and larger
			// values.
			default: return this.target.insertNewCallout(idx);
		}
	}
}
