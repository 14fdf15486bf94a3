/*
 * Reads or creates one child element of a cell-level structured-document-tag content element at a
 * given index, with the operation selected by an integer code fixed at construction. Each even
 * code 2k fetches the existing element at the index and the next odd code 2k+1 inserts a new
 * element of that same kind at the index and returns it. apply unboxes the argument, performs one
 * library call and returns its result as an Object that callers cast to the expected type.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellAccessor
implements Function {
    /**
     * Even values read and odd values insert; a value outside 0 to 29 is not rejected and behaves
     * like 29, inserting a del element.
     */
    public final int op;
    /**
     * Content element modified by insert codes; read codes leave it as it was.
     */
    public final CTSdtContentCellImpl target;

    /**
     * Target then code; a null target only fails when apply is called.
     */
    public SdtContentCellAccessor(CTSdtContentCellImpl cTSdtContentCellImpl, int op) {
        this.op = op;
        this.target = cTSdtContentCellImpl;
    }

    @Override
    public final Object apply(Object object) {
        int op = this.op;
        CTSdtContentCellImpl cTSdtContentCellImpl = this.target;
        // A null or non-Integer argument fails here, before the switch; the index is forwarded
        // unchanged, so its range is the library method's concern.
        int index = (Integer)object;
        // Example: code 12 returns the tc element at the index, and code 13 inserts a new tc
        // element there and returns it.
        switch (op) {
            case 0: {
                return cTSdtContentCellImpl.getBookmarkEndArray(index);
            }
            case 1: {
                return cTSdtContentCellImpl.insertNewBookmarkEnd(index);
            }
            case 2: {
                return cTSdtContentCellImpl.getCustomXmlMoveFromRangeStartArray(index);
            }
            case 3: {
                return cTSdtContentCellImpl.insertNewCustomXmlMoveFromRangeStart(index);
            }
            case 4: {
                return cTSdtContentCellImpl.getCustomXmlDelRangeStartArray(index);
            }
            case 5: {
                return cTSdtContentCellImpl.insertNewCustomXmlDelRangeStart(index);
            }
            case 6: {
                return cTSdtContentCellImpl.getOMathArray(index);
            }
            case 7: {
                return cTSdtContentCellImpl.insertNewOMath(index);
            }
            case 8: {
                return cTSdtContentCellImpl.getBookmarkStartArray(index);
            }
            case 9: {
                return cTSdtContentCellImpl.insertNewBookmarkStart(index);
            }
            case 10: {
                return cTSdtContentCellImpl.getPermStartArray(index);
            }
            case 11: {
                return cTSdtContentCellImpl.insertNewPermStart(index);
            }
            case 12: {
                return cTSdtContentCellImpl.getTcArray(index);
            }
            case 13: {
                return cTSdtContentCellImpl.insertNewTc(index);
            }
            case 14: {
                return cTSdtContentCellImpl.getCustomXmlArray(index);
            }
            case 15: {
                return cTSdtContentCellImpl.insertNewCustomXml(index);
            }
            case 16: {
                return cTSdtContentCellImpl.getCustomXmlInsRangeStartArray(index);
            }
            case 17: {
                return cTSdtContentCellImpl.insertNewCustomXmlInsRangeStart(index);
            }
            case 18: {
                return cTSdtContentCellImpl.getPermEndArray(index);
            }
            case 19: {
                return cTSdtContentCellImpl.insertNewPermEnd(index);
            }
            case 20: {
                return cTSdtContentCellImpl.getMoveFromRangeStartArray(index);
            }
            case 21: {
                return cTSdtContentCellImpl.insertNewMoveFromRangeStart(index);
            }
            case 22: {
                return cTSdtContentCellImpl.getProofErrArray(index);
            }
            case 23: {
                return cTSdtContentCellImpl.insertNewProofErr(index);
            }
            case 24: {
                return cTSdtContentCellImpl.getMoveFromArray(index);
            }
            case 25: {
                return cTSdtContentCellImpl.insertNewMoveFrom(index);
            }
            case 26: {
                return cTSdtContentCellImpl.getCustomXmlMoveToRangeEndArray(index);
            }
            case 27: {
                return cTSdtContentCellImpl.insertNewCustomXmlMoveToRangeEnd(index);
            }
            case 28: {
                return cTSdtContentCellImpl.getDelArray(index);
            }
        }
        // Handles code 29, the insert half of the del pair, together with every other code that
        // has no case.
        return cTSdtContentCellImpl.insertNewDel(index);
    }
}
