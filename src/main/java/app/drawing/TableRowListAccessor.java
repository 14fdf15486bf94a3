/*
 * Adapts a CTTableImpl as a raw Function over its tr children. Code 0 returns the tr at the given
 * index, and any other code inserts a new tr at that index and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

//CTTable: rows
public final class TableRowListAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTTableImpl target;
    public final int operation;

    public TableRowListAccessor(CTTableImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getTrArray((int) i);
            default: /* FACTORY */ return target.insertNewTr((int) i);
        }
    }
}
