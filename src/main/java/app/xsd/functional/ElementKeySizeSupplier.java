/*
 * Returns the current count of keys (kind 0), unique constraints (kind 1) or keyrefs (any other
 * kind) on an element, autoboxed to an Integer. An element with none of that sort yields 0.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementKeySizeSupplier implements Supplier {
    public final int kind;

    public final ElementImpl target;

    public ElementKeySizeSupplier(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.sizeOfKeyArray();
            case 1: return target.sizeOfUniqueArray();
            default: return target.sizeOfKeyrefArray();
        }
    }
}
