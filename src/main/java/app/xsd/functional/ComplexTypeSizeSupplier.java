/*
 * Reports how many attributes (kind 0) or attribute groups (any other kind) a complex type holds,
 * as a Supplier whose int result is autoboxed to an Integer.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeSizeSupplier implements Supplier {
    public final int kind;

    public final ComplexTypeImpl target;

    public ComplexTypeSizeSupplier(final ComplexTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Uses the same kind split as ComplexTypeAttributeRemover, so one kind value selects the
        // same list in both.
        switch (kind) {
            case 0: {
                return target.sizeOfAttributeArray();
            }
            default: {
                return target.sizeOfAttributeGroupArray();
            }
        }
    }
}
