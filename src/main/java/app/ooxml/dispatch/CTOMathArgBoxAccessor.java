/*
 * Reads or inserts, by index, one of fifteen child element kinds of a math argument. The selector
 * fixed at construction names both the kind and the action: selector 2k reads kind k and 2k+1
 * inserts a new element of kind k at the index and returns it. An instance stays bound to one
 * target and one selector for its whole life, so a caller creates one per kind and action and then
 * applies it to indexes.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/** Accesadores posicionales de más elementos de un argumento matemático. */
public final class CTOMathArgBoxAccessor implements Function<Integer, Object> {

    /**
     * Even values read and odd values insert; for example 12 reads an sPre child and 13 inserts
     * one.
     */
    public final int selector;
    public final CTOMathArgImpl target;

    public CTOMathArgBoxAccessor(CTOMathArgImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathArgImpl delegate = target;
        // Unboxing throws NullPointerException for a null index before any element is touched.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getBoxArray(i);
            case 1 -> delegate.insertNewBox(i);
            case 2 -> delegate.getOMathArray(i);
            case 3 -> delegate.insertNewOMath(i);
            case 4 -> delegate.getMoveToRangeStartArray(i);
            case 5 -> delegate.insertNewMoveToRangeStart(i);
            case 6 -> delegate.getFArray(i);
            case 7 -> delegate.insertNewF(i);
            case 8 -> delegate.getFldSimpleArray(i);
            case 9 -> delegate.insertNewFldSimple(i);
            case 10 -> delegate.getCommentRangeStartArray(i);
            case 11 -> delegate.insertNewCommentRangeStart(i);
            case 12 -> delegate.getSPreArray(i);
            case 13 -> delegate.insertNewSPre(i);
            case 14 -> delegate.getCustomXmlMoveToRangeEndArray(i);
            case 15 -> delegate.insertNewCustomXmlMoveToRangeEnd(i);
            case 16 -> delegate.getPermEndArray(i);
            case 17 -> delegate.insertNewPermEnd(i);
            case 18 -> delegate.getCustomXmlMoveToRangeStartArray(i);
            case 19 -> delegate.insertNewCustomXmlMoveToRangeStart(i);
            case 20 -> delegate.getBookmarkEndArray(i);
            case 21 -> delegate.insertNewBookmarkEnd(i);
            case 22 -> delegate.getSdtArray(i);
            case 23 -> delegate.insertNewSdt(i);
            case 24 -> delegate.getLimLowArray(i);
            case 25 -> delegate.insertNewLimLow(i);
            case 26 -> delegate.getBookmarkStartArray(i);
            case 27 -> delegate.insertNewBookmarkStart(i);
            case 28 -> delegate.getBorderBoxArray(i);
            // Handles selector 29 and any value outside 0 to 29; selector 40, for example, also
            // inserts a border box.
            default -> delegate.insertNewBorderBox(i);
        };
    }
}
