/*
 * Wraps removal of one indexed child from a VML group element as a Consumer. The selector given to
 * the constructor picks the child array, and each accept call unboxes its Integer argument before
 * removing.
 */
package app.vml;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupArrayRemover implements Consumer
{
	// picks which child array of the target an element is removed from
	public final int selector;
	public final CTGroupImpl target;

	public GroupArrayRemover(final CTGroupImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object index)
	{
		final int idx = (Integer) index;
		switch(this.selector)
		{
			case 0: this.target.removeRoundrect(idx); break;
			case 1: this.target.removeFormulas(idx); break;
			case 2: this.target.removeRect(idx); break;
			case 3: this.target.removeLock(idx); break;
			// Selectors 4 and up, and negatives, remove a callout.
			default: this.target.removeCallout(idx);
		}
	}
}
