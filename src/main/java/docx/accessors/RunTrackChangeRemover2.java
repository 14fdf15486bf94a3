/*
 * Removes, as a Consumer, one child of a tracked-change run element at the index passed to accept,
 * with kind choosing which child list is affected. The instance keeps only the target and kind, so
 * it can be reused for several removals from the same list. Nothing is returned; the effect is
 * visible only through the target.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover2 implements Consumer {
    public final CTRunTrackChangeImpl target;
    /**
     * Kinds 0 to 28 have their own case, and any other value, such as 29 or -1, removes a Func
     * child through the default.
     */
    public final int kind;

    public RunTrackChangeRemover2(CTRunTrackChangeImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void accept(Object arg) {
        int kind=this.kind;
        CTRunTrackChangeImpl target=this.target;
        // The argument must be an Integer; null throws NullPointerException on unboxing, and other
        // types throw ClassCastException.
        int pos=(Integer)arg;
        // Every case ends in break so exactly one removal runs; without it control would fall into
        // the next case and remove from a second list at the same index.
        switch (kind) {
            case 0:target.removePermStart(pos);
                break;

            case 1:target.removeOMathPara(pos);
                break;

            case 2:target.removeCommentRangeStart(pos);
                break;

            case 3:target.removeRad(pos);
                break;

            case 4:target.removeMoveFrom(pos);
                break;

            case 5:target.removeMoveFromRangeEnd(pos);
                break;

            case 6:target.removeF(pos);
                break;

            case 7:target.removeBookmarkEnd(pos);
                break;

            case 8:target.removeSmartTag(pos);
                break;

            case 9:target.removeLimUpp(pos);
                break;

            case 10:target.removeIns(pos);
                break;

            case 11:target.removeAcc(pos);
                break;

            case 12:target.removeProofErr(pos);
                break;

            case 13:target.removeCustomXmlDelRangeEnd(pos);
                break;

            // Worked case: kind 14 with argument 0 removes the first R child, leaving other child
            // lists untouched.
            case 14:target.removeR(pos);
                break;

            case 15:target.removeNary(pos);
                break;

            case 16:target.removeDel(pos);
                break;

            case 17:target.removeOMath(pos);
                break;

            case 18:target.removeSSub(pos);
                break;

            case 19:target.removePhant(pos);
                break;

            case 20:target.removeSSup(pos);
                break;

            case 21:target.removeBorderBox(pos);
                break;

            case 22:target.removeCustomXmlInsRangeStart(pos);
                break;

            case 23:target.removeCustomXmlMoveFromRangeEnd(pos);
                break;

            case 24:target.removeCommentRangeEnd(pos);
                break;

            case 25:target.removeSPre(pos);
                break;

            case 26:target.removeLimLow(pos);
                break;

            case 27:target.removeSSubSup(pos);
                break;

            case 28:target.removeBox(pos);
                break;

            // The default takes every kind not listed above, so a mistyped kind removes a Func
            // child rather than failing.
            default:target.removeFunc(pos);        break;
        }
    }
}
