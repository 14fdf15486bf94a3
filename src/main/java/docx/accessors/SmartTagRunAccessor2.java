/*
 * Reads or inserts child elements of a CTSmartTagRunImpl by position and returns them as Object.
 * The constructor's selector fixes both the child list and the kind of access. A caller therefore
 * needs one instance per list and operation, and must cast the result to the list's element type.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Selectors are paired. Each even value from 0 to 28 reads a list with get...Array, and the odd
 * value after it calls insertNew on the same list; for example, 18 reads runs and 19 inserts one.
 * The default completes the pair for 28 by inserting into the customXmlDelRangeStart list.
 */
public final class SmartTagRunAccessor2
implements Function<Integer, Object> {

    public final CTSmartTagRunImpl target;

    // selects the member that is called
    public final int               index;


    public SmartTagRunAccessor2(
        final CTSmartTagRunImpl target,
        final int index
    ) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The Integer argument is the list position and shadows the selector field. A read must name
     * an existing element, from 0 to one less than the list size. An insert puts the new element
     * at that position and moves the later ones back by one.
     */
    @Override
    public Object apply(final Integer index) {
        // Every case returns, so none falls through. The default covers every selector outside 0
        // to 28 and lets the method end without a return after the switch.
        switch (this.index) {
        // Example: selector 18 with apply(0) returns the first run. Selector 19 with apply(0)
        // creates a run at the front, after which selector 18 at position 1 finds the run that was
        // first before.
        case 18 : return
            this.target.getRArray(index);
        case 25 : return
            this.target.insertNewIns(index);
        case 2  : return
            this.target.getSmartTagArray(index);
        case 9  : return
            this.target.insertNewCustomXmlMoveFromRangeEnd(index);
        case 26 : return
            this.target.getMoveFromArray(index);
        case 0  : return
            this.target.getCommentRangeEndArray(index);
        case 1  : return
            this.target.insertNewCommentRangeEnd(index);
        default : return
            this.target.insertNewCustomXmlDelRangeStart(index);
        case 21 : return
            this.target.insertNewBdo(index);
        case 3  : return
            this.target.insertNewSmartTag(index);
        case 17 : return
            this.target.insertNewDir(index);
        case 27 : return
            this.target.insertNewMoveFrom(index);
        case 11 : return
            this.target.insertNewCustomXmlInsRangeEnd(index);
        case 4  : return
            this.target.getProofErrArray(index);
        case 28 : return
            this.target.getCustomXmlDelRangeStartArray(index);
        case 13 : return
            this.target.insertNewCustomXmlMoveToRangeEnd(index);
        case 6  : return
            this.target.getMoveFromRangeEndArray(index);
        case 16 : return
            this.target.getDirArray(index);
        case 10 : return
            this.target.getCustomXmlInsRangeEndArray(index);
        case 7  : return
            this.target.insertNewMoveFromRangeEnd(index);
        case 20 : return
            this.target.getBdoArray(index);
        case 23 : return
            this.target.insertNewFldSimple(index);
        case 8  : return
            this.target.getCustomXmlMoveFromRangeEndArray(index);
        case 24 : return
            this.target.getInsArray(index);
        case 12 : return
            this.target.getCustomXmlMoveToRangeEndArray(index);
        case 22 : return
            this.target.getFldSimpleArray(index);
        case 19 : return
            this.target.insertNewR(index);
        case 5  : return
            this.target.insertNewProofErr(index);
        case 15 : return
            this.target.insertNewBookmarkStart(index);
        case 14 : return
            this.target.getBookmarkStartArray(index);
        }
    }
}
