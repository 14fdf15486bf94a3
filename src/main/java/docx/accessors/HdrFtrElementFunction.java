/*
 * Wraps a CTHdrFtrImpl and a fixed selector as a raw Function from a position to a child element.
 * Selectors come in pairs: an even value returns the existing element at that position in one
 * child list, and the next odd value inserts a new element of the same kind there and returns it.
 * The target and selector never change after construction, so one instance always addresses the
 * same list in the same mode.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrElementFunction implements Function {
    public final CTHdrFtrImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    /**
     * Stores its arguments without checking them; a selector outside the listed cases is not
     * rejected but falls through to the default branch of apply().
     */
    public HdrFtrElementFunction(CTHdrFtrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        int idx = this.index;
        CTHdrFtrImpl impl = this.target;
        // A null or non-Integer argument fails here, before any switch branch runs.
        int k = (Integer) v;
        // Worked example: selector 7 gives 7 / 2 = 3, the fourth pair (OMathPara), and because 7
        // is odd it inserts a new element rather than reading one.
        switch (idx) {
            case 0:
                return impl.getPArray(k);
            case 1:
                return impl.insertNewP(k);
            case 2:
                return impl.getMoveFromRangeEndArray(k);
            case 3:
                return impl.insertNewMoveFromRangeEnd(k);
            case 4:
                return impl.getCustomXmlMoveToRangeStartArray(k);
            case 5:
                return impl.insertNewCustomXmlMoveToRangeStart(k);
            case 6:
                return impl.getOMathParaArray(k);
            case 7:
                return impl.insertNewOMathPara(k);
            case 8:
                return impl.getCustomXmlMoveFromRangeStartArray(k);
            case 9:
                return impl.insertNewCustomXmlMoveFromRangeStart(k);
            case 10:
                return impl.getBookmarkStartArray(k);
            case 11:
                return impl.insertNewBookmarkStart(k);
            case 12:
                return impl.getMoveToRangeStartArray(k);
            case 13:
                return impl.insertNewMoveToRangeStart(k);
            case 14:
                return impl.getCommentRangeEndArray(k);
            case 15:
                return impl.insertNewCommentRangeEnd(k);
            case 16:
                return impl.getCustomXmlInsRangeEndArray(k);
            case 17:
                return impl.insertNewCustomXmlInsRangeEnd(k);
            case 18:
                return impl.getMoveFromRangeStartArray(k);
            case 19:
                return impl.insertNewMoveFromRangeStart(k);
            case 20:
                return impl.getBookmarkEndArray(k);
            case 21:
                return impl.insertNewBookmarkEnd(k);
            case 22:
                return impl.getAltChunkArray(k);
            case 23:
                return impl.insertNewAltChunk(k);
            case 24:
                return impl.getCustomXmlArray(k);
            case 25:
                return impl.insertNewCustomXml(k);
            case 26:
                return impl.getCustomXmlDelRangeEndArray(k);
            case 27:
                return impl.insertNewCustomXmlDelRangeEnd(k);
            case 28:
                return impl.getMoveFromArray(k);
            // Selector 29, and any value above it or below 0, ends here and inserts a new MoveFrom
            // element at k.
            default:
                return impl.insertNewMoveFrom(k);
        }

    }
}
