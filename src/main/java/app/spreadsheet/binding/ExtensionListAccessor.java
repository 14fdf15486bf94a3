/*
 * Adapts a CTExtensionListImpl to a Function over its ext elements, with the Integer argument as
 * the index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
    public final int selector;
    public final CTExtensionListImpl target;

    public ExtensionListAccessor(final CTExtensionListImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // Selector 0 returns the existing ext at the index; every other selector inserts a fresh
        // ext there and returns the new element.
        switch (this.selector) {
            default: {
                return this.target.insertNewExt(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getExtArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
