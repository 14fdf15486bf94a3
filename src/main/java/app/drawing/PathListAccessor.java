/*
 * Presents a CTPath2DListImpl as a raw Function over its path entries. Code 0 returns the path at
 * the given index, and any other code inserts a new path at that index and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

//CTPath2DList
public final class PathListAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTPath2DListImpl target;
    public final int operation;

    public PathListAccessor(CTPath2DListImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getPathArray((int) i);
            default: /* FACTORY */ return target.insertNewPath((int) i);
        }
    }
}
