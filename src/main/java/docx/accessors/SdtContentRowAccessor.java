/*
 * Reads or inserts one child of a CTSdtContentRowImpl element, with the operation set by an int
 * selector fixed at construction. Even selectors call a get...Array method at index i, and the odd
 * selector after each calls insertNew for the same child kind at that index, for 15 kinds in all.
 * apply hands back the element as Object, so the caller casts it according to the selector it
 * chose.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowAccessor implements Function<Object, Object>
{
    // Chooses which array getter or inserter apply() calls
    public final int selector;
    /**
     * Element that every apply call reads from or inserts into; it does not change after
     * construction.
     */
    public final CTSdtContentRowImpl target;

    public SdtContentRowAccessor(CTSdtContentRowImpl target, final int selector) {this.selector = selector; this.target = target;}

    /**
     * A null i fails on unboxing with a NullPointerException and a non-Integer fails the cast, in
     * both cases before the target is called.
     */
    @Override
    public final Object apply(final Object i)
    {
        switch(this.selector)
        {
        case 0: return this.target.getProofErrArray((Integer) i);
        case 1: return this.target.insertNewProofErr((Integer) i);
        case 2: return this.target.getBookmarkEndArray((Integer) i);
        case 3: return this.target.insertNewBookmarkEnd((Integer) i);
        case 4: return this.target.getDelArray((Integer) i);
        case 5: return this.target.insertNewDel((Integer) i);
        case 6: return this.target.getMoveFromRangeEndArray((Integer) i);
        case 7: return this.target.insertNewMoveFromRangeEnd((Integer) i);
        case 8: return this.target.getCommentRangeEndArray((Integer) i);
        case 9: return this.target.insertNewCommentRangeEnd((Integer) i);
        // Example: selector 10 returns the customXml child at i, while 11 creates a new customXml
        // at i and returns it.
        case 10: return this.target.getCustomXmlArray((Integer) i);
        case 11: return this.target.insertNewCustomXml((Integer) i);
        case 12: return this.target.getInsArray((Integer) i);
        case 13: return this.target.insertNewIns((Integer) i);
        case 14: return this.target.getPermStartArray((Integer) i);
        case 15: return this.target.insertNewPermStart((Integer) i);
        case 16: return this.target.getMoveToRangeStartArray((Integer) i);
        case 17: return this.target.insertNewMoveToRangeStart((Integer) i);
        case 18: return this.target.getMoveToArray((Integer) i);
        case 19: return this.target.insertNewMoveTo((Integer) i);
        case 20: return this.target.getPermEndArray((Integer) i);
        case 21: return this.target.insertNewPermEnd((Integer) i);
        case 22: return this.target.getMoveToRangeEndArray((Integer) i);
        case 23: return this.target.insertNewMoveToRangeEnd((Integer) i);
        case 24: return this.target.getOMathArray((Integer) i);
        case 25: return this.target.insertNewOMath((Integer) i);
        case 26: return this.target.getCustomXmlDelRangeStartArray((Integer) i);
        case 27: return this.target.insertNewCustomXmlDelRangeStart((Integer) i);
        case 28: return this.target.getCustomXmlMoveToRangeStartArray((Integer) i);
        // Selector 29 and any value not matched above, negative ones included, insert a new
        // customXmlMoveToRangeStart instead of reading an existing one.
        default: return this.target.insertNewCustomXmlMoveToRangeStart((Integer) i);
        }
    }
}
