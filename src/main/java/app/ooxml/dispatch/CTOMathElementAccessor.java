/*
 * Reads or inserts, by index, fifteen child element kinds of a math zone. The constructor fixes
 * the target and a selector; selector 2k reads the element of kind k at the index, while 2k+1
 * inserts a new element of that kind there and returns it. Callers hold one instance per kind and
 * action and apply it to as many indexes as they need.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/** Accesadores posicionales de elementos de una zona matemática. */
public final class CTOMathElementAccessor implements Function<Integer, Object> {

    /**
     * For example 16 reads a func child and 17 inserts one; the pairing holds for every selector
     * from 0 to 29.
     */
    public final int selector;
    public final CTOMathImpl target;

    public CTOMathElementAccessor(CTOMathImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathImpl delegate = target;
        // A null index throws NullPointerException here, before the target is consulted.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getBoxArray(i);
            case 1 -> delegate.insertNewBox(i);
            case 2 -> delegate.getMoveToRangeEndArray(i);
            case 3 -> delegate.insertNewMoveToRangeEnd(i);
            case 4 -> delegate.getMoveToArray(i);
            case 5 -> delegate.insertNewMoveTo(i);
            case 6 -> delegate.getMoveFromRangeStartArray(i);
            case 7 -> delegate.insertNewMoveFromRangeStart(i);
            case 8 -> delegate.getBookmarkStartArray(i);
            case 9 -> delegate.insertNewBookmarkStart(i);
            case 10 -> delegate.getProofErrArray(i);
            case 11 -> delegate.insertNewProofErr(i);
            case 12 -> delegate.getCommentRangeEndArray(i);
            case 13 -> delegate.insertNewCommentRangeEnd(i);
            case 14 -> delegate.getDelArray(i);
            case 15 -> delegate.insertNewDel(i);
            case 16 -> delegate.getFuncArray(i);
            case 17 -> delegate.insertNewFunc(i);
            case 18 -> delegate.getPhantArray(i);
            case 19 -> delegate.insertNewPhant(i);
            case 20 -> delegate.getFArray(i);
            case 21 -> delegate.insertNewF(i);
            case 22 -> delegate.getMoveFromArray(i);
            case 23 -> delegate.insertNewMoveFrom(i);
            case 24 -> delegate.getNaryArray(i);
            case 25 -> delegate.insertNewNary(i);
            case 26 -> delegate.getCustomXmlDelRangeEndArray(i);
            case 27 -> delegate.insertNewCustomXmlDelRangeEnd(i);
            case 28 -> delegate.getCommentRangeStartArray(i);
            // Handles selector 29 and every other value, so 35 or -1 also insert a
            // commentRangeStart.
            default -> delegate.insertNewCommentRangeStart(i);
        };
    }
}
