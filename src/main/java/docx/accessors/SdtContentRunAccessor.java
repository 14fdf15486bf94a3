/*
 * Reads or inserts one child element of a held CTSdtContentRunImpl at a given position, through
 * the raw Function interface. Codes come in pairs. An even code returns the existing element of
 * one child array at that position. The odd code after it inserts a new element of the same kind
 * at that position and returns it; for example, 14 reads from the R array and 15 adds to it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunAccessor implements Function {
	// selects which element array is read or inserted into
	public final int index;
	/**
	 * The element whose children are read or added to; held by reference.
	 */
	public final CTSdtContentRunImpl target;
	
	public SdtContentRunAccessor(CTSdtContentRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	/**
	 * The argument is the position and is unboxed by the cast, so it must be a non-null Integer.
	 * Read codes refer to an existing element. Insert codes put the new element at that position,
	 * moving the element that was there, and those after it, up by one.
	 */
	@Override
	public final Object apply(Object o) {
		switch(index) {
		
		case 0:
			return target.getBookmarkStartArray((int) o);
			
		case 1:
			return target.insertNewBookmarkStart((int) o);
			
		case 2:
			return target.getHyperlinkArray((int) o);
			
		case 3:
			return target.insertNewHyperlink((int) o);
			
		case 4:
			return target.getCustomXmlInsRangeEndArray((int) o);
			
		case 5:
			return target.insertNewCustomXmlInsRangeEnd((int) o);
			
		case 6:
			return target.getBookmarkEndArray((int) o);
			
		case 7:
			return target.insertNewBookmarkEnd((int) o);
			
		case 8:
			return target.getPermStartArray((int) o);
			
		case 9:
			return target.insertNewPermStart((int) o);
			
		case 10:
			return target.getBdoArray((int) o);
			
		case 11:
			return target.insertNewBdo((int) o);
			
		case 12:
			return target.getFldSimpleArray((int) o);
			
		case 13:
			return target.insertNewFldSimple((int) o);
			
		case 14:
			return target.getRArray((int) o);
			
		case 15:
			return target.insertNewR((int) o);
			
		case 16:
			return target.getPermEndArray((int) o);
			
		case 17:
			return target.insertNewPermEnd((int) o);
			
		case 18:
			return target.getCustomXmlInsRangeStartArray((int) o);
			
		case 19:
			return target.insertNewCustomXmlInsRangeStart((int) o);
			
		case 20:
			return target.getCommentRangeEndArray((int) o);
			
		case 21:
			return target.insertNewCommentRangeEnd((int) o);
			
		case 22:
			return target.getCustomXmlMoveToRangeStartArray((int) o);
			
		case 23:
			return target.insertNewCustomXmlMoveToRangeStart((int) o);
			
		case 24:
			return target.getDirArray((int) o);
			
		case 25:
			return target.insertNewDir((int) o);
			
		case 26:
			return target.getMoveFromArray((int) o);
			
		case 27:
			return target.insertNewMoveFrom((int) o);
			
		case 28:
			return target.getProofErrArray((int) o);
			
		// Code 29 and every other unlisted value, including negatives, insert a new ProofErr
		// element; no unlisted code performs a read.
		default:
			return target.insertNewProofErr((int) o);
		

		}
	}
}
