/*
 * Adapts a CTExternalDefinedNamesImpl to a Function over its definedName elements. It follows the
 * same pattern as DefinedNameAccessor but works on the external type.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class ExternalDefinedNameAccessor implements Function {
    public final int selector;
    public final CTExternalDefinedNamesImpl target;

    public ExternalDefinedNameAccessor(final CTExternalDefinedNamesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // For example, selector 0 with argument 2 returns the third definedName, while selector 1
        // with argument 2 inserts a new one at position 2.
        switch (this.selector) {
            default: {
                return this.target.insertNewDefinedName(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getDefinedNameArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
