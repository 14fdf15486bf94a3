/*
 * Reads or inserts an attribute group reference or an attribute at a given position of an
 * extension type, as a Function from a boxed Integer to the result.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionComponentAccessor implements Function {
    public final int kind;

    public final ExtensionTypeImpl target;

    public ExtensionComponentAccessor(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        final int index = ((Integer) obj);
        // Kinds 0 and 1 read and insert attribute groups, and 2 and 3 do the same for attributes;
        // any other value inserts an attribute. These kinds are twice those of
        // ExtensionComponentRemover and ExtensionComponentSetter, where attributes are kind 1.
        switch (kind) {
            case 0: return target.getAttributeGroupArray(index);
            case 1: return target.insertNewAttributeGroup(index);
            case 2: return target.getAttributeArray(index);
            default: return target.insertNewAttribute(index);
        }
    }
}
