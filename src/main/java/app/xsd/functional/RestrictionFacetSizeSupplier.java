/*
 * Counts the entries of one facet list on a restriction element
 * (RestrictionDocumentImpl.RestrictionImpl) and returns the int autoboxed as an Integer. It covers
 * twelve facet lists and no attribute or attribute group lists.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetSizeSupplier implements Supplier {
    public final int kind;

    public final RestrictionDocumentImpl.RestrictionImpl target;

    public RestrictionFacetSizeSupplier(final RestrictionDocumentImpl.RestrictionImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // This numbering differs from the restriction-type classes: kind 0 counts whitespace here
        // but maxLength in RestrictionSizeSupplier, and kind 10 counts maxLength here. Kinds
        // therefore cannot be carried over from those classes. Unmatched values count
        // minExclusive.
        switch (kind) {
            case 0: return target.sizeOfWhiteSpaceArray();
            case 1: return target.sizeOfMinInclusiveArray();
            case 2: return target.sizeOfEnumerationArray();
            case 3: return target.sizeOfMaxExclusiveArray();
            case 4: return target.sizeOfFractionDigitsArray();
            case 5: return target.sizeOfLengthArray();
            case 6: return target.sizeOfPatternArray();
            case 7: return target.sizeOfMinLengthArray();
            case 8: return target.sizeOfTotalDigitsArray();
            case 9: return target.sizeOfMaxInclusiveArray();
            case 10: return target.sizeOfMaxLengthArray();
            default: return target.sizeOfMinExclusiveArray();
        }
    }
}
