/*
 * Removes one entry, chosen by position, from either the attribute list or the attribute-group
 * list of a complex type. It acts as a Consumer that receives the position as a boxed Integer.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeAttributeRemover implements Consumer {
    public final int kind;

    public final ComplexTypeImpl target;

    public ComplexTypeAttributeRemover(final ComplexTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        final int index = ((Integer) obj);
        // Kind 0 selects attributes; any other value, negative ones included, falls to the
        // attribute-group branch.
        switch (kind) {
            case 0: {
                target.removeAttribute(index);
                break;
            }
            default: {
                target.removeAttributeGroup(index);
                break;
            }
        }
    }
}
