/*
 * Reads or inserts one extension in an extension list at a given position. Selector 0, fixed at
 * construction, returns the existing extension, and any other value inserts a new one at that
 * position and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class OfficeArtExtensionListIndexedFunction implements Function<Object, Object> {
    public final CTOfficeArtExtensionListImpl target;
    public final int index;

    public OfficeArtExtensionListIndexedFunction(final CTOfficeArtExtensionListImpl target,
                                                 final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // Unboxing throws NullPointerException for a null position and ClassCastException for a
        // non-Integer one.
        final int index = (Integer) o;

        switch (this.index) {
            case 0:
                return this.target.getExtArray(index);
            default:
                return this.target.insertNewExt(index);
        }
    }
}
