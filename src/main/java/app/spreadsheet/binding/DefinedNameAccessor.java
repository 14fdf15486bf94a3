/*
 * Adapts a CTDefinedNamesImpl to a Function over its definedName elements, indexed by the Integer
 * passed to apply.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {
    public final int selector;
    public final CTDefinedNamesImpl target;

    public DefinedNameAccessor(final CTDefinedNamesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        switch (this.selector) {
            // Inserting at index i puts the new definedName at that position and returns it;
            // selector 0 instead returns the one already there.
            default: {
                return this.target.insertNewDefinedName(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getDefinedNameArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
