/*
 * Wraps a CTSdtContentCellImpl and a fixed selector as a raw Consumer that removes the element at
 * a given position from one of 28 child lists. Each selector from 0 to 26 names one list directly,
 * and the default branch handles 27 and every other value. Only the position is passed in, the
 * removed element is not returned, and the target is changed in place.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellRemover implements Consumer {
    /**
     * The object that each accept() call modifies.
     */
    public final CTSdtContentCellImpl target;
    // selects which element array accept() removes from
    public final int index;

    /**
     * Neither argument is checked here; the selector is only read inside accept().
     */
    public SdtContentCellRemover(CTSdtContentCellImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object v) {
        int idx = this.index;
        CTSdtContentCellImpl impl = this.target;
        // A null or non-Integer argument fails here, so nothing is removed.
        int k = (Integer) v;
        // Positions count within the chosen list only, so after removing k the element that
        // followed it becomes the new k. To remove several elements from one list, work from the
        // highest position down.
        switch (idx) {
            case 0:
                impl.removeBookmarkEnd(k);
                break;
            case 1:
                impl.removeCustomXmlMoveFromRangeStart(k);
                break;
            case 2:
                impl.removeCustomXmlDelRangeStart(k);
                break;
            case 3:
                impl.removeOMath(k);
                break;
            case 4:
                impl.removeBookmarkStart(k);
                break;
            case 5:
                impl.removePermStart(k);
                break;
            case 6:
                impl.removeTc(k);
                break;
            case 7:
                impl.removeCustomXml(k);
                break;
            case 8:
                impl.removeCustomXmlInsRangeStart(k);
                break;
            case 9:
                impl.removePermEnd(k);
                break;
            case 10:
                impl.removeMoveFromRangeStart(k);
                break;
            case 11:
                impl.removeProofErr(k);
                break;
            case 12:
                impl.removeMoveFrom(k);
                break;
            case 13:
                impl.removeCustomXmlMoveToRangeEnd(k);
                break;
            case 14:
                impl.removeDel(k);
                break;
            case 15:
                impl.removeMoveFromRangeEnd(k);
                break;
            case 16:
                impl.removeMoveTo(k);
                break;
            case 17:
                impl.removeIns(k);
                break;
            case 18:
                impl.removeMoveToRangeEnd(k);
                break;
            case 19:
                impl.removeCustomXmlInsRangeEnd(k);
                break;
            case 20:
                impl.removeMoveToRangeStart(k);
                break;
            case 21:
                impl.removeSdt(k);
                break;
            case 22:
                impl.removeOMathPara(k);
                break;
            case 23:
                impl.removeCommentRangeEnd(k);
                break;
            case 24:
                impl.removeCommentRangeStart(k);
                break;
            case 25:
                impl.removeCustomXmlDelRangeEnd(k);
                break;
            case 26:
                impl.removeCustomXmlMoveToRangeStart(k);
                break;
            default:
                // Selector 27, and any value above 26 or below 0, removes from
                // CustomXmlMoveFromRangeEnd.
                impl.removeCustomXmlMoveFromRangeEnd(k);
        }

    }
}
