/*
 * Turns a CTPImpl and a fixed selector into a raw Function that maps a position to a child element
 * of that paragraph. Selectors pair up: 2n reads the existing element at the position from the
 * n-th list, and 2n + 1 inserts a new element of the same kind there and returns it. Fifteen lists
 * are covered, from ProofErr at 0 and 1 to MoveToRangeStart at 28 and the default.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphElementFunction
        implements Function {

    /**
     * The paragraph shared by every apply() call on this instance.
     */
    public final CTPImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    public ParagraphElementFunction(CTPImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        int idx = this.index;
        CTPImpl impl = this.target;
        // A null or non-Integer argument fails at this unboxing step.
        int k = (Integer) v;
        // Worked example: selector 9 is odd and 9 / 2 = 4, the fifth pair, so it inserts a new R
        // at position k; selector 8 instead returns the existing R at k.
        switch (idx) {
            case 0:
                return impl.getProofErrArray(k);
            case 1:
                return impl.insertNewProofErr(k);
            case 2:
                return impl.getDirArray(k);
            case 3:
                return impl.insertNewDir(k);
            case 4:
                return impl.getPermStartArray(k);
            case 5:
                return impl.insertNewPermStart(k);
            case 6:
                return impl.getCustomXmlMoveToRangeStartArray(k);
            case 7:
                return impl.insertNewCustomXmlMoveToRangeStart(k);
            case 8:
                return impl.getRArray(k);
            case 9:
                return impl.insertNewR(k);
            case 10:
                return impl.getBookmarkStartArray(k);
            case 11:
                return impl.insertNewBookmarkStart(k);
            case 12:
                return impl.getCustomXmlMoveFromRangeEndArray(k);
            case 13:
                return impl.insertNewCustomXmlMoveFromRangeEnd(k);
            case 14:
                return impl.getCommentRangeEndArray(k);
            case 15:
                return impl.insertNewCommentRangeEnd(k);
            case 16:
                return impl.getSdtArray(k);
            case 17:
                return impl.insertNewSdt(k);
            case 18:
                return impl.getHyperlinkArray(k);
            case 19:
                return impl.insertNewHyperlink(k);
            case 20:
                return impl.getMoveToArray(k);
            case 21:
                return impl.insertNewMoveTo(k);
            case 22:
                return impl.getCustomXmlInsRangeStartArray(k);
            case 23:
                return impl.insertNewCustomXmlInsRangeStart(k);
            case 24:
                return impl.getCustomXmlDelRangeStartArray(k);
            case 25:
                return impl.insertNewCustomXmlDelRangeStart(k);
            case 26:
                return impl.getCustomXmlDelRangeEndArray(k);
            case 27:
                return impl.insertNewCustomXmlDelRangeEnd(k);
            case 28:
                return impl.getMoveToRangeStartArray(k);
            // Selector 29, and every value above it or below 0, inserts a new MoveToRangeStart
            // rather than reading one.
            default:
                return impl.insertNewMoveToRangeStart(k);
        }
    }
}
