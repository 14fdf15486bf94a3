/*
 * Reads or inserts, by index, a further fifteen child element kinds of a math zone, with the same
 * selector layout as the element accessor over the same target type. Selector 2k reads the element
 * of kind k at the index, and 2k+1 inserts a new element of that kind there and returns it. Target
 * and selector are set once, so one instance stands for one kind and action.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/** Accesadores posicionales de otros elementos de una zona matemática. */
public final class CTOMathFieldAccessor implements Function<Integer, Object> {

    /**
     * For example 14 reads an r child at the index and 15 inserts a new r there.
     */
    public final int selector;
    public final CTOMathImpl target;

    public CTOMathFieldAccessor(CTOMathImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathImpl delegate = target;
        // Unboxing throws NullPointerException for a null index before any read or insert.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getCustomXmlMoveFromRangeEndArray(i);
            case 1 -> delegate.insertNewCustomXmlMoveFromRangeEnd(i);
            case 2 -> delegate.getCustomXmlMoveToRangeStartArray(i);
            case 3 -> delegate.insertNewCustomXmlMoveToRangeStart(i);
            case 4 -> delegate.getMArray(i);
            case 5 -> delegate.insertNewM(i);
            case 6 -> delegate.getMoveToRangeStartArray(i);
            case 7 -> delegate.insertNewMoveToRangeStart(i);
            case 8 -> delegate.getBarArray(i);
            case 9 -> delegate.insertNewBar(i);
            case 10 -> delegate.getLimUppArray(i);
            case 11 -> delegate.insertNewLimUpp(i);
            case 12 -> delegate.getCustomXmlArray(i);
            case 13 -> delegate.insertNewCustomXml(i);
            case 14 -> delegate.getRArray(i);
            case 15 -> delegate.insertNewR(i);
            case 16 -> delegate.getLimLowArray(i);
            case 17 -> delegate.insertNewLimLow(i);
            case 18 -> delegate.getSdtArray(i);
            case 19 -> delegate.insertNewSdt(i);
            case 20 -> delegate.getBorderBoxArray(i);
            case 21 -> delegate.insertNewBorderBox(i);
            case 22 -> delegate.getSSubSupArray(i);
            case 23 -> delegate.insertNewSSubSup(i);
            case 24 -> delegate.getSSubArray(i);
            case 25 -> delegate.insertNewSSub(i);
            case 26 -> delegate.getOMathParaArray(i);
            case 27 -> delegate.insertNewOMathPara(i);
            case 28 -> delegate.getPermEndArray(i);
            // Reached for selector 29 and for any value outside 0 to 29, each of which inserts a
            // permEnd.
            default -> delegate.insertNewPermEnd(i);
        };
    }
}
