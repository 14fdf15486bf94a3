/*
 * Removes the element at a given index from one of thirty repeated child lists of a run-level
 * structured document tag content element, with the list picked once by opIndex. The numbering
 * follows the case order below, which is neither alphabetical nor grouped by kind, so a caller
 * must use the same numbers as this switch; for example 22 removes a run and 16 a hyperlink.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// Removes the element at the given index from one of the target's arrays. opIndex specifies which list.
public final class SdtContentRunRemover implements Consumer {
    /**
     * Final and set in the constructor, so every accept call on one instance removes from the same
     * list.
     */
    public final int opIndex;
    public final CTSdtContentRunImpl target;

    public SdtContentRunRemover(CTSdtContentRunImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object idx) {
        // Each case unboxes the index before calling the remove method, so a null index throws
        // NullPointerException and a non-Integer one ClassCastException, in both cases before the
        // target changes.
        switch (opIndex) {
            // Range markers come in matched start and end lists, such as customXmlMoveToRangeEnd
            // here at 0 and customXmlMoveToRangeStart at 26; each call removes from one list only,
            // never from its partner.
            case 0:
                target.removeCustomXmlMoveToRangeEnd(((Integer)idx).intValue()); break;
            case 1:
                target.removeMoveFromRangeStart(((Integer)idx).intValue()); break;
            case 2:
                target.removeCustomXmlDelRangeStart(((Integer)idx).intValue()); break;
            case 3:
                target.removeOMathPara(((Integer)idx).intValue()); break;
            case 4:
                target.removeMoveTo(((Integer)idx).intValue()); break;
            case 5:
                target.removeCustomXmlMoveFromRangeEnd(((Integer)idx).intValue()); break;
            case 6:
                target.removeSdt(((Integer)idx).intValue()); break;
            case 7:
                target.removeOMath(((Integer)idx).intValue()); break;
            case 8:
                target.removeCustomXmlMoveFromRangeStart(((Integer)idx).intValue()); break;
            case 9:
                target.removeSmartTag(((Integer)idx).intValue()); break;
            case 10:
                target.removeSubDoc(((Integer)idx).intValue()); break;
            case 11:
                target.removeMoveFromRangeEnd(((Integer)idx).intValue()); break;
            case 12:
                target.removeMoveToRangeEnd(((Integer)idx).intValue()); break;
            case 13:
                target.removeIns(((Integer)idx).intValue()); break;
            case 14:
                target.removeMoveToRangeStart(((Integer)idx).intValue()); break;
            case 15:
                target.removeBookmarkStart(((Integer)idx).intValue()); break;
            case 16:
                target.removeHyperlink(((Integer)idx).intValue()); break;
            case 17:
                target.removeCustomXmlInsRangeEnd(((Integer)idx).intValue()); break;
            case 18:
                target.removeBookmarkEnd(((Integer)idx).intValue()); break;
            case 19:
                target.removePermStart(((Integer)idx).intValue()); break;
            case 20:
                target.removeBdo(((Integer)idx).intValue()); break;
            case 21:
                target.removeFldSimple(((Integer)idx).intValue()); break;
            case 22:
                target.removeR(((Integer)idx).intValue()); break;
            case 23:
                target.removePermEnd(((Integer)idx).intValue()); break;
            case 24:
                target.removeCustomXmlInsRangeStart(((Integer)idx).intValue()); break;
            case 25:
                target.removeCommentRangeEnd(((Integer)idx).intValue()); break;
            case 26:
                target.removeCustomXmlMoveToRangeStart(((Integer)idx).intValue()); break;
            case 27:
                target.removeDir(((Integer)idx).intValue()); break;
            case 28:
                target.removeMoveFrom(((Integer)idx).intValue()); break;
            // opIndex 29 and every value not listed above remove a proofing error marker.
            default:
                target.removeProofErr(((Integer)idx).intValue()); break;
        }
    }
}
