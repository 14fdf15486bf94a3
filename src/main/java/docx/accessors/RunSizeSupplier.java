/*
 * Returns the current count of one child list of a CTRImpl, boxed as an Integer behind the raw
 * Supplier type, with the list fixed by the constructor index. The case order is identical to
 * RunChildRemover, so a supplier and a remover built with the same index measure and edit the same
 * list. Counts are read from the target on every call and never cached.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunSizeSupplier implements Supplier {
    /**
     * 0 to 28 choose explicit lists, and any other value returns the Drawing count.
     */
    public final int index;
    public final CTRImpl target;

    public RunSizeSupplier(final CTRImpl target,
                           final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Example: index 10 gives the T count; if the run holds two T children, get returns 2, and
     * after a RunChildRemover with index 10 removes one, the next call returns 1.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfBrArray();
            case 1:
                return target.sizeOfLastRenderedPageBreakArray();
            case 2:
                return target.sizeOfNoBreakHyphenArray();
            case 3:
                return target.sizeOfDelTextArray();
            case 4:
                return target.sizeOfCommentReferenceArray();
            case 5:
                return target.sizeOfYearShortArray();
            case 6:
                return target.sizeOfContinuationSeparatorArray();
            case 7:
                return target.sizeOfYearLongArray();
            case 8:
                return target.sizeOfInstrTextArray();
            case 9:
                return target.sizeOfFldCharArray();
            case 10:
                return target.sizeOfTArray();
            case 11:
                return target.sizeOfMonthLongArray();
            case 12:
                return target.sizeOfPgNumArray();
            case 13:
                return target.sizeOfDayShortArray();
            case 14:
                return target.sizeOfSeparatorArray();
            case 15:
                return target.sizeOfContentPartArray();
            case 16:
                return target.sizeOfPictArray();
            case 17:
                return target.sizeOfSymArray();
            case 18:
                return target.sizeOfCrArray();
            case 19:
                return target.sizeOfFootnoteReferenceArray();
            case 20:
                return target.sizeOfAnnotationRefArray();
            case 21:
                return target.sizeOfDayLongArray();
            case 22:
                return target.sizeOfRubyArray();
            case 23:
                return target.sizeOfPtabArray();
            case 24:
                return target.sizeOfSoftHyphenArray();
            case 25:
                return target.sizeOfEndnoteRefArray();
            case 26:
                return target.sizeOfTabArray();
            case 27:
                return target.sizeOfEndnoteReferenceArray();
            case 28:
                return target.sizeOfFootnoteRefArray();
            // The default serves index 29 and every out-of-range index alike.
            default:
                return target.sizeOfDrawingArray();
        }
    }

}
