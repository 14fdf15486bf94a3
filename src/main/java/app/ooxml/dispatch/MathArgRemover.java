/*
 * Deletes the element at a given index from one of twenty child lists of a math argument, with the
 * list chosen once by the selector. Its numbering matches MathArgSizeSupplier case by case, so one
 * selector value can first count a list and then remove from it. The default sends every value
 * other than 0 to 18 to LimUpp.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover implements Consumer<Object> {
	public final int selector;
	@Override
	public void accept(Object t) {
		// Null or non-Integer input fails here, before anything is removed.
		int index = (Integer) t;
		switch (selector) {
			case 0:
			target.removeBox(index);
			break;
			case 1:
			target.removeOMath(index);
			break;
			case 2:
			target.removeMoveToRangeStart(index);
			break;
			case 3:
			target.removeF(index);
			break;
			case 4:
			target.removeFldSimple(index);
			break;
			case 5:
			target.removeCommentRangeStart(index);
			break;
			case 6:
			target.removeSPre(index);
			break;
			case 7:
			target.removeCustomXmlMoveToRangeEnd(index);
			break;
			case 8:
			target.removePermEnd(index);
			break;
			case 9:
			target.removeCustomXmlMoveToRangeStart(index);
			break;
			case 10:
			target.removeBookmarkEnd(index);
			break;
			case 11:
			target.removeSdt(index);
			break;
			case 12:
			target.removeLimLow(index);
			break;
			case 13:
			target.removeBookmarkStart(index);
			break;
			case 14:
			target.removeBorderBox(index);
			break;
			case 15:
			target.removeBar(index);
			break;
			case 16:
			target.removeRad(index);
			break;
			case 17:
			target.removeEqArr(index);
			break;
			case 18:
			target.removeHyperlink(index);
			break;
			default:
			target.removeLimUpp(index);
			break;
		}
	}
	public final CTOMathArgImpl target;
	public MathArgRemover(CTOMathArgImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
