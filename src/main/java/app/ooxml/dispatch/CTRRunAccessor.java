/*
 * Reads or inserts, by index, child content of a math run for fifteen content kinds. Selector 2k
 * reads the element of kind k at the index and 2k+1 inserts a new one there and returns it, where
 * kind k is the same kind as selector k in the remover and the setter. Together with those two
 * classes it lets a caller read, add, replace and delete run content by position through plain
 * function objects.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/** Accesadores de secuencias de contenido de una ejecución de matemáticas. */
public final class CTRRunAccessor implements Function<Integer, Object> {

    /**
     * For example 6 reads a t2 child, which is kind 3 in the remover and setter, and 7 inserts
     * one.
     */
    public final int selector;
    public final CTRImpl target;

    public CTRRunAccessor(CTRImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTRImpl delegate = target;
        // A null index throws NullPointerException here before the run is touched.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getFootnoteReferenceArray(i);
            case 1 -> delegate.insertNewFootnoteReference(i);
            case 2 -> delegate.getDayShortArray(i);
            case 3 -> delegate.insertNewDayShort(i);
            case 4 -> delegate.getEndnoteReferenceArray(i);
            case 5 -> delegate.insertNewEndnoteReference(i);
            case 6 -> delegate.getT2Array(i);
            case 7 -> delegate.insertNewT2(i);
            case 8 -> delegate.getPtabArray(i);
            case 9 -> delegate.insertNewPtab(i);
            case 10 -> delegate.getContentPartArray(i);
            case 11 -> delegate.insertNewContentPart(i);
            case 12 -> delegate.getTabArray(i);
            case 13 -> delegate.insertNewTab(i);
            case 14 -> delegate.getLastRenderedPageBreakArray(i);
            case 15 -> delegate.insertNewLastRenderedPageBreak(i);
            case 16 -> delegate.getSymArray(i);
            case 17 -> delegate.insertNewSym(i);
            case 18 -> delegate.getObjectArray(i);
            case 19 -> delegate.insertNewObject(i);
            case 20 -> delegate.getInstrTextArray(i);
            case 21 -> delegate.insertNewInstrText(i);
            case 22 -> delegate.getNoBreakHyphenArray(i);
            case 23 -> delegate.insertNewNoBreakHyphen(i);
            case 24 -> delegate.getFldCharArray(i);
            case 25 -> delegate.insertNewFldChar(i);
            case 26 -> delegate.getCrArray(i);
            case 27 -> delegate.insertNewCr(i);
            case 28 -> delegate.getFootnoteRefArray(i);
            // Taken for selector 29 and any value outside 0 to 29, so all of these insert a
            // footnoteRef.
            default -> delegate.insertNewFootnoteRef(i);
        };
    }
}
