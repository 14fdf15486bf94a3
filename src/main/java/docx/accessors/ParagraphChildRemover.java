/*
 * Removes the child at a given Integer position from one CTPImpl child list, chosen by a fixed
 * index. The index order matches ParagraphSizeSupplier2, so that supplier's count for the same
 * index is the exclusive upper bound on valid positions here.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphChildRemover implements Consumer {
    public final int index;
    public final CTPImpl target;

    public ParagraphChildRemover(final CTPImpl target,
                                 final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (index) {
            case 0:
                target.removeCustomXml((Integer) t);
                break;
            case 1:
                target.removeMoveFromRangeStart((Integer) t);
                break;
            case 2:
                target.removeBdo((Integer) t);
                break;
            default:
                target.removeCommentRangeStart((Integer) t);
                break;
        }
    }

}
