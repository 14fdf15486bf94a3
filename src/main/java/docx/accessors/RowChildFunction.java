/*
 * Reads or inserts one kind of child of a table row element at an index supplied per call, with
 * the kind and the action fixed by the constructor's selector. Selectors come in pairs: the even
 * one returns the existing child at the index, and the next odd one inserts a fresh child of the
 * same kind there and returns it. For example, 12 reads moveFrom children and 13 inserts them.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowChildFunction implements Function {
    public final int selector;
    public final CTRowImpl target;

    public RowChildFunction(final CTRowImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        // The index must arrive as a boxed Integer; null or another type fails here, before any
        // child is read or created.
        final int i = (int) obj;
        switch (selector) {
            case 0: return target.getInsArray(i);
            case 1: return target.insertNewIns(i);
            case 2: return target.getCustomXmlMoveToRangeStartArray(i);
            case 3: return target.insertNewCustomXmlMoveToRangeStart(i);
            case 4: return target.getDelArray(i);
            case 5: return target.insertNewDel(i);
            case 6: return target.getBookmarkEndArray(i);
            case 7: return target.insertNewBookmarkEnd(i);
            case 8: return target.getProofErrArray(i);
            case 9: return target.insertNewProofErr(i);
            case 10: return target.getPermEndArray(i);
            case 11: return target.insertNewPermEnd(i);
            case 12: return target.getMoveFromArray(i);
            case 13: return target.insertNewMoveFrom(i);
            case 14: return target.getBookmarkStartArray(i);
            case 15: return target.insertNewBookmarkStart(i);
            case 16: return target.getCustomXmlInsRangeStartArray(i);
            case 17: return target.insertNewCustomXmlInsRangeStart(i);
            case 18: return target.getCustomXmlMoveToRangeEndArray(i);
            case 19: return target.insertNewCustomXmlMoveToRangeEnd(i);
            case 20: return target.getPermStartArray(i);
            case 21: return target.insertNewPermStart(i);
            case 22: return target.getCustomXmlDelRangeEndArray(i);
            case 23: return target.insertNewCustomXmlDelRangeEnd(i);
            case 24: return target.getSdtArray(i);
            // Selector 25 and every value outside 0 to 24 insert a new sdt child.
            default: return target.insertNewSdt(i);
        }
    }
}
