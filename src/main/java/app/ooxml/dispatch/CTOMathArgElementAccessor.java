/*
 * Reads or inserts, by index, one of fifteen further child element kinds of a math argument, with
 * the same selector layout as the box accessor over the same target type. Selector 2k reads the
 * element of kind k at the index, and 2k+1 inserts a new element of that kind there and returns
 * it. Target and selector are fixed at construction, so one instance serves a single kind and
 * action.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/** Accesadores posicionales de elementos de un argumento matemático. */
public final class CTOMathArgElementAccessor implements Function<Integer, Object> {

    /**
     * Pairs run in step: 4 reads a moveTo child, 5 inserts one, 12 reads a d child and 13 inserts
     * one.
     */
    public final int selector;
    public final CTOMathArgImpl target;

    public CTOMathArgElementAccessor(CTOMathArgImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathArgImpl delegate = target;
        // A null index throws NullPointerException here, before the switch is evaluated.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getCustomXmlDelRangeStartArray(i);
            case 1 -> delegate.insertNewCustomXmlDelRangeStart(i);
            case 2 -> delegate.getSSubSupArray(i);
            case 3 -> delegate.insertNewSSubSup(i);
            case 4 -> delegate.getMoveToArray(i);
            case 5 -> delegate.insertNewMoveTo(i);
            case 6 -> delegate.getMoveFromRangeEndArray(i);
            case 7 -> delegate.insertNewMoveFromRangeEnd(i);
            case 8 -> delegate.getCustomXmlArray(i);
            case 9 -> delegate.insertNewCustomXml(i);
            case 10 -> delegate.getOMathParaArray(i);
            case 11 -> delegate.insertNewOMathPara(i);
            case 12 -> delegate.getDArray(i);
            case 13 -> delegate.insertNewD(i);
            case 14 -> delegate.getSSupArray(i);
            case 15 -> delegate.insertNewSSup(i);
            case 16 -> delegate.getSmartTagArray(i);
            case 17 -> delegate.insertNewSmartTag(i);
            case 18 -> delegate.getPermStartArray(i);
            case 19 -> delegate.insertNewPermStart(i);
            case 20 -> delegate.getMoveFromArray(i);
            case 21 -> delegate.insertNewMoveFrom(i);
            case 22 -> delegate.getSSubArray(i);
            case 23 -> delegate.insertNewSSub(i);
            case 24 -> delegate.getNaryArray(i);
            case 25 -> delegate.insertNewNary(i);
            case 26 -> delegate.getCustomXmlInsRangeStartArray(i);
            case 27 -> delegate.insertNewCustomXmlInsRangeStart(i);
            case 28 -> delegate.getCustomXmlInsRangeEndArray(i);
            // Covers selector 29 and every value outside 0 to 29, so a negative selector also
            // inserts a customXmlInsRangeEnd.
            default -> delegate.insertNewCustomXmlInsRangeEnd(i);
        };
    }
}
