/*
 * Replaces the element at a given position in one of four repeated child lists of an effect
 * container. The list is picked by a selector fixed at construction, and the position and the
 * replacement arrive together in each accept call. This numbering is its own: container is 0 here
 * but 5 in EffectContainerSizeSupplier.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOuterShadowEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerIndexedSetter implements BiConsumer<Object, Object> {
    public final CTEffectContainerImpl target;
    /**
     * Selectors 0 to 2 pick the container, duotone and fixed alpha modulation lists, and any other
     * value picks outer shadows.
     */
    public final int index;

    public EffectContainerIndexedSetter(final CTEffectContainerImpl target,
                                        final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(final Object o1,
                       final Object o2) {
        // The first argument is the position, and a null or non-Integer value fails here before
        // any cast of the second argument.
        final int index = (Integer) o1;

        // The replacement is cast to the element type of the chosen list, so a mismatched object
        // throws ClassCastException and leaves the list unchanged.
        switch (this.index) {
            case 0:
                this.target.setContArray(index, (CTEffectContainer) o2);
                break;
            case 1:
                this.target.setDuotoneArray(index, (CTDuotoneEffect) o2);
                break;
            case 2:
                this.target.setAlphaModFixArray(index, (CTAlphaModulateFixedEffect) o2);
                break;
            default:
                this.target.setOuterShdwArray(index, (CTOuterShadowEffect) o2);
                break;
        }
    }
}
