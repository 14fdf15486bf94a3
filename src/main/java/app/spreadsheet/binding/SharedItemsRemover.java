/*
 * Adapts a CTSharedItemsImpl to a Consumer that removes one child by Integer index from one of its
 * six element arrays. The selector, fixed at construction, chooses the array.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
    public final int selector;
    public final CTSharedItemsImpl target;

    public SharedItemsRemover(final CTSharedItemsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object that) {
        // Removal selectors go up by one per kind, unlike the pairs in SharedItemsAccessor: 0 s, 1
        // b, 2 d, 3 n, 4 m, and the default e. So accessor selector 6 (read n) matches remover
        // selector 3.
        switch (this.selector) {
            default: {
                this.target.removeE(Integer.class.cast(that).intValue());
                return;
            }
            case 4: {
                this.target.removeM(Integer.class.cast(that).intValue());
                return;
            }
            case 3: {
                this.target.removeN(Integer.class.cast(that).intValue());
                return;
            }
            case 2: {
                this.target.removeD(Integer.class.cast(that).intValue());
                return;
            }
            case 1: {
                this.target.removeB(Integer.class.cast(that).intValue());
                return;
            }
            case 0: {
                this.target.removeS(Integer.class.cast(that).intValue());
            }
        }
    }
}
