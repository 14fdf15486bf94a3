/*
 * Offers a CTTableStyleListImpl as a raw Function over its tblStyle entries. Code 0 returns the
 * entry at the given index, and any other code inserts a new one there and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;

//CTTableStyleList
public final class TableStyleListAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTTableStyleListImpl target;
    public final int operation;

    public TableStyleListAccessor(CTTableStyleListImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getTblStyleArray((int) i);
            default: /* FACTORY */ return target.insertNewTblStyle((int) i);
        }
    }
}
