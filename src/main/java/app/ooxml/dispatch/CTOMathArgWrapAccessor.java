/*
 * Reads or inserts, by index, fifteen more child element kinds of a math argument, using the same
 * selector layout as the other accessors over that target type. Selector 2k reads the element of
 * kind k at the index and 2k+1 inserts a new one there and returns it. Each instance keeps one
 * target and one selector, set once in the constructor.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/** Accesadores posicionales de otros elementos de un argumento matemático. */
public final class CTOMathArgWrapAccessor implements Function<Integer, Object> {

    /**
     * For example 20 reads an r child at the index and 21 inserts a new r there.
     */
    public final int selector;
    public final CTOMathArgImpl target;

    public CTOMathArgWrapAccessor(CTOMathArgImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathArgImpl delegate = target;
        // Unboxing throws NullPointerException for a null index, so nothing is read or inserted.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getCustomXmlMoveFromRangeEndArray(i);
            case 1 -> delegate.insertNewCustomXmlMoveFromRangeEnd(i);
            case 2 -> delegate.getFuncArray(i);
            case 3 -> delegate.insertNewFunc(i);
            case 4 -> delegate.getMoveToRangeEndArray(i);
            case 5 -> delegate.insertNewMoveToRangeEnd(i);
            case 6 -> delegate.getProofErrArray(i);
            case 7 -> delegate.insertNewProofErr(i);
            case 8 -> delegate.getMoveFromRangeStartArray(i);
            case 9 -> delegate.insertNewMoveFromRangeStart(i);
            case 10 -> delegate.getInsArray(i);
            case 11 -> delegate.insertNewIns(i);
            case 12 -> delegate.getMArray(i);
            case 13 -> delegate.insertNewM(i);
            case 14 -> delegate.getAccArray(i);
            case 15 -> delegate.insertNewAcc(i);
            case 16 -> delegate.getDelArray(i);
            case 17 -> delegate.insertNewDel(i);
            case 18 -> delegate.getCommentRangeEndArray(i);
            case 19 -> delegate.insertNewCommentRangeEnd(i);
            case 20 -> delegate.getRArray(i);
            case 21 -> delegate.insertNewR(i);
            case 22 -> delegate.getCustomXmlDelRangeEndArray(i);
            case 23 -> delegate.insertNewCustomXmlDelRangeEnd(i);
            case 24 -> delegate.getCustomXmlMoveFromRangeStartArray(i);
            case 25 -> delegate.insertNewCustomXmlMoveFromRangeStart(i);
            case 26 -> delegate.getPhantArray(i);
            case 27 -> delegate.insertNewPhant(i);
            case 28 -> delegate.getGroupChrArray(i);
            // Taken for selector 29 and for any value outside 0 to 29, so an out-of-range selector
            // still inserts a groupChr.
            default -> delegate.insertNewGroupChr(i);
        };
    }
}
