/*
 * Gives index-based read and insert access to the facet lists of a restriction type (length
 * bounds, value bounds, digit counts, whitespace, enumeration, pattern) and to its attribute and
 * attribute group lists, all through one Function selected by kind. The argument is a boxed
 * Integer position. The result is either the existing entry at that position or a new entry
 * inserted there.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFacetArrayAccessor implements Function {
    public final int kind;

    public final RestrictionTypeImpl target;

    public RestrictionFacetArrayAccessor(final RestrictionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException
        // here, before any kind is considered.
        final int index = ((Integer) obj);
        // Kinds come in pairs: 2k reads and 2k+1 inserts the list that
        // RestrictionFacetArraySetter, RestrictionFacetRemover and RestrictionSizeSupplier number
        // k. For example, length is kind 5 there, so kind 10 reads a length facet and kind 11
        // inserts one here. Any kind above 26 or below 0 inserts a minInclusive facet.
        switch (kind) {
            case 0: return target.getMaxLengthArray(index);
            case 1: return target.insertNewMaxLength(index);
            case 2: return target.getWhiteSpaceArray(index);
            case 3: return target.insertNewWhiteSpace(index);
            case 4: return target.getMinExclusiveArray(index);
            case 5: return target.insertNewMinExclusive(index);
            case 6: return target.getMaxInclusiveArray(index);
            case 7: return target.insertNewMaxInclusive(index);
            case 8: return target.getTotalDigitsArray(index);
            case 9: return target.insertNewTotalDigits(index);
            case 10: return target.getLengthArray(index);
            case 11: return target.insertNewLength(index);
            case 12: return target.getEnumerationArray(index);
            case 13: return target.insertNewEnumeration(index);
            case 14: return target.getMaxExclusiveArray(index);
            case 15: return target.insertNewMaxExclusive(index);
            case 16: return target.getMinLengthArray(index);
            case 17: return target.insertNewMinLength(index);
            case 18: return target.getAttributeArray(index);
            case 19: return target.insertNewAttribute(index);
            case 20: return target.getFractionDigitsArray(index);
            case 21: return target.insertNewFractionDigits(index);
            case 22: return target.getPatternArray(index);
            case 23: return target.insertNewPattern(index);
            case 24: return target.getAttributeGroupArray(index);
            case 25: return target.insertNewAttributeGroup(index);
            case 26: return target.getMinInclusiveArray(index);
            default: return target.insertNewMinInclusive(index);
        }
    }
}
