/*
 * Adapts a CTSharedItemsImpl to a Function over its six kinds of child element, each reached by an
 * Integer index. Selectors come in pairs, one pair per kind: the lower one reads the element at
 * the index, and its partner inserts a new element there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
    public final int selector;
    public final CTSharedItemsImpl target;

    public SharedItemsAccessor(final CTSharedItemsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // The pairs are 0 and 1 for s, 2 and 3 for b, 4 and 5 for d, 6 and 7 for n, 8 and 9 for m,
        // and 10 with the default for e. So 11, any larger value or a negative selector inserts an
        // e.
        switch (this.selector) {
            default: {
                return this.target.insertNewE(Integer.class.cast(that).intValue());
            }
            case 10: {
                return this.target.getEArray(Integer.class.cast(that).intValue());
            }
            case 9: {
                return this.target.insertNewM(Integer.class.cast(that).intValue());
            }
            case 8: {
                return this.target.getMArray(Integer.class.cast(that).intValue());
            }
            case 7: {
                return this.target.insertNewN(Integer.class.cast(that).intValue());
            }
            case 6: {
                return this.target.getNArray(Integer.class.cast(that).intValue());
            }
            case 5: {
                return this.target.insertNewD(Integer.class.cast(that).intValue());
            }
            case 4: {
                return this.target.getDArray(Integer.class.cast(that).intValue());
            }
            case 3: {
                return this.target.insertNewB(Integer.class.cast(that).intValue());
            }
            case 2: {
                return this.target.getBArray(Integer.class.cast(that).intValue());
            }
            case 1: {
                return this.target.insertNewS(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getSArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
