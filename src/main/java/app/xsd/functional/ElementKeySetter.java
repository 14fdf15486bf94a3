/*
 * Replaces the identity constraint at a given position of an element with a supplied object, as a
 * BiConsumer taking a boxed Integer index and the new value.
 */
package app.xsd.functional;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Keybase;
import org.apache.xmlbeans.impl.xb.xsdschema.KeyrefDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementKeySetter implements BiConsumer {
    public final int kind;

    public final ElementImpl target;

    public ElementKeySetter(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj0, final Object obj1) {
        // The index is unboxed before the switch, so a null index throws NullPointerException
        // whatever the kind.
        final int index = ((Integer) obj0);
        switch (kind) {
            case 0: {
                // Key and unique both cast to Keybase, so the same Keybase value passes the cast
                // with kind 0 or kind 1.
                target.setKeyArray(index, ((Keybase) obj1));
                break;
            }
            case 1: {
                target.setUniqueArray(index, ((Keybase) obj1));
                break;
            }
            default: {
                // Every kind other than 0 and 1 needs a KeyrefDocument.Keyref; any other value
                // throws ClassCastException before the element is changed.
                target.setKeyrefArray(index, ((KeyrefDocument.Keyref) obj1));
                break;
            }
        }
    }
}
