/*
 * Counts the segments in one of a path's six segment arrays. Its selector numbering is shared with
 * the setter and remover, so callers can bound an index before setting or removing.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Returns the size of the path segment array picked by selector.
public final class Path2DSizeGetter implements Supplier {
    public final int selector;
    public final CTPath2DImpl target;

    public Path2DSizeGetter(CTPath2DImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        var target = this.target;
        // Returns the int count autoboxed; the default covers 5 and every unlisted selector,
        // giving the close count.
        return switch (selector)
        {
            case 0 -> target.sizeOfCubicBezToArray();
            case 1 -> target.sizeOfArcToArray();
            case 2 -> target.sizeOfMoveToArray();
            case 3 -> target.sizeOfLnToArray();
            case 4 -> target.sizeOfQuadBezToArray();
            default -> target.sizeOfCloseArray();
        };
    }
}
