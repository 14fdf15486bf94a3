/*
 * Reads or creates one child of a hyperlink element at an index passed to apply, and returns that
 * child. The fixed selector picks the element kind and the action: the even values 0, 2, 4 and 6
 * read the existing child at that index, and the next odd value inserts a new child of the same
 * kind there.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkChildFunction implements Function {
    public final int selector;
    public final CTHyperlinkImpl target;

    public HyperlinkChildFunction(final CTHyperlinkImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        final int i = (int) obj;
        switch (selector) {
            case 0: return target.getFldSimpleArray(i);
            case 1: return target.insertNewFldSimple(i);
            case 2: return target.getMoveFromArray(i);
            case 3: return target.insertNewMoveFrom(i);
            case 4: return target.getCommentRangeEndArray(i);
            case 5: return target.insertNewCommentRangeEnd(i);
            case 6: return target.getInsArray(i);
            // Selector 7 and every value outside 0 to 6 insert a new ins child.
            default: return target.insertNewIns(i);
        }
    }
}
