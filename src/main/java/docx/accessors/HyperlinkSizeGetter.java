/*
 * Reports, through the raw Supplier interface, the number of elements in one of four child arrays
 * of a held CTHyperlinkImpl, chosen by a code fixed at construction.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeGetter implements Supplier {
	// selects which element array of the target is measured
	public final int index;
	public final CTHyperlinkImpl target;
	
	public HyperlinkSizeGetter(CTHyperlinkImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	/**
	 * The int count is autoboxed to an Integer. Codes 0 to 2 pick FldSimple, MoveFrom and
	 * CommentRangeEnd; any other code counts the Ins array.
	 */
	@Override
	public final Object get() {
		switch(index) {
		
		case 0:
			return target.sizeOfFldSimpleArray();
			
		case 1:
			return target.sizeOfMoveFromArray();
			
		case 2:
			return target.sizeOfCommentRangeEndArray();
			
		default:
			return target.sizeOfInsArray();
		} 
	}
}
