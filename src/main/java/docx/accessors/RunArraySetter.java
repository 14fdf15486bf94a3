/*
 * Wraps a run as a BiConsumer that replaces the entry at a given position in one of the run's
 * child lists, picked by the index fixed at construction. The second argument is cast inside the
 * chosen case, so its required type depends on that index rather than on the declared Object
 * parameter. The target reference is stored as given, so each call changes the caller's run.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunArraySetter implements BiConsumer<Integer, Object>
{
	// Selects which setter of the target the call is forwarded to.
	public final int index;
	public final CTRImpl target;
	
	public RunArraySetter(final CTRImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx, final Object obj)
	{
		final int i = this.index;
		final CTRImpl t = this.target;
		// Unboxing here means a null position throws NullPointerException before any cast is
		// tried.
		final int id = idx.intValue();
		
		// Cases 0 to 29 cover thirty setters, and several share one argument type: a CTEmpty fits
		// cases 1, 2, 5 and thirteen more, so a wrong index with such a value is not caught by the
		// cast and edits a different list.
		switch (i)
		{
			case 0:
				// With index 0 and a CTText value this cast throws ClassCastException and the run
				// is left unchanged; a null value passes the cast.
				t.setBrArray(id, (CTBr) obj);
				return;
			
			case 1:
				t.setLastRenderedPageBreakArray(id, (CTEmpty) obj);
				return;
			
			case 2:
				t.setNoBreakHyphenArray(id, (CTEmpty) obj);
				return;
			
			case 3:
				t.setDelTextArray(id, (CTText) obj);
				return;
			
			case 4:
				t.setCommentReferenceArray(id, (CTMarkup) obj);
				return;
			
			case 5:
				t.setYearShortArray(id, (CTEmpty) obj);
				return;
			
			case 6:
				t.setContinuationSeparatorArray(id, (CTEmpty) obj);
				return;
			
			case 7:
				t.setYearLongArray(id, (CTEmpty) obj);
				return;
			
			case 8:
				t.setInstrTextArray(id, (CTText) obj);
				return;
				
			case 9:
				t.setFldCharArray(id, (CTFldChar) obj);
				return;
				
			case 10:
				// Index 10 with position 0 and a CTText value replaces the first t entry.
				t.setTArray(id, (CTText) obj);
				return;
				
			case 11:
				t.setMonthLongArray(id, (CTEmpty) obj);
				return;
				
			case 12:
				t.setPgNumArray(id, (CTEmpty) obj);
				return;
			
			case 13:
				t.setDayShortArray(id, (CTEmpty) obj);
				return;
				
			case 14:
				t.setSeparatorArray(id, (CTEmpty) obj);
				return;
				
			case 15:
				t.setContentPartArray(id, (CTRel) obj);
				return;
				
			case 16:
				t.setPictArray(id, (CTPicture) obj);
				return;
				
			case 17:
				t.setSymArray(id, (CTSym) obj);
				return;
				
			case 18:
				t.setCrArray(id, (CTEmpty) obj);
				return;
				
			case 19:
				t.setFootnoteReferenceArray(id, (CTFtnEdnRef) obj);
				return;
				
			case 20:
				t.setAnnotationRefArray(id, (CTEmpty) obj);
				return;
				
			case 21:
				t.setDayLongArray(id, (CTEmpty) obj);
				return;
				
			case 22:
				t.setRubyArray(id, (CTRuby) obj);
				return;
				
			case 23:
				t.setPtabArray(id, (CTPTab) obj);
				return;
				
			case 24:
				t.setSoftHyphenArray(id, (CTEmpty) obj);
				return;
				
			case 25:
				t.setEndnoteRefArray(id, (CTEmpty) obj);
				return;
				
			case 26:
				t.setTabArray(id, (CTEmpty) obj);
				return;
				
			case 27:
				t.setEndnoteReferenceArray(id, (CTFtnEdnRef) obj);
				return;
				
			case 28:
				t.setFootnoteRefArray(id, (CTEmpty) obj);
				return;
				
			// Index 29 and any unmatched value, such as 30 or -1, expect a CTDrawing.
			default:
				t.setDrawingArray(id, (CTDrawing) obj);
		}
	}
}
