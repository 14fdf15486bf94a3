/*
 * Reports how many elements one repeated fill list of a background fill style list holds, using
 * the selector fixed at construction. It is numbered like BackgroundFillStyleListIndexedRemover,
 * so selector 4 here counts the solid fills that selector 4 there removes from.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListSizeSupplier implements Supplier<Object> {
    public final CTBackgroundFillStyleListImpl target;
    /**
     * Any value outside 0 to 4, including negatives, counts pattern fills.
     */
    public final int index;

    public BackgroundFillStyleListSizeSupplier(final CTBackgroundFillStyleListImpl target,
                                               final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        // The int count is autoboxed to Integer to fit Supplier<Object>, so callers must unbox it
        // again.
        switch (this.index) {
            case 0:
                return this.target.sizeOfGradFillArray();
            case 1:
                return this.target.sizeOfGrpFillArray();
            case 2:
                return this.target.sizeOfBlipFillArray();
            case 3:
                return this.target.sizeOfNoFillArray();
            case 4:
                return this.target.sizeOfSolidFillArray();
            default:
                return this.target.sizeOfPattFillArray();
        }
    }
}
