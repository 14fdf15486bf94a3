/*
 * Reads or inserts one line element of a line style list at a given position. Selector 0, fixed at
 * construction, reads an existing line, and any other value inserts a new one and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class LineStyleListIndexedFunction implements Function<Object, Object> {
    public final CTLineStyleListImpl target;
    public final int index;

    public LineStyleListIndexedFunction(final CTLineStyleListImpl target,
                                        final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null or non-Integer argument fails on this unboxing before the list is read or
        // changed.
        final int index = (Integer) o;

        switch (this.index) {
            case 0:
                return this.target.getLnArray(index);
            default:
                return this.target.insertNewLn(index);
        }
    }
}
