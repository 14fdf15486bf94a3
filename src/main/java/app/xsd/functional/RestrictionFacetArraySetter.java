/*
 * Replaces one entry of a chosen facet, attribute or attribute group list of a restriction type,
 * as a BiConsumer that takes a boxed Integer position and the new value. The kind picks both the
 * list and the type the value is cast to, so a value of the wrong type throws ClassCastException
 * before the restriction changes.
 */
package app.xsd.functional;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFacetArraySetter implements BiConsumer {
    public final int kind;

    public final RestrictionTypeImpl target;

    public RestrictionFacetArraySetter(final RestrictionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj0, final Object obj1) {
        // Unboxing happens first, so a null position fails whatever the kind.
        final int index = ((Integer) obj0);
        // Kinds run from 0 to 13 in the same order as RestrictionFacetRemover and
        // RestrictionSizeSupplier, and are half of the RestrictionFacetArrayAccessor kinds:
        // whitespace is kind 1 here and kinds 2 and 3 there. Anything not matched, negatives
        // included, lands on minInclusive.
        switch (kind) {
            case 0: {
                // The lists cast to NumFacet are maxLength, length, minLength and fractionDigits
                // (kinds 0, 5, 8 and 10), so one NumFacet value passes the cast for any of them.
                target.setMaxLengthArray(index, ((NumFacet) obj1));
                break;
            }
            case 1: {
                target.setWhiteSpaceArray(index, ((WhiteSpaceDocument.WhiteSpace) obj1));
                break;
            }
            case 2: {
                // minExclusive, maxInclusive, maxExclusive and minInclusive all cast to Facet
                // (kinds 2, 3, 7 and the default).
                target.setMinExclusiveArray(index, ((Facet) obj1));
                break;
            }
            case 3: {
                target.setMaxInclusiveArray(index, ((Facet) obj1));
                break;
            }
            case 4: {
                // totalDigits casts to its own TotalDigits type rather than to NumFacet, unlike
                // fractionDigits at kind 10.
                target.setTotalDigitsArray(index, ((TotalDigitsDocument.TotalDigits) obj1));
                break;
            }
            case 5: {
                target.setLengthArray(index, ((NumFacet) obj1));
                break;
            }
            case 6: {
                target.setEnumerationArray(index, ((NoFixedFacet) obj1));
                break;
            }
            case 7: {
                target.setMaxExclusiveArray(index, ((Facet) obj1));
                break;
            }
            case 8: {
                target.setMinLengthArray(index, ((NumFacet) obj1));
                break;
            }
            case 9: {
                target.setAttributeArray(index, ((Attribute) obj1));
                break;
            }
            case 10: {
                target.setFractionDigitsArray(index, ((NumFacet) obj1));
                break;
            }
            case 11: {
                target.setPatternArray(index, ((PatternDocument.Pattern) obj1));
                break;
            }
            case 12: {
                target.setAttributeGroupArray(index, ((AttributeGroupRef) obj1));
                break;
            }
            default: {
                target.setMinInclusiveArray(index, ((Facet) obj1));
                break;
            }
        }
    }
}
