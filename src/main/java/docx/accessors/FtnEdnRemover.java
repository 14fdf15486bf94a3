/*
 * Removes one child element, chosen by kind and position, from a footnote or endnote, packaged as
 * a raw Consumer that takes the position. The note and the kind number are fixed at construction.
 * Accept casts its argument to an int and calls the matching XMLBeans remove method, which edits
 * the note in place.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnRemover implements Consumer {

    // Selects which kind of element is removed
    public final int caseIndex;

    public final CTFtnEdnImpl ftnEdn;

    public FtnEdnRemover(CTFtnEdnImpl ftnEdn, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ftnEdn = ftnEdn;
    }

    /**
     * The position must be an Integer, since the cast unboxes it; other boxed numbers throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object i) {
        // Positions count only elements of the chosen kind. With three paragraphs, caseIndex 3 and
        // i = 1 removes the second paragraph, and the former third becomes index 1. Removing
        // several by ascending index therefore skips one element after each removal.
        switch(caseIndex) {
            case 0 -> ftnEdn.removeAltChunk((int) i);
            case 1 -> ftnEdn.removeCustomXmlMoveToRangeEnd((int) i);
            case 2 -> ftnEdn.removeCustomXmlInsRangeEnd((int) i);
            case 3 -> ftnEdn.removeP((int) i);
            case 4 -> ftnEdn.removeCustomXmlDelRangeEnd((int) i);
            case 5 -> ftnEdn.removeBookmarkEnd((int) i);
            case 6 -> ftnEdn.removeOMathPara((int) i);
            case 7 -> ftnEdn.removeMoveToRangeEnd((int) i);
            case 8 -> ftnEdn.removeCustomXmlMoveFromRangeEnd((int) i);
            case 9 -> ftnEdn.removeCommentRangeEnd((int) i);
            case 10 -> ftnEdn.removeMoveFromRangeStart((int) i);
            case 11 -> ftnEdn.removePermEnd((int) i);
            case 12 -> ftnEdn.removeDel((int) i);
            case 13 -> ftnEdn.removeCustomXmlInsRangeStart((int) i);
            case 14 -> ftnEdn.removeBookmarkStart((int) i);
            case 15 -> ftnEdn.removeCustomXmlDelRangeStart((int) i);
            case 16 -> ftnEdn.removeMoveFromRangeEnd((int) i);
            case 17 -> ftnEdn.removeCustomXmlMoveToRangeStart((int) i);
            case 18 -> ftnEdn.removePermStart((int) i);
            case 19 -> ftnEdn.removeCustomXml((int) i);
            case 20 -> ftnEdn.removeIns((int) i);
            case 21 -> ftnEdn.removeCustomXmlMoveFromRangeStart((int) i);
            case 22 -> ftnEdn.removeMoveToRangeStart((int) i);
            case 23 -> ftnEdn.removeSdt((int) i);
            case 24 -> ftnEdn.removeProofErr((int) i);
            case 25 -> ftnEdn.removeTbl((int) i);
            case 26 -> ftnEdn.removeMoveTo((int) i);
            case 27 -> ftnEdn.removeCommentRangeStart((int) i);
            case 28 -> ftnEdn.removeOMath((int) i);
            // Case 29 and any number outside 0 to 28 remove a move-from element.
            default -> ftnEdn.removeMoveFrom((int) i);
        };
    }

}
