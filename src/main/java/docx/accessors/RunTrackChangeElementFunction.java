/*
 * Gives raw Function access to fifteen child lists of a CTRunTrackChangeImpl, mapping a position
 * to an element. An even selector 2n reads the existing element at that position from the n-th
 * list, and 2n + 1 inserts a new element of that kind and returns it. The lists mix range markers,
 * CustomXml, Sdt, Dir, Bdo and R2 with Bar, EqArr and GroupChr.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeElementFunction implements Function {

    /**
     * The object that every apply() call works on.
     */
    public final CTRunTrackChangeImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    /**
     * The selector is not range-checked here; it is only interpreted inside apply().
     */
    public RunTrackChangeElementFunction(CTRunTrackChangeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {

        int idx = this.index;
        CTRunTrackChangeImpl impl = this.target;
        // A null or non-Integer argument fails at this unboxing step.
        int k = (Integer) v;
        // Worked example: selector 13 is odd and 13 / 2 = 6, the seventh pair, so it inserts a new
        // R2 at k and returns it.
        switch (idx) {
            case 0:
                return impl.getMoveToRangeStartArray(k);
            case 1:
                return impl.insertNewMoveToRangeStart(k);
            case 2:
                return impl.getBarArray(k);
            case 3:
                return impl.insertNewBar(k);
            case 4:
                return impl.getCustomXmlMoveFromRangeStartArray(k);
            case 5:
                return impl.insertNewCustomXmlMoveFromRangeStart(k);
            case 6:
                return impl.getCustomXmlArray(k);
            case 7:
                return impl.insertNewCustomXml(k);
            case 8:
                return impl.getDirArray(k);
            case 9:
                return impl.insertNewDir(k);
            case 10:
                return impl.getMoveToRangeEndArray(k);
            case 11:
                return impl.insertNewMoveToRangeEnd(k);
            case 12:
                return impl.getR2Array(k);
            case 13:
                return impl.insertNewR2(k);
            case 14:
                return impl.getSdtArray(k);
            case 15:
                return impl.insertNewSdt(k);
            case 16:
                return impl.getMoveFromRangeStartArray(k);
            case 17:
                return impl.insertNewMoveFromRangeStart(k);
            case 18:
                return impl.getBookmarkStartArray(k);
            case 19:
                return impl.insertNewBookmarkStart(k);
            case 20:
                return impl.getEqArrArray(k);
            case 21:
                return impl.insertNewEqArr(k);
            case 22:
                return impl.getBdoArray(k);
            case 23:
                return impl.insertNewBdo(k);
            case 24:
                return impl.getGroupChrArray(k);
            case 25:
                return impl.insertNewGroupChr(k);
            case 26:
                return impl.getCustomXmlInsRangeEndArray(k);
            case 27:
                return impl.insertNewCustomXmlInsRangeEnd(k);
            case 28:
                return impl.getCustomXmlMoveToRangeStartArray(k);
            // Selector 29, and any value above it or below 0, inserts a new
            // CustomXmlMoveToRangeStart; selector 28 reads that same list.
            default:
                return impl.insertNewCustomXmlMoveToRangeStart(k);
        }

    }
}
