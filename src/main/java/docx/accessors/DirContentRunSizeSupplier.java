/*
 * Reports the current element count of one child list of a run-content element, with the list
 * picked by an integer code fixed at construction. get takes no argument and asks the target each
 * time, so the value reflects any additions or removals since the previous call rather than a
 * cached count. Codes 0 to 28 each name a list, and any other value reports the custom-XML
 * move-from range-end count.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSizeSupplier
implements Supplier {
    /**
     * Selects the list whose size get reports; it is never range-checked, so an unknown code falls
     * through to the last count instead of failing.
     */
    public final int op;
    /**
     * Element whose list sizes are read; get only reads it and never changes it.
     */
    public final CTDirContentRunImpl target;

    /**
     * Parameter order is target then code; a null target goes unnoticed until get is called.
     */
    public DirContentRunSizeSupplier(CTDirContentRunImpl cTDirContentRunImpl, int op) {
        this.op = op;
        this.target = cTDirContentRunImpl;
    }

    @Override
    public final Object get() {
        int op = this.op;
        CTDirContentRunImpl cTDirContentRunImpl = this.target;
        // The int result of each size method is autoboxed to Integer to fit the raw Supplier
        // signature, so callers must cast the Object back. For example, with code 15 and a target
        // holding three r elements, get returns Integer 3.
        switch (op) {
            case 0: {
                return cTDirContentRunImpl.sizeOfCustomXmlInsRangeStartArray();
            }
            case 1: {
                return cTDirContentRunImpl.sizeOfProofErrArray();
            }
            case 2: {
                return cTDirContentRunImpl.sizeOfSdtArray();
            }
            case 3: {
                return cTDirContentRunImpl.sizeOfBookmarkEndArray();
            }
            case 4: {
                return cTDirContentRunImpl.sizeOfCustomXmlDelRangeStartArray();
            }
            case 5: {
                return cTDirContentRunImpl.sizeOfOMathArray();
            }
            case 6: {
                return cTDirContentRunImpl.sizeOfCommentRangeStartArray();
            }
            case 7: {
                return cTDirContentRunImpl.sizeOfCommentRangeEndArray();
            }
            case 8: {
                return cTDirContentRunImpl.sizeOfCustomXmlInsRangeEndArray();
            }
            case 9: {
                return cTDirContentRunImpl.sizeOfMoveToRangeStartArray();
            }
            case 10: {
                return cTDirContentRunImpl.sizeOfCustomXmlArray();
            }
            case 11: {
                return cTDirContentRunImpl.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 12: {
                return cTDirContentRunImpl.sizeOfFldSimpleArray();
            }
            case 13: {
                return cTDirContentRunImpl.sizeOfDirArray();
            }
            case 14: {
                return cTDirContentRunImpl.sizeOfOMathParaArray();
            }
            case 15: {
                return cTDirContentRunImpl.sizeOfRArray();
            }
            case 16: {
                return cTDirContentRunImpl.sizeOfMoveFromRangeStartArray();
            }
            case 17: {
                return cTDirContentRunImpl.sizeOfMoveToArray();
            }
            case 18: {
                return cTDirContentRunImpl.sizeOfSmartTagArray();
            }
            case 19: {
                return cTDirContentRunImpl.sizeOfDelArray();
            }
            case 20: {
                return cTDirContentRunImpl.sizeOfBookmarkStartArray();
            }
            case 21: {
                return cTDirContentRunImpl.sizeOfHyperlinkArray();
            }
            case 22: {
                return cTDirContentRunImpl.sizeOfMoveToRangeEndArray();
            }
            case 23: {
                return cTDirContentRunImpl.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 24: {
                return cTDirContentRunImpl.sizeOfInsArray();
            }
            case 25: {
                return cTDirContentRunImpl.sizeOfMoveFromRangeEndArray();
            }
            case 26: {
                return cTDirContentRunImpl.sizeOfPermStartArray();
            }
            case 27: {
                return cTDirContentRunImpl.sizeOfCustomXmlDelRangeEndArray();
            }
            case 28: {
                return cTDirContentRunImpl.sizeOfPermEndArray();
            }
        }
        // Reached for every code outside 0 to 28, negatives included.
        return cTDirContentRunImpl.sizeOfCustomXmlMoveFromRangeEndArray();
    }
}
