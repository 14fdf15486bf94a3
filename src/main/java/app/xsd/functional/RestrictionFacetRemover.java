/*
 * Removes the entry at a given position from one facet, attribute or attribute group list of a
 * restriction type, as a Consumer taking the position as a boxed Integer. The kind alone selects
 * the list. No position is checked against the list size here, so out-of-range positions are
 * handled by the target's remove methods.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFacetRemover implements Consumer {
    public final int kind;

    public final RestrictionTypeImpl target;

    public RestrictionFacetRemover(final RestrictionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        // A null argument fails on unboxing and a non-Integer fails on the cast, so in both cases
        // no list is modified.
        final int index = ((Integer) obj);
        // Numbering from 0 to 13 follows RestrictionFacetArraySetter and RestrictionSizeSupplier:
        // for example, kind 11 removes a pattern and kind 9 removes an attribute. Any unmatched
        // value, such as 14 or -1, removes a minInclusive facet.
        switch (kind) {
            case 0: {
                target.removeMaxLength(index);
                break;
            }
            case 1: {
                target.removeWhiteSpace(index);
                break;
            }
            case 2: {
                target.removeMinExclusive(index);
                break;
            }
            case 3: {
                target.removeMaxInclusive(index);
                break;
            }
            case 4: {
                target.removeTotalDigits(index);
                break;
            }
            case 5: {
                target.removeLength(index);
                break;
            }
            case 6: {
                target.removeEnumeration(index);
                break;
            }
            case 7: {
                target.removeMaxExclusive(index);
                break;
            }
            case 8: {
                target.removeMinLength(index);
                break;
            }
            case 9: {
                target.removeAttribute(index);
                break;
            }
            case 10: {
                target.removeFractionDigits(index);
                break;
            }
            case 11: {
                target.removePattern(index);
                break;
            }
            case 12: {
                target.removeAttributeGroup(index);
                break;
            }
            default: {
                target.removeMinInclusive(index);
                break;
            }
        }
    }
}
