/*
 * Lets a caller read or insert an Anchor or Inline child of a CTDrawingImpl by position: index 0
 * reads and 1 inserts an Anchor, 2 reads an Inline, and any other value inserts an Inline and
 * returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingChildAccessor implements Function {
    public final int index;
    public final CTDrawingImpl target;

    public DrawingChildAccessor(final CTDrawingImpl target,
                                final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        switch (index) {
            case 0:
                return target.getAnchorArray((Integer) t);
            case 1:
                return target.insertNewAnchor((Integer) t);
            case 2:
                return target.getInlineArray((Integer) t);
            default:
                return target.insertNewInline((Integer) t);
        }
    }

}
