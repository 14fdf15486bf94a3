/*
 * Reports the length of one of the target's thirty child element lists as a raw Supplier, so
 * callers can read a count without naming the list. The selector, fixed at construction, picks the
 * list. get calls the matching sizeOf method and returns the int result boxed as an Integer. Every
 * selector here is a read, and nothing is modified.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

// The selector picks which element array size of the target is returned.
public final class RunTrackChangeSizeSupplier implements Supplier {
    /**
     * Values 0 to 28 each name one list; 29 and any other value report the Func list.
     */
    public final int selector;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSizeSupplier(CTRunTrackChangeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Example: selector 14 returns the size of the R list, so with three R children get yields
        // Integer 3.
        switch(this.selector) {
            case 0:
                return this.target.sizeOfPermStartArray();
            case 1:
                return this.target.sizeOfOMathParaArray();
            case 2:
                return this.target.sizeOfCommentRangeStartArray();
            case 3:
                return this.target.sizeOfRadArray();
            case 4:
                return this.target.sizeOfMoveFromArray();
            case 5:
                return this.target.sizeOfMoveFromRangeEndArray();
            case 6:
                return this.target.sizeOfFArray();
            case 7:
                return this.target.sizeOfBookmarkEndArray();
            case 8:
                return this.target.sizeOfSmartTagArray();
            case 9:
                return this.target.sizeOfLimUppArray();
            case 10:
                return this.target.sizeOfInsArray();
            case 11:
                return this.target.sizeOfAccArray();
            case 12:
                return this.target.sizeOfProofErrArray();
            case 13:
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            case 14:
                return this.target.sizeOfRArray();
            case 15:
                return this.target.sizeOfNaryArray();
            case 16:
                return this.target.sizeOfDelArray();
            case 17:
                return this.target.sizeOfOMathArray();
            case 18:
                return this.target.sizeOfSSubArray();
            case 19:
                return this.target.sizeOfPhantArray();
            case 20:
                return this.target.sizeOfSSupArray();
            case 21:
                return this.target.sizeOfBorderBoxArray();
            case 22:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            case 23:
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 24:
                return this.target.sizeOfCommentRangeEndArray();
            case 25:
                return this.target.sizeOfSPreArray();
            case 26:
                return this.target.sizeOfLimLowArray();
            case 27:
                return this.target.sizeOfSSubSupArray();
            case 28:
                return this.target.sizeOfBoxArray();
            // Selector 29 and out-of-range values such as -1 or 30 report the size of the Func
            // list.
            default:
                return this.target.sizeOfFuncArray();
        }
    }
}
