/*
 * Reads or creates one child of a custom XML run element, from fifteen repeated lists such as
 * nested custom XML, tracked insertions and deletions, hyperlinks, bookmarks and comment ranges.
 * opIndex pairs each list with two numbers: even values read the element at the given position,
 * and the following odd value inserts a new element at that position and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

// Function for child objects of CTCustomXmlRun. opIndex specifies which list to get or to insert at.
public final class RunChildAccessor implements Function {
    /**
     * Set once in the constructor, so one instance always serves the same list and the same
     * action.
     */
    public final int opIndex;
    public final CTCustomXmlRunImpl target;

    public RunChildAccessor(CTCustomXmlRunImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // The input is unboxed once, before the switch, so a null or non-Integer value fails
        // before any list is read or changed.
        int i = (Integer) input;
        switch (opIndex) {
            case 0:
                return target.getCustomXmlArray(i);
            case 1:
                return target.insertNewCustomXml(i);
            case 2:
                return target.getInsArray(i);
            case 3:
                return target.insertNewIns(i);
            case 4:
                return target.getProofErrArray(i);
            case 5:
                return target.insertNewProofErr(i);
            case 6:
                return target.getDelArray(i);
            case 7:
                return target.insertNewDel(i);
            case 8:
                return target.getCustomXmlDelRangeStartArray(i);
            case 9:
                return target.insertNewCustomXmlDelRangeStart(i);
            case 10:
                return target.getBookmarkStartArray(i);
            case 11:
                return target.insertNewBookmarkStart(i);
            case 12:
                return target.getCommentRangeEndArray(i);
            case 13:
                return target.insertNewCommentRangeEnd(i);
            case 14:
                return target.getCustomXmlInsRangeStartArray(i);
            case 15:
                return target.insertNewCustomXmlInsRangeStart(i);
            case 16:
                return target.getBookmarkEndArray(i);
            case 17:
                return target.insertNewBookmarkEnd(i);
            // Example: opIndex 18 gives 18 / 2 = 9, the tenth list in case order, and is even, so
            // it returns the hyperlink at position i; opIndex 19 inserts a new hyperlink there
            // instead.
            case 18:
                return target.getHyperlinkArray(i);
            case 19:
                return target.insertNewHyperlink(i);
            case 20:
                return target.getMoveToRangeEndArray(i);
            case 21:
                return target.insertNewMoveToRangeEnd(i);
            case 22:
                return target.getDirArray(i);
            case 23:
                return target.insertNewDir(i);
            case 24:
                return target.getCommentRangeStartArray(i);
            case 25:
                return target.insertNewCommentRangeStart(i);
            case 26:
                return target.getCustomXmlInsRangeEndArray(i);
            case 27:
                return target.insertNewCustomXmlInsRangeEnd(i);
            case 28:
                return target.getCustomXmlMoveToRangeStartArray(i);
            // Any value other than 0 to 28, including 29, inserts a new customXmlMoveToRangeStart
            // element.
            default:
                return target.insertNewCustomXmlMoveToRangeStart(i);
        }
    }
}
