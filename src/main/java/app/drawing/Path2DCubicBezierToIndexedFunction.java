/*
 * Reads or inserts one point of a cubic Bézier path segment at a given position. Selector 0, fixed
 * at construction, returns the existing point, and any other value inserts a new point there and
 * returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

public final class Path2DCubicBezierToIndexedFunction implements Function<Object, Object> {
    public final CTPath2DCubicBezierToImpl target;
    public final int index;

    public Path2DCubicBezierToIndexedFunction(final CTPath2DCubicBezierToImpl target,
                                              final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null or non-Integer position fails on this unboxing before the segment is touched.
        final int index = (Integer) o;

        switch (this.index) {
            case 0:
                return this.target.getPtArray(index);
            default:
                return this.target.insertNewPt(index);
        }
    }
}
