/*
 * Reads or creates child elements of a CTFtnEdnImpl at a given position and returns them as a
 * plain Object, which callers cast to the chosen list's element type. The constructor's selector
 * fixes both the child list and whether apply reads it with a get...Array call or adds to it with
 * an insertNew call. Each instance therefore always does the same access on the same list.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

/**
 * Selectors come in pairs. Each even value from 0 to 28 reads a list, and the odd value after it
 * inserts into the same list; for example, 6 reads paragraphs and 7 inserts one. The default
 * completes the pair for 28 by inserting a bookmarkStart.
 */
public final class FtnEdnAccessor
implements Function<Integer, Object> {

    public final CTFtnEdnImpl target;

    // selects the member that is called
    public final int          index;


    public FtnEdnAccessor(final CTFtnEdnImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The Integer argument is the list position and shadows the selector field. For a read it must
     * name an existing element, from 0 to one less than the list size. For an insert, the new
     * element takes that position and later ones move back by one.
     */
    @Override
    public final Object apply(final Integer index) {
        // Every case returns, so none can fall through. The default covers all selectors outside 0
        // to 28 and lets the method end without a return after the switch.
        switch (this.index) {
        case 7  : return
            this.target.insertNewP(index);
        case 18 : return
            this.target.getCommentRangeEndArray(index);
        case 1  : return
            this.target.insertNewAltChunk(index);
        // Example: selector 6 with apply(0) returns the first paragraph. Selector 7 with apply(0)
        // creates a paragraph at the front, after which selector 6 at position 1 finds the
        // paragraph that was first before.
        case 6  : return
            this.target.getPArray(index);
        case 10 : return
            this.target.getBookmarkEndArray(index);
        case 4  : return
            this.target.getCustomXmlInsRangeEndArray(index);
        case 15 : return
            this.target.insertNewMoveToRangeEnd(index);
        case 14 : return
            this.target.getMoveToRangeEndArray(index);
        case 5  : return
            this.target.insertNewCustomXmlInsRangeEnd(index);
        case 2  : return
            this.target.getCustomXmlMoveToRangeEndArray(index);
        case 28 : return
            this.target.getBookmarkStartArray(index);
        case 9  : return
            this.target.insertNewCustomXmlDelRangeEnd(index);
        case 17 : return
            this.target.insertNewCustomXmlMoveFromRangeEnd(index);
        case 24 : return
            this.target.getDelArray(index);
        default : return
            this.target.insertNewBookmarkStart(index);
        case 0  : return
            this.target.getAltChunkArray(index);
        case 25 : return
            this.target.insertNewDel(index);
        case 16 : return
            this.target.getCustomXmlMoveFromRangeEndArray(index);
        case 26 : return
            this.target.getCustomXmlInsRangeStartArray(index);
        case 11 : return
            this.target.insertNewBookmarkEnd(index);
        case 3  : return
            this.target.insertNewCustomXmlMoveToRangeEnd(index);
        case 27 : return
            this.target.insertNewCustomXmlInsRangeStart(index);
        case 23 : return
            this.target.insertNewPermEnd(index);
        case 13 : return
            this.target.insertNewOMathPara(index);
        case 20 : return
            this.target.getMoveFromRangeStartArray(index);
        case 21 : return
            this.target.insertNewMoveFromRangeStart(index);
        case 8  : return
            this.target.getCustomXmlDelRangeEndArray(index);
        case 19 : return
            this.target.insertNewCommentRangeEnd(index);
        case 22 : return
            this.target.getPermEndArray(index);
        case 12 : return
            this.target.getOMathParaArray(index);
        }
    }
}
