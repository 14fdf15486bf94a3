/*
 * Removes the key, unique or keyref constraint at a given position of an element, taking the
 * position as a boxed Integer. A null or non-Integer argument fails on the unboxing or the cast
 * before anything is removed.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementKeyRemover implements Consumer {
    public final int kind;

    public final ElementImpl target;

    public ElementKeyRemover(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        final int index = ((Integer) obj);
        // Kind 0 is key, 1 is unique, and every other value is keyref, matching ElementKeySetter
        // and ElementKeySizeSupplier.
        switch (kind) {
            case 0: {
                target.removeKey(index);
                break;
            }
            case 1: {
                target.removeUnique(index);
                break;
            }
            default: {
                target.removeKeyref(index);
                break;
            }
        }
    }
}
