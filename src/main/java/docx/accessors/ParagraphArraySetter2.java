/*
 * Wraps a paragraph as a BiConsumer that replaces the entry at a given position in one of its
 * child lists, the list chosen by the index fixed at construction.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphArraySetter2 implements BiConsumer<Integer, Object>
{
	// Selects which setter of the target the call is forwarded to.
	public final int index;
	public final CTPImpl target;
	
	public ParagraphArraySetter2(final CTPImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx, final Object obj)
	{
		final int i = this.index;
		final CTPImpl t = this.target;
		final int ii = idx.intValue();
		
		switch (i)
		{
			case 0:
				// The Object argument is cast to the type the chosen setter takes; a value of
				// another type throws ClassCastException, while null passes the cast.
				t.setCustomXmlArray(ii, (CTCustomXmlRun) obj);
				return;
			
			case 1:
				t.setMoveFromRangeStartArray(ii, (CTMoveBookmark) obj);
				return;
			
			case 2:
				t.setBdoArray(ii, (CTBdoContentRun) obj);
				return;
				
			// Any index other than 0, 1 or 2 sets a commentRangeStart entry.
			default:
				t.setCommentRangeStartArray(ii, (CTMarkupRange) obj);
		}
	}
}
