/*
 * Replaces the segment at a given index in one of a path's six segment arrays, chosen by a
 * selector fixed at construction. accept unboxes the index, casts the element to the segment type
 * that array holds, and passes both to the matching library setter.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Sets the element at an index of the path segment array picked by selector.
public final class Path2DArraySetter implements BiConsumer {
    /**
     * 0 is cubic Bézier, 1 arc, 2 move, 3 line, 4 quadratic Bézier, and anything else close. The
     * path remover and size getter use the same numbering, so one selector addresses the same
     * array across all three.
     */
    public final int selector;
    public final CTPath2DImpl target;

    public Path2DArraySetter(CTPath2DImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object element) {
        final var _index = (Integer)index;
        var target = this.target;
        switch (selector)
        {
            // The element cast runs before the set, so an element of another segment type throws
            // ClassCastException and the path is not changed.
            case 0 -> target.setCubicBezToArray(_index, (CTPath2DCubicBezierTo) element);
            case 1 -> target.setArcToArray(_index, (CTPath2DArcTo) element);
            case 2 -> target.setMoveToArray(_index, (CTPath2DMoveTo) element);
            case 3 -> target.setLnToArray(_index, (CTPath2DLineTo) element);
            case 4 -> target.setQuadBezToArray(_index, (CTPath2DQuadBezierTo) element);
            default -> target.setCloseArray(_index, (CTPath2DClose) element);
        }
    }
}
