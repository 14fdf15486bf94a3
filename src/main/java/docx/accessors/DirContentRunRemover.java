/*
 * Deletes one entry, chosen by position, from one repeated child list of a CTDirContentRunImpl. It
 * sits behind a raw Consumer, so the caller only hands over an index. The list is bound at
 * construction through an ordinal, and each accept call routes to the matching remove method on
 * the shared target. Thirty lists can be reached: ordinals 0 to 28 name one each, and every other
 * value ends in the default branch.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

// Removes the element at the given index from the array selected by ordinal.
public final class DirContentRunRemover implements Consumer {

    /**
     * The numbering is specific to this class: 15 removes runs here, while 15 selects proof errors
     * in BodyArraySetter.
     */
    public final int ordinal;

    /**
     * Entries are removed from this target in place, and a null target makes the first accept
     * throw NullPointerException.
     */
    public final CTDirContentRunImpl obj;

    public DirContentRunRemover(CTDirContentRunImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The argument is the index as an Integer; null or a non-Integer value throws before anything
     * is removed. A removal shifts each later entry down by one, so remove several positions from
     * the highest index first. For example, removing 3 and then 1 hits both intended entries, but
     * removing 1 and then 3 hits the entry that was originally at 4.
     */
    @Override
    public final void accept(Object o) {
        switch (this.ordinal) {
            case 0:
                this.obj.removeCustomXmlInsRangeStart(((Integer) o).intValue());
                return;
            case 1:
                this.obj.removeProofErr(((Integer) o).intValue());
                return;
            case 2:
                this.obj.removeSdt(((Integer) o).intValue());
                return;
            case 3:
                this.obj.removeBookmarkEnd(((Integer) o).intValue());
                return;
            case 4:
                this.obj.removeCustomXmlDelRangeStart(((Integer) o).intValue());
                return;
            case 5:
                this.obj.removeOMath(((Integer) o).intValue());
                return;
            case 6:
                this.obj.removeCommentRangeStart(((Integer) o).intValue());
                return;
            case 7:
                this.obj.removeCommentRangeEnd(((Integer) o).intValue());
                return;
            case 8:
                this.obj.removeCustomXmlInsRangeEnd(((Integer) o).intValue());
                return;
            case 9:
                this.obj.removeMoveToRangeStart(((Integer) o).intValue());
                return;
            case 10:
                this.obj.removeCustomXml(((Integer) o).intValue());
                return;
            case 11:
                this.obj.removeCustomXmlMoveToRangeStart(((Integer) o).intValue());
                return;
            case 12:
                this.obj.removeFldSimple(((Integer) o).intValue());
                return;
            case 13:
                this.obj.removeDir(((Integer) o).intValue());
                return;
            case 14:
                this.obj.removeOMathPara(((Integer) o).intValue());
                return;
            case 15:
                this.obj.removeR(((Integer) o).intValue());
                return;
            case 16:
                this.obj.removeMoveFromRangeStart(((Integer) o).intValue());
                return;
            case 17:
                this.obj.removeMoveTo(((Integer) o).intValue());
                return;
            case 18:
                this.obj.removeSmartTag(((Integer) o).intValue());
                return;
            case 19:
                this.obj.removeDel(((Integer) o).intValue());
                return;
            case 20:
                this.obj.removeBookmarkStart(((Integer) o).intValue());
                return;
            case 21:
                this.obj.removeHyperlink(((Integer) o).intValue());
                return;
            case 22:
                this.obj.removeMoveToRangeEnd(((Integer) o).intValue());
                return;
            case 23:
                this.obj.removeCustomXmlMoveFromRangeStart(((Integer) o).intValue());
                return;
            case 24:
                this.obj.removeIns(((Integer) o).intValue());
                return;
            case 25:
                this.obj.removeMoveFromRangeEnd(((Integer) o).intValue());
                return;
            case 26:
                this.obj.removePermStart(((Integer) o).intValue());
                return;
            case 27:
                this.obj.removeCustomXmlDelRangeEnd(((Integer) o).intValue());
                return;
            case 28:
                this.obj.removePermEnd(((Integer) o).intValue());
                return;
            // Also taken for any out-of-range ordinal, which then removes from the custom XML
            // move-from range-end list without any error.
            default:
                this.obj.removeCustomXmlMoveFromRangeEnd(((Integer) o).intValue());
                return;
        }
    }
}
