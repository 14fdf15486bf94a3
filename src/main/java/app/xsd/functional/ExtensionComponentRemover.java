/*
 * Removes the attribute group reference (kind 0) or the attribute (any other kind) at a given
 * position of an extension type, taking the position as a boxed Integer.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionComponentRemover implements Consumer {
    public final int kind;

    public final ExtensionTypeImpl target;

    public ExtensionComponentRemover(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        final int index = ((Integer) obj);
        // Here kind 0 means attribute groups, the reverse of ComplexTypeAttributeRemover, where
        // kind 0 means attributes, so a kind value cannot be carried between the two.
        switch (kind) {
            case 0: {
                target.removeAttributeGroup(index);
                break;
            }
            default: {
                target.removeAttribute(index);
                break;
            }
        }
    }
}
