/*
 * Reads or inserts one child of a header or footer element, choosing the operation from an int
 * selector fixed at construction. Selectors come in pairs: an even selector 2k calls the
 * get...Array method of the k-th element kind at index i, and 2k+1 calls the matching insertNew
 * method at the same index. apply returns the element as Object, so callers cast it to the type
 * their selector yields.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrAccessor implements Function<Object, Object>
{
    // Chooses which array getter or inserter apply() calls
    public final int selector;
    /**
     * Header or footer element that every apply call reads from or inserts into.
     */
    public final CTHdrFtrImpl target;

    public HdrFtrAccessor(CTHdrFtrImpl target, final int selector) {this.selector = selector; this.target = target;}

    /**
     * i must be a non-null Integer: null fails while unboxing and other types fail the cast. The
     * result is not cast here, so its type depends only on the selector.
     */
    @Override
    public final Object apply(final Object i)
    {
        switch(this.selector)
        {
        // Example: selector 6 returns the existing commentRangeStart at i, while selector 7
        // inserts a new one at i and returns it.
        case 0: return this.target.getPermEndArray((Integer) i);
        case 1: return this.target.insertNewPermEnd((Integer) i);
        case 2: return this.target.getPermStartArray((Integer) i);
        case 3: return this.target.insertNewPermStart((Integer) i);
        case 4: return this.target.getCustomXmlInsRangeStartArray((Integer) i);
        case 5: return this.target.insertNewCustomXmlInsRangeStart((Integer) i);
        case 6: return this.target.getCommentRangeStartArray((Integer) i);
        case 7: return this.target.insertNewCommentRangeStart((Integer) i);
        case 8: return this.target.getInsArray((Integer) i);
        case 9: return this.target.insertNewIns((Integer) i);
        case 10: return this.target.getMoveToArray((Integer) i);
        case 11: return this.target.insertNewMoveTo((Integer) i);
        case 12: return this.target.getCustomXmlMoveFromRangeEndArray((Integer) i);
        case 13: return this.target.insertNewCustomXmlMoveFromRangeEnd((Integer) i);
        case 14: return this.target.getCustomXmlDelRangeStartArray((Integer) i);
        case 15: return this.target.insertNewCustomXmlDelRangeStart((Integer) i);
        case 16: return this.target.getCustomXmlMoveToRangeEndArray((Integer) i);
        case 17: return this.target.insertNewCustomXmlMoveToRangeEnd((Integer) i);
        case 18: return this.target.getMoveToRangeEndArray((Integer) i);
        case 19: return this.target.insertNewMoveToRangeEnd((Integer) i);
        case 20: return this.target.getTblArray((Integer) i);
        case 21: return this.target.insertNewTbl((Integer) i);
        case 22: return this.target.getOMathArray((Integer) i);
        case 23: return this.target.insertNewOMath((Integer) i);
        case 24: return this.target.getDelArray((Integer) i);
        case 25: return this.target.insertNewDel((Integer) i);
        case 26: return this.target.getSdtArray((Integer) i);
        case 27: return this.target.insertNewSdt((Integer) i);
        case 28: return this.target.getProofErrArray((Integer) i);
        // Selector 29 and any unlisted value, negative ones included, insert a new proofErr, so an
        // out-of-range selector changes the element instead of reading it.
        default: return this.target.insertNewProofErr((Integer) i);
        }
    }
}
