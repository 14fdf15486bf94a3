/*
 * Removes one child element, chosen by kind and position, from text box content, packaged as a raw
 * Consumer that takes the position. The content and the kind number are fixed at construction.
 * Accept casts its argument to an int and calls the matching XMLBeans remove method, which changes
 * the content in place.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentRemover implements Consumer {

    // Selects which kind of element is removed
    public final int caseIndex;

    public final CTTxbxContentImpl txbxContent;

    /**
     * Stores both arguments unchecked; the case number is only read when accept runs.
     */
    public TxbxContentRemover(CTTxbxContentImpl txbxContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.txbxContent = txbxContent;
    }

    /**
     * The position must be an Integer, because the cast unboxes it; a Long throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public final void accept(Object i) {
        // Positions count only elements of the chosen kind. With tables at 0, 1 and 2, caseIndex
        // 26 and i = 0 removes the first table, and the others move to 0 and 1. Removing many
        // elements is therefore done from the highest position down, or one element is skipped
        // after each removal.
        switch(caseIndex) {
            case 0 -> txbxContent.removeCustomXmlMoveFromRangeStart((int) i);
            case 1 -> txbxContent.removeAltChunk((int) i);
            case 2 -> txbxContent.removeCommentRangeStart((int) i);
            case 3 -> txbxContent.removeCustomXmlInsRangeStart((int) i);
            case 4 -> txbxContent.removeCommentRangeEnd((int) i);
            case 5 -> txbxContent.removeCustomXml((int) i);
            case 6 -> txbxContent.removeCustomXmlMoveToRangeEnd((int) i);
            case 7 -> txbxContent.removeBookmarkEnd((int) i);
            case 8 -> txbxContent.removeDel((int) i);
            case 9 -> txbxContent.removeMoveToRangeEnd((int) i);
            case 10 -> txbxContent.removeCustomXmlMoveToRangeStart((int) i);
            case 11 -> txbxContent.removeP((int) i);
            case 12 -> txbxContent.removeMoveTo((int) i);
            case 13 -> txbxContent.removeSdt((int) i);
            case 14 -> txbxContent.removePermEnd((int) i);
            case 15 -> txbxContent.removeCustomXmlInsRangeEnd((int) i);
            case 16 -> txbxContent.removeOMathPara((int) i);
            case 17 -> txbxContent.removeOMath((int) i);
            case 18 -> txbxContent.removeIns((int) i);
            case 19 -> txbxContent.removeMoveFrom((int) i);
            case 20 -> txbxContent.removeMoveFromRangeStart((int) i);
            case 21 -> txbxContent.removeMoveToRangeStart((int) i);
            case 22 -> txbxContent.removeCustomXmlDelRangeStart((int) i);
            case 23 -> txbxContent.removeCustomXmlMoveFromRangeEnd((int) i);
            case 24 -> txbxContent.removePermStart((int) i);
            case 25 -> txbxContent.removeMoveFromRangeEnd((int) i);
            case 26 -> txbxContent.removeTbl((int) i);
            case 27 -> txbxContent.removeCustomXmlDelRangeEnd((int) i);
            case 28 -> txbxContent.removeBookmarkStart((int) i);
            // Case 29 and any number outside 0 to 28, negative ones included, remove a proofing
            // error mark.
            default -> txbxContent.removeProofErr((int) i);
        };
    }

}
