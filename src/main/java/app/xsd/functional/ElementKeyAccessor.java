/*
 * Reads or inserts an identity constraint (key, unique or keyref) on an element at a given
 * position, as a Function from a boxed Integer index to the resulting XmlBeans object. Even kinds
 * read an existing entry; the odd kind after each inserts a new one at that index and returns it.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementKeyAccessor implements Function {
    public final int kind;

    public final ElementImpl target;

    public ElementKeyAccessor(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        final int index = ((Integer) obj);
        // Each kind here is twice the kind that ElementKeyRemover, ElementKeySetter and
        // ElementKeySizeSupplier use for the same list: unique is kind 1 there and kinds 2 and 3
        // here. Kinds of 5 or more, and negatives, all insert a keyref.
        switch (kind) {
            case 0: return target.getKeyArray(index);
            case 1: return target.insertNewKey(index);
            case 2: return target.getUniqueArray(index);
            case 3: return target.insertNewUnique(index);
            case 4: return target.getKeyrefArray(index);
            default: return target.insertNewKeyref(index);
        }
    }
}
