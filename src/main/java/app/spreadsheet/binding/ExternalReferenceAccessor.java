/*
 * Adapts a CTExternalReferencesImpl to a Function over its externalReference elements, with the
 * Integer argument as the index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceAccessor implements Function {
    public final int selector;
    public final CTExternalReferencesImpl target;

    public ExternalReferenceAccessor(final CTExternalReferencesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // The int selector is the only switch key: 0 reads the element at the index, and every
        // other value inserts a new element there and returns it.
        switch (this.selector) {
            default: {
                return this.target.insertNewExternalReference(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getExternalReferenceArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
