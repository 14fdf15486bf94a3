/*
 * Exposes the child lists of a CTRImpl through a raw Function from a position to an element, one
 * list per pair of selectors. An even selector 2n returns the existing element at the position in
 * the n-th list, and 2n + 1 inserts a new element of the same kind there and returns it. Fifteen
 * lists are covered, among them T, DelText, InstrText, FldChar and Br.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunContentFunction
        implements Function {

    /**
     * The object that every apply() call reads from or inserts into.
     */
    public final CTRImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    public RunContentFunction(CTRImpl target, int index) {
        this.index = index;
        this.target = target;
    }


    @Override
    public final Object apply(Object v) {
        int idx = this.index;
        CTRImpl impl = this.target;
        // A null or non-Integer argument fails here, before any branch runs.
        int k = (Integer) v;
        // Worked example: selector 20 is even and 20 / 2 = 10, the eleventh pair, so it returns
        // the existing T at k; selector 21 would insert a new T there instead.
        switch (idx) {
            case 0:
                return impl.getBrArray(k);
            case 1:
                return impl.insertNewBr(k);
            case 2:
                return impl.getLastRenderedPageBreakArray(k);
            case 3:
                return impl.insertNewLastRenderedPageBreak(k);
            case 4:
                return impl.getNoBreakHyphenArray(k);
            case 5:
                return impl.insertNewNoBreakHyphen(k);
            case 6:
                return impl.getDelTextArray(k);
            case 7:
                return impl.insertNewDelText(k);
            case 8:
                return impl.getCommentReferenceArray(k);
            case 9:
                return impl.insertNewCommentReference(k);
            case 10:
                return impl.getYearShortArray(k);
            case 11:
                return impl.insertNewYearShort(k);
            case 12:
                return impl.getContinuationSeparatorArray(k);
            case 13:
                return impl.insertNewContinuationSeparator(k);
            case 14:
                return impl.getYearLongArray(k);
            case 15:
                return impl.insertNewYearLong(k);
            case 16:
                return impl.getInstrTextArray(k);
            case 17:
                return impl.insertNewInstrText(k);
            case 18:
                return impl.getFldCharArray(k);
            case 19:
                return impl.insertNewFldChar(k);
            case 20:
                return impl.getTArray(k);
            case 21:
                return impl.insertNewT(k);
            case 22:
                return impl.getMonthLongArray(k);
            case 23:
                return impl.insertNewMonthLong(k);
            case 24:
                return impl.getPgNumArray(k);
            case 25:
                return impl.insertNewPgNum(k);
            case 26:
                return impl.getDayShortArray(k);
            case 27:
                return impl.insertNewDayShort(k);
            case 28:
                return impl.getSeparatorArray(k);
            // Selector 29, and any value above it or below 0, inserts a new Separator.
            default:
                return impl.insertNewSeparator(k);
        }
    }

}
