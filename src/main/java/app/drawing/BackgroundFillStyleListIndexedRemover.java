/*
 * Removes one child element from a background fill style list. The constructor fixes which
 * repeated fill list is targeted, and each accept call names a position in that list. Selectors 0
 * to 4 pick gradient, group, blip, no and solid fills, and any other value falls through to
 * pattern fills.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListIndexedRemover implements Consumer<Object> {
    /**
     * Owned by the caller and changed in place by every accept call.
     */
    public final CTBackgroundFillStyleListImpl target;
    /**
     * A selector that picks a fill list, not a position. It uses the same numbering as
     * BackgroundFillStyleListSizeSupplier, so a count read there with selector k gives the valid
     * positions for selector k here.
     */
    public final int index;

    public BackgroundFillStyleListIndexedRemover(final CTBackgroundFillStyleListImpl target,
                                                 final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // Unboxing means a null argument throws NullPointerException, and a non-Integer argument
        // throws ClassCastException, before anything is removed.
        final int index = (Integer) o;

        switch (this.index) {
            case 0:
                this.target.removeGradFill(index);
                break;
            case 1:
                this.target.removeGrpFill(index);
                break;
            case 2:
                this.target.removeBlipFill(index);
                break;
            case 3:
                this.target.removeNoFill(index);
                break;
            case 4:
                this.target.removeSolidFill(index);
                break;
            default:
                this.target.removePattFill(index);
                break;
        }
    }
}
