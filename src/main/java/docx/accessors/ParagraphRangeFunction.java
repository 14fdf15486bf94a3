/*
 * Maps a position to a child element of a CTPImpl for four lists: CustomXml, MoveFromRangeStart,
 * Bdo and CommentRangeStart. An even selector reads an existing element, and the odd selector
 * after it inserts a new one.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRangeFunction
        implements Function {

    public final CTPImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    public ParagraphRangeFunction(CTPImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        int idx = this.index;
        CTPImpl impl = this.target;
        // Unboxing rejects a null or non-Integer argument before the switch.
        int k = (Integer) v;
        switch (idx) {
            case 0:
                return impl.getCustomXmlArray(k);
            case 1:
                return impl.insertNewCustomXml(k);
            case 2:
                return impl.getMoveFromRangeStartArray(k);
            case 3:
                return impl.insertNewMoveFromRangeStart(k);
            case 4:
                return impl.getBdoArray(k);
            case 5:
                return impl.insertNewBdo(k);
            case 6:
                return impl.getCommentRangeStartArray(k);
            // Selector 7, and every value outside 0 to 6, inserts a new CommentRangeStart at k.
            default:
                return impl.insertNewCommentRangeStart(k);
        }

    }

}
