/*
 * Reads (kind 0) or inserts (any other kind) a simpleType child of a union at a given position, as
 * a Function from a boxed Integer index to the resulting XmlBeans object.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class UnionSimpleTypeAccessor implements Function {
    public final int kind;

    public final UnionDocumentImpl.UnionImpl target;

    public UnionSimpleTypeAccessor(final UnionDocumentImpl.UnionImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        final int index = ((Integer) obj);
        // Negative or unexpected kinds also insert, so only kind 0 leaves the union unchanged.
        switch (kind) {
            case 0: return target.getSimpleTypeArray(index);
            default: return target.insertNewSimpleType(index);
        }
    }
}
