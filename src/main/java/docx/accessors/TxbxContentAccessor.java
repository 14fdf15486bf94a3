/*
 * Reads or inserts child elements of a CTTxbxContentImpl by position and returns them as Object.
 * The constructor's selector fixes both the child list and whether apply reads or inserts, so an
 * instance always performs one access on one list. Callers cast the result to that list's element
 * type.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * Selectors are paired. Each even value from 0 to 28 reads a list with get...Array, and the odd
 * value after it inserts into the same list; for example, 22 reads paragraphs and 23 inserts one.
 * The default completes the pair for 28 by inserting a permEnd.
 */
public final class TxbxContentAccessor
implements Function<Integer, Object> {

    public final CTTxbxContentImpl target;

    // selects the member that is called
    public final int               index;


    public TxbxContentAccessor(
        final CTTxbxContentImpl target,
        final int index
    ) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The Integer argument is the list position and shadows the selector field. A read needs an
     * existing element at that position, from 0 to one less than the list size. An insert places
     * the new element there and moves the later ones back by one.
     */
    @Override
    public final Object apply(final Integer index) {
        // Every case returns, so there is no fall-through. The default handles any selector
        // outside 0 to 28 and makes a return after the switch unnecessary.
        switch (this.index) {
        case 5  : return
            this.target.insertNewCommentRangeStart(index);
        case 2  : return
            this.target.getAltChunkArray(index);
        case 18 : return
            this.target.getMoveToRangeEndArray(index);
        case 6  : return
            this.target.getCustomXmlInsRangeStartArray(index);
        case 0  : return
            this.target.getCustomXmlMoveFromRangeStartArray(index);
        case 9  : return
            this.target.insertNewCommentRangeEnd(index);
        case 20 : return
            this.target.getCustomXmlMoveToRangeStartArray(index);
        case 16 : return
            this.target.getDelArray(index);
        case 1  : return
            this.target.insertNewCustomXmlMoveFromRangeStart(index);
        case 19 : return
            this.target.insertNewMoveToRangeEnd(index);
        case 3  : return
            this.target.insertNewAltChunk(index);
        case 7  : return
            this.target.insertNewCustomXmlInsRangeStart(index);
        case 21 : return
            this.target.insertNewCustomXmlMoveToRangeStart(index);
        case 8  : return
            this.target.getCommentRangeEndArray(index);
        case 11 : return
            this.target.insertNewCustomXml(index);
        // Example: selector 22 with apply(1) returns the second paragraph. Selector 23 with
        // apply(1) creates a paragraph in that slot, and the former second paragraph becomes the
        // third.
        case 22 : return
            this.target.getPArray(index);
        case 12 : return
            this.target.getCustomXmlMoveToRangeEndArray(index);
        case 10 : return
            this.target.getCustomXmlArray(index);
        case 28 : return
            this.target.getPermEndArray(index);
        case 14 : return
            this.target.getBookmarkEndArray(index);
        case 25 : return
            this.target.insertNewMoveTo(index);
        case 15 : return
            this.target.insertNewBookmarkEnd(index);
        case 24 : return
            this.target.getMoveToArray(index);
        case 4  : return
            this.target.getCommentRangeStartArray(index);
        case 23 : return
            this.target.insertNewP(index);
        case 17 : return
            this.target.insertNewDel(index);
        case 13 : return
            this.target.insertNewCustomXmlMoveToRangeEnd(index);
        default : return
            this.target.insertNewPermEnd(index);
        case 26 : return
            this.target.getSdtArray(index);
        case 27 : return
            this.target.insertNewSdt(index);
        }
    }
}
