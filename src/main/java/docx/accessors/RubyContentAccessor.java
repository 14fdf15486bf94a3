/*
 * Reads or creates one element in a repeated child list of a ruby content element, covering math,
 * bookmark, move, comment, permission, proofing and custom XML range markers. Each list uses two
 * consecutive opIndex values: the even one reads the element at the given position and the odd one
 * inserts a new element there and returns it, so opIndex / 2 names the list and opIndex % 2 the
 * action.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

// Function for getting and inserting ops for arrays in CTRubyContent.
// opIndex defines which list the operation needs to be performed on.
public final class RubyContentAccessor implements Function {
    /**
     * Set once in the constructor; 0 to 29 are the values in use.
     */
    public final int opIndex;
    public final CTRubyContentImpl target;

    public RubyContentAccessor(CTRubyContentImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Unboxing happens before the switch, so a null or non-Integer input fails without
        // touching the target.
        final int i = (Integer) input;
        switch (opIndex) {
            case 0:
                return target.getOMathArray(i);
            case 1:
                return target.insertNewOMath(i);
            case 2:
                return target.getBookmarkStartArray(i);
            case 3:
                return target.insertNewBookmarkStart(i);
            case 4:
                return target.getMoveToRangeStartArray(i);
            case 5:
                return target.insertNewMoveToRangeStart(i);
            case 6:
                return target.getMoveFromRangeEndArray(i);
            case 7:
                return target.insertNewMoveFromRangeEnd(i);
            case 8:
                return target.getCustomXmlMoveToRangeEndArray(i);
            case 9:
                return target.insertNewCustomXmlMoveToRangeEnd(i);
            case 10:
                return target.getCustomXmlMoveFromRangeEndArray(i);
            case 11:
                return target.insertNewCustomXmlMoveFromRangeEnd(i);
            case 12:
                return target.getCustomXmlMoveFromRangeStartArray(i);
            case 13:
                return target.insertNewCustomXmlMoveFromRangeStart(i);
            case 14:
                return target.getCommentRangeEndArray(i);
            case 15:
                return target.insertNewCommentRangeEnd(i);
            case 16:
                return target.getCustomXmlInsRangeStartArray(i);
            case 17:
                return target.insertNewCustomXmlInsRangeStart(i);
            case 18:
                return target.getCustomXmlMoveToRangeStartArray(i);
            case 19:
                return target.insertNewCustomXmlMoveToRangeStart(i);
            case 20:
                return target.getMoveToRangeEndArray(i);
            case 21:
                return target.insertNewMoveToRangeEnd(i);
            // Example: opIndex 22 returns the existing permStart element at position i, and
            // opIndex 23 creates a new permStart at i and returns it.
            case 22:
                return target.getPermStartArray(i);
            case 23:
                return target.insertNewPermStart(i);
            case 24:
                return target.getProofErrArray(i);
            case 25:
                return target.insertNewProofErr(i);
            case 26:
                return target.getCustomXmlDelRangeStartArray(i);
            case 27:
                return target.insertNewCustomXmlDelRangeStart(i);
            case 28:
                return target.getMoveFromRangeStartArray(i);
            // opIndex 29 and every value not listed above insert a new moveFromRangeStart element,
            // so an opIndex outside 0 to 28 adds an element rather than reading one.
            default:
                return target.insertNewMoveFromRangeStart(i);
        }
    }
}
