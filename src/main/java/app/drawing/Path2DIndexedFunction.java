/*
 * Reads or inserts one drawing command of a 2D path at a given position. The command kind and the
 * action are fixed by a selector at construction. Even selectors return an existing command, and
 * the next odd selector inserts a new command of the same kind and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DIndexedFunction implements Function<Object, Object> {
    public final CTPath2DImpl target;
    /**
     * Selectors 0 to 11 cover six kinds: cubic Bézier, arc, move, line, quadratic Bézier and
     * close.
     */
    public final int index;

    public Path2DIndexedFunction(final CTPath2DImpl target,
                                 final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null or non-Integer argument fails on this unboxing before the path is read or
        // changed.
        final int index = (Integer) o;

        // For example, 4 returns the moveTo at the position and 5 inserts a new moveTo there.
        // Selector 10 reads close, and 11 or any unlisted value inserts a close.
        switch (this.index) {
            case 0:
                return this.target.getCubicBezToArray(index);
            case 1:
                return this.target.insertNewCubicBezTo(index);
            case 2:
                return this.target.getArcToArray(index);
            case 3:
                return this.target.insertNewArcTo(index);
            case 4:
                return this.target.getMoveToArray(index);
            case 5:
                return this.target.insertNewMoveTo(index);
            case 6:
                return this.target.getLnToArray(index);
            case 7:
                return this.target.insertNewLnTo(index);
            case 8:
                return this.target.getQuadBezToArray(index);
            case 9:
                return this.target.insertNewQuadBezTo(index);
            case 10:
                return this.target.getCloseArray(index);
            default:
                return this.target.insertNewClose(index);
        }
    }
}
