/*
 * Removes, by index, one child of a math run from thirty content kinds, with the kind fixed by the
 * selector given at construction. Selector k here names the same kind as selector k in the setter,
 * and for k from 0 to 14 the same kind as the read and insert pair 2k and 2k+1 in the run
 * accessor. For example, selector 8 removes a sym, the setter's selector 8 replaces one, and the
 * run accessor's 16 and 17 read and insert one.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/** Eliminadores posicionales de contenido de ejecución matemática. */
public final class CTRRemover implements Consumer<Integer> {

    /**
     * Values 0 to 28 each pick one kind; 29 and every value outside that range remove an
     * annotationRef.
     */
    public final int selector;
    public final CTRImpl target;

    public CTRRemover(CTRImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public void accept(Integer index) {
        CTRImpl delegate = target;
        // Unboxing throws NullPointerException for a null index, so nothing is removed.
        int i = index;
        switch (selector) {
            case 0 -> delegate.removeFootnoteReference(i);
            case 1 -> delegate.removeDayShort(i);
            case 2 -> delegate.removeEndnoteReference(i);
            case 3 -> delegate.removeT2(i);
            case 4 -> delegate.removePtab(i);
            case 5 -> delegate.removeContentPart(i);
            case 6 -> delegate.removeTab(i);
            case 7 -> delegate.removeLastRenderedPageBreak(i);
            case 8 -> delegate.removeSym(i);
            case 9 -> delegate.removeObject(i);
            case 10 -> delegate.removeInstrText(i);
            case 11 -> delegate.removeNoBreakHyphen(i);
            case 12 -> delegate.removeFldChar(i);
            case 13 -> delegate.removeCr(i);
            case 14 -> delegate.removeFootnoteRef(i);
            case 15 -> delegate.removePgNum(i);
            case 16 -> delegate.removeT(i);
            case 17 -> delegate.removeRuby(i);
            case 18 -> delegate.removeDelText(i);
            case 19 -> delegate.removeSoftHyphen(i);
            case 20 -> delegate.removeDayLong(i);
            case 21 -> delegate.removeSeparator(i);
            case 22 -> delegate.removePict(i);
            case 23 -> delegate.removeMonthLong(i);
            case 24 -> delegate.removeDrawing(i);
            case 25 -> delegate.removeYearShort(i);
            case 26 -> delegate.removeYearLong(i);
            case 27 -> delegate.removeCommentReference(i);
            case 28 -> delegate.removeEndnoteRef(i);
            // Also taken for negative or too large selectors, so a selector of 50 still removes an
            // annotationRef at the index.
            default -> delegate.removeAnnotationRef(i);
        }
    }
}
