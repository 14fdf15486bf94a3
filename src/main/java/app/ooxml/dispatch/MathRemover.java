/*
 * Deletes the element at a given index from one of twenty child lists of an OMath element, with
 * the list fixed by the selector at construction. The numbering is the same as MathSizeSupplier's,
 * so a caller can read a count and remove with the same selector value.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathRemover implements Consumer<Object> {
	public final int selector;
	@Override
	public void accept(Object t) {
		int index = (Integer) t;
		// Selectors 15 to 18 and the default reach lists such as SSup, Rad and SmartTag that
		// MathElementAccessor has no pair for. Values outside 0 to 18, negative or larger, remove
		// SmartTag elements.
		switch (selector) {
			case 0:
			target.removeCustomXmlMoveFromRangeStart(index);
			break;
			case 1:
			target.removeBookmarkEnd(index);
			break;
			case 2:
			target.removeAcc(index);
			break;
			case 3:
			target.removePermStart(index);
			break;
			case 4:
			target.removeMoveFromRangeEnd(index);
			break;
			case 5:
			target.removeCustomXmlMoveToRangeEnd(index);
			break;
			case 6:
			target.removeD(index);
			break;
			case 7:
			target.removeHyperlink(index);
			break;
			case 8:
			target.removeEqArr(index);
			break;
			case 9:
			target.removeCustomXmlDelRangeStart(index);
			break;
			case 10:
			target.removeGroupChr(index);
			break;
			case 11:
			target.removeSPre(index);
			break;
			case 12:
			target.removeOMath(index);
			break;
			case 13:
			target.removeIns(index);
			break;
			case 14:
			target.removeCustomXmlInsRangeStart(index);
			break;
			case 15:
			target.removeSSup(index);
			break;
			case 16:
			target.removeCustomXmlInsRangeEnd(index);
			break;
			case 17:
			target.removeRad(index);
			break;
			case 18:
			target.removeFldSimple(index);
			break;
			default:
			target.removeSmartTag(index);
			break;
		}
	}
	public final CTOMathImpl target;
	public MathRemover(CTOMathImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
