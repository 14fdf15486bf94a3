/*
 * Removes one child element from a wrapped CTCommentImpl by turning an Integer position into a
 * call to one of thirty remove methods. The fixed caseIndex chooses which method is called. Each
 * instance is bound to a single comment and a single element list for its whole life, so a caller
 * can pass it to code that only knows the raw java.util.function.Consumer interface.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRemover implements Consumer{
	/**
	 * Values 0 to 28 match a case. Every other value, including negative ones, falls to the
	 * default and removes from the move-to range ends.
	 */
	public final int caseIndex;
	public final CTCommentImpl comment;

	public CommentRemover(CTCommentImpl comment, int index0) {
		caseIndex = index0;
		this.comment = comment;
	}

	@Override
	public final void accept(Object t) {
		// The argument must be an Integer: another type fails the cast with ClassCastException,
		// and null fails the unboxing with NullPointerException, both before the comment is
		// touched. For example, caseIndex 11 with Integer 0 removes the first p element.
		int i1 = ((Integer)t).intValue();
		// caseIndex picks the element list from which entry i1 is removed
		switch(caseIndex) {
		case 0:
			comment.removeDel(i1);
			break;
		case 1:
			comment.removeCustomXmlMoveFromRangeEnd(i1);
			break;
		case 2:
			comment.removeCustomXmlDelRangeStart(i1);
			break;
		case 3:
			comment.removePermEnd(i1);
			break;
		case 4:
			comment.removeOMathPara(i1);
			break;
		case 5:
			comment.removeCommentRangeEnd(i1);
			break;
		case 6:
			comment.removeMoveFromRangeEnd(i1);
			break;
		case 7:
			comment.removeCustomXmlMoveFromRangeStart(i1);
			break;
		case 8:
			comment.removeCustomXmlMoveToRangeEnd(i1);
			break;
		case 9:
			comment.removeCustomXmlInsRangeStart(i1);
			break;
		case 10:
			comment.removeProofErr(i1);
			break;
		case 11:
			comment.removeP(i1);
			break;
		case 12:
			comment.removeOMath(i1);
			break;
		case 13:
			comment.removeMoveFrom(i1);
			break;
		case 14:
			comment.removeCustomXmlDelRangeEnd(i1);
			break;
		case 15:
			comment.removeBookmarkStart(i1);
			break;
		case 16:
			comment.removeTbl(i1);
			break;
		case 17:
			comment.removeCustomXmlMoveToRangeStart(i1);
			break;
		case 18:
			comment.removeBookmarkEnd(i1);
			break;
		case 19:
			comment.removeAltChunk(i1);
			break;
		case 20:
			comment.removeCommentRangeStart(i1);
			break;
		case 21:
			comment.removeMoveToRangeStart(i1);
			break;
		case 22:
			comment.removeCustomXmlInsRangeEnd(i1);
			break;
		case 23:
			comment.removeCustomXml(i1);
			break;
		case 24:
			comment.removePermStart(i1);
			break;
		case 25:
			comment.removeSdt(i1);
			break;
		case 26:
			comment.removeIns(i1);
			break;
		case 27:
			comment.removeMoveTo(i1);
			break;
		case 28:
			comment.removeMoveFromRangeStart(i1);
			break;
		default:
			comment.removeMoveToRangeEnd(i1);
			break;
		}
	}

}
