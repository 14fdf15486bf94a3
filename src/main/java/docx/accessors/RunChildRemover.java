/*
 * Removes the child at a given position from one child list of a CTRImpl, with the list picked by
 * an index fixed when the object is built, so callers can delete many run child kinds through a
 * single Consumer. The indices follow the same order as RunSizeSupplier, from Br at 0 to Drawing
 * at the default. A count from that supplier built with the same index is therefore the exclusive
 * upper bound for positions here.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildRemover implements Consumer {
    /**
     * Values 0 to 28 pick explicit lists; 29 and every other value, negative ones included, select
     * Drawing.
     */
    public final int index;
    public final CTRImpl target;

    public RunChildRemover(final CTRImpl target,
                           final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * A position counts only elements of the selected kind, not all children of the run. After a
     * removal, later elements of that kind move down by one, so deleting several in ascending
     * order skips some; removing from the highest position downward avoids that. Example: with
     * three T children, removing position 0 and then position 1 leaves the T that started at
     * position 1.
     */
    @Override
    public final void accept(Object t) {
        switch (index) {
            case 0:
                target.removeBr((Integer) t);
                break;
            case 1:
                target.removeLastRenderedPageBreak((Integer) t);
                break;
            case 2:
                target.removeNoBreakHyphen((Integer) t);
                break;
            case 3:
                target.removeDelText((Integer) t);
                break;
            case 4:
                target.removeCommentReference((Integer) t);
                break;
            case 5:
                target.removeYearShort((Integer) t);
                break;
            case 6:
                target.removeContinuationSeparator((Integer) t);
                break;
            case 7:
                target.removeYearLong((Integer) t);
                break;
            case 8:
                target.removeInstrText((Integer) t);
                break;
            case 9:
                target.removeFldChar((Integer) t);
                break;
            case 10:
                target.removeT((Integer) t);
                break;
            case 11:
                target.removeMonthLong((Integer) t);
                break;
            case 12:
                target.removePgNum((Integer) t);
                break;
            case 13:
                target.removeDayShort((Integer) t);
                break;
            case 14:
                target.removeSeparator((Integer) t);
                break;
            case 15:
                target.removeContentPart((Integer) t);
                break;
            case 16:
                target.removePict((Integer) t);
                break;
            case 17:
                target.removeSym((Integer) t);
                break;
            case 18:
                target.removeCr((Integer) t);
                break;
            case 19:
                target.removeFootnoteReference((Integer) t);
                break;
            case 20:
                target.removeAnnotationRef((Integer) t);
                break;
            case 21:
                target.removeDayLong((Integer) t);
                break;
            case 22:
                target.removeRuby((Integer) t);
                break;
            case 23:
                target.removePtab((Integer) t);
                break;
            case 24:
                target.removeSoftHyphen((Integer) t);
                break;
            case 25:
                target.removeEndnoteRef((Integer) t);
                break;
            case 26:
                target.removeTab((Integer) t);
                break;
            case 27:
                target.removeEndnoteReference((Integer) t);
                break;
            case 28:
                target.removeFootnoteRef((Integer) t);
                break;
            default:
                target.removeDrawing((Integer) t);
                break;
        }
    }

}
