/*
 * Wraps a settings element as a Consumer of positions that deletes one entry, from the list chosen
 * by the construction-time index, of the same element the caller holds.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsRemover implements Consumer<Integer>
{
	// Selects which remove method of the target the call is forwarded to.
	public final int index;
	public final CTSettingsImpl target;
	
	public SettingsRemover(final CTSettingsImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx)
	{
		final int i = this.index;
		final CTSettingsImpl t = this.target;
		final int id = idx.intValue();
		
		switch (i)
		{
			case 0:
				t.removeSmartTagType(id);
				return;
			
			case 1:
				t.removeActiveWritingStyle(id);
				return;
				
			// Index 2 and any other unmatched value remove an attachedSchema entry.
			default:
				t.removeAttachedSchema(id);
		}
	}
}
