/*
 * Replaces the attribute group reference or attribute at a given position of an extension type, as
 * a BiConsumer taking a boxed Integer index and the new value.
 */
package app.xsd.functional;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionComponentSetter implements BiConsumer {
    public final int kind;

    public final ExtensionTypeImpl target;

    public ExtensionComponentSetter(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj0, final Object obj1) {
        // Unboxing happens before the switch, so a null index fails for every kind.
        final int index = ((Integer) obj0);
        switch (kind) {
            case 0: {
                // Kind 0 needs an AttributeGroupRef and every other kind needs an Attribute; a
                // mismatched value throws ClassCastException before the extension changes.
                target.setAttributeGroupArray(index, ((AttributeGroupRef) obj1));
                break;
            }
            default: {
                target.setAttributeArray(index, ((Attribute) obj1));
                break;
            }
        }
    }
}
