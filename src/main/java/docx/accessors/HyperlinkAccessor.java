/*
 * Exposes one child list of a wrapped CTHyperlinkImpl as a raw Function from an Integer position
 * to an element. The fixed caseIndex names both the list and the operation: values 0 to 29 form
 * fifteen pairs, one pair per list, and the insert member of each pair creates the element at that
 * position and returns it. The result is typed Object, so callers must cast it to the list's
 * element type.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkAccessor implements Function{
	/**
	 * Any value outside 0 to 28 reaches the default, so 30 or -1 insert a new OMathPara rather
	 * than reading one.
	 */
	public final int caseIndex;
	public final CTHyperlinkImpl hyperlink;

	public HyperlinkAccessor(CTHyperlinkImpl hyperlink, int i1) {
		caseIndex = i1;
		this.hyperlink = hyperlink;
	}
	@Override
	public final Object apply(Object t) {
		// A non-Integer argument throws ClassCastException and null throws NullPointerException,
		// both before the hyperlink is read or changed.
		int i1 = ((Integer)t).intValue();
		// even cases read the element at i1, odd cases insert a new one there
		switch(caseIndex) {
		case 0:
			return hyperlink.getCustomXmlMoveFromRangeEndArray(i1);
		case 1:
			return hyperlink.insertNewCustomXmlMoveFromRangeEnd(i1);
		case 2:
			return hyperlink.getHyperlinkArray(i1);
		case 3:
			return hyperlink.insertNewHyperlink(i1);
		case 4:
			return hyperlink.getDelArray(i1);
		case 5:
			return hyperlink.insertNewDel(i1);
		case 6:
			return hyperlink.getRArray(i1);
		case 7:
			return hyperlink.insertNewR(i1);
		case 8:
			return hyperlink.getPermStartArray(i1);
		case 9:
			return hyperlink.insertNewPermStart(i1);
		case 10:
			return hyperlink.getBookmarkStartArray(i1);
		case 11:
			return hyperlink.insertNewBookmarkStart(i1);
		case 12:
			return hyperlink.getSubDocArray(i1);
		case 13:
			return hyperlink.insertNewSubDoc(i1);
		case 14:
			return hyperlink.getSdtArray(i1);
		case 15:
			return hyperlink.insertNewSdt(i1);
		case 16:
			return hyperlink.getCustomXmlDelRangeEndArray(i1);
		case 17:
			return hyperlink.insertNewCustomXmlDelRangeEnd(i1);
		case 18:
			return hyperlink.getBookmarkEndArray(i1);
		case 19:
			return hyperlink.insertNewBookmarkEnd(i1);
		case 20:
			return hyperlink.getDirArray(i1);
		case 21:
			return hyperlink.insertNewDir(i1);
		case 22:
			return hyperlink.getCustomXmlMoveFromRangeStartArray(i1);
		case 23:
			return hyperlink.insertNewCustomXmlMoveFromRangeStart(i1);
		case 24:
			return hyperlink.getPermEndArray(i1);
		case 25:
			return hyperlink.insertNewPermEnd(i1);
		case 26:
			return hyperlink.getMoveFromRangeEndArray(i1);
		case 27:
			return hyperlink.insertNewMoveFromRangeEnd(i1);
		case 28:
			return hyperlink.getOMathParaArray(i1);
		default:
			return hyperlink.insertNewOMathPara(i1);
		}
	}
}
