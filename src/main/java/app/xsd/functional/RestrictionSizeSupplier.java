/*
 * Counts the entries of one facet, attribute or attribute group list on a restriction type and
 * returns the int autoboxed as an Integer.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionSizeSupplier implements Supplier {
    public final int kind;

    public final RestrictionTypeImpl target;

    public RestrictionSizeSupplier(final RestrictionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 13 match RestrictionFacetArraySetter and RestrictionFacetRemover, so the same
        // kind counts the list those two modify. For example, kind 6 counts enumerations, which
        // RestrictionFacetArrayAccessor reaches with kinds 12 and 13. Values outside 0 to 12 count
        // minInclusive facets.
        switch (kind) {
            case 0: return target.sizeOfMaxLengthArray();
            case 1: return target.sizeOfWhiteSpaceArray();
            case 2: return target.sizeOfMinExclusiveArray();
            case 3: return target.sizeOfMaxInclusiveArray();
            case 4: return target.sizeOfTotalDigitsArray();
            case 5: return target.sizeOfLengthArray();
            case 6: return target.sizeOfEnumerationArray();
            case 7: return target.sizeOfMaxExclusiveArray();
            case 8: return target.sizeOfMinLengthArray();
            case 9: return target.sizeOfAttributeArray();
            case 10: return target.sizeOfFractionDigitsArray();
            case 11: return target.sizeOfPatternArray();
            case 12: return target.sizeOfAttributeGroupArray();
            default: return target.sizeOfMinInclusiveArray();
        }
    }
}
