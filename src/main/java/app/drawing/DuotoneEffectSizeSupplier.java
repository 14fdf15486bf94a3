/*
 * Counts the colour children of one kind in a duotone effect, with the kind picked by a selector
 * fixed at construction. Selectors 0 to 4 pick system, scRGB, sRGB, scheme and HSL colours.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneEffectSizeSupplier implements Supplier<Object> {
    public final CTDuotoneEffectImpl target;
    /**
     * Any value other than 0 to 4, negatives included, counts preset colours.
     */
    public final int index;

    public DuotoneEffectSizeSupplier(final CTDuotoneEffectImpl target,
                                     final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        // Each call asks the target again, so the count reflects inserts and removals made since
        // construction; the result is an autoboxed Integer.
        switch (this.index) {
            case 0:
                return this.target.sizeOfSysClrArray();
            case 1:
                return this.target.sizeOfScrgbClrArray();
            case 2:
                return this.target.sizeOfSrgbClrArray();
            case 3:
                return this.target.sizeOfSchemeClrArray();
            case 4:
                return this.target.sizeOfHslClrArray();
            default:
                return this.target.sizeOfPrstClrArray();
        }
    }
}
