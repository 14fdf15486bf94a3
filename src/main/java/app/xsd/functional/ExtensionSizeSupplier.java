/*
 * Counts the attribute group references (kind 0) or attributes (any other kind) of an extension
 * type and returns the int autoboxed as an Integer. Its kind numbering matches
 * ExtensionComponentRemover and ExtensionComponentSetter.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionSizeSupplier implements Supplier {
    public final int kind;

    public final ExtensionTypeImpl target;

    public ExtensionSizeSupplier(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.sizeOfAttributeGroupArray();
            default: return target.sizeOfAttributeArray();
        }
    }
}
