/*
 * Wraps a CTTableRowImpl as a raw Function over its tc children. Code 0 returns the tc at the
 * given index, and any other code inserts a new tc at that index and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

//CTTableRow: cells
public final class TableRowCellListAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTTableRowImpl target;
    public final int operation;

    public TableRowCellListAccessor(CTTableRowImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getTcArray((int) i);
            default: /* FACTORY */ return target.insertNewTc((int) i);
        }
    }
}
