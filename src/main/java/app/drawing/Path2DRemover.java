/*
 * Deletes the segment at an index from one of a path's six segment arrays, chosen by a selector
 * numbered the same way as in the setter and size getter.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Removes the element at an index of the path segment array picked by selector.
public final class Path2DRemover implements Consumer {
    public final int selector;
    public final CTPath2DImpl target;

    public Path2DRemover(CTPath2DImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object v) {
        // A null or non-Integer argument throws before any removal.
        final var index = (Integer) v;
        var target = this.target;

        switch (selector)
        {
            case 0 -> target.removeCubicBezTo(index);
            case 1 -> target.removeArcTo(index);
            case 2 -> target.removeMoveTo(index);
            case 3 -> target.removeLnTo(index);
            case 4 -> target.removeQuadBezTo(index);
            // Selector 5 and all unlisted values remove from the close array.
            default -> target.removeClose(index);
        }
    }
}
