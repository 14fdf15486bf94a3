/*
 * Reads or creates one child element of a block-level structured-document-tag content element at a
 * given index, chosen by an integer code fixed at construction. Codes form pairs: even code 2k
 * returns the existing element at the index and odd code 2k+1 inserts a fresh element of that kind
 * there and returns it. apply unboxes the index, makes one library call and hands back its result
 * as an Object the caller must cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction
implements Function {
    /**
     * Even values read and odd values insert; 27 and any value outside 0 to 26 insert a custom-XML
     * insertion range start.
     */
    public final int op;
    /**
     * Content element that insert codes modify and read codes only inspect.
     */
    public final CTSdtContentBlockImpl target;

    public SdtContentBlockFunction(CTSdtContentBlockImpl cTSdtContentBlockImpl, int op) {
        this.op = op;
        this.target = cTSdtContentBlockImpl;
    }

    @Override
    public final Object apply(Object object) {
        int op = this.op;
        CTSdtContentBlockImpl cTSdtContentBlockImpl = this.target;
        // The unboxing runs before the switch, so a null or non-Integer argument fails without
        // touching the target.
        int index = (Integer)object;
        // Example: code 18 returns the p element at the index, and code 19 inserts a new p element
        // at that index and returns it.
        switch (op) {
            case 0: {
                return cTSdtContentBlockImpl.getSdtArray(index);
            }
            case 1: {
                return cTSdtContentBlockImpl.insertNewSdt(index);
            }
            case 2: {
                return cTSdtContentBlockImpl.getDelArray(index);
            }
            case 3: {
                return cTSdtContentBlockImpl.insertNewDel(index);
            }
            case 4: {
                return cTSdtContentBlockImpl.getBookmarkStartArray(index);
            }
            case 5: {
                return cTSdtContentBlockImpl.insertNewBookmarkStart(index);
            }
            case 6: {
                return cTSdtContentBlockImpl.getPermStartArray(index);
            }
            case 7: {
                return cTSdtContentBlockImpl.insertNewPermStart(index);
            }
            case 8: {
                return cTSdtContentBlockImpl.getCustomXmlDelRangeEndArray(index);
            }
            case 9: {
                return cTSdtContentBlockImpl.insertNewCustomXmlDelRangeEnd(index);
            }
            case 10: {
                return cTSdtContentBlockImpl.getInsArray(index);
            }
            case 11: {
                return cTSdtContentBlockImpl.insertNewIns(index);
            }
            case 12: {
                return cTSdtContentBlockImpl.getCustomXmlMoveToRangeEndArray(index);
            }
            case 13: {
                return cTSdtContentBlockImpl.insertNewCustomXmlMoveToRangeEnd(index);
            }
            case 14: {
                return cTSdtContentBlockImpl.getCustomXmlInsRangeEndArray(index);
            }
            case 15: {
                return cTSdtContentBlockImpl.insertNewCustomXmlInsRangeEnd(index);
            }
            case 16: {
                return cTSdtContentBlockImpl.getOMathParaArray(index);
            }
            case 17: {
                return cTSdtContentBlockImpl.insertNewOMathPara(index);
            }
            case 18: {
                return cTSdtContentBlockImpl.getPArray(index);
            }
            case 19: {
                return cTSdtContentBlockImpl.insertNewP(index);
            }
            case 20: {
                return cTSdtContentBlockImpl.getMoveFromArray(index);
            }
            case 21: {
                return cTSdtContentBlockImpl.insertNewMoveFrom(index);
            }
            case 22: {
                return cTSdtContentBlockImpl.getCommentRangeEndArray(index);
            }
            case 23: {
                return cTSdtContentBlockImpl.insertNewCommentRangeEnd(index);
            }
            case 24: {
                return cTSdtContentBlockImpl.getMoveFromRangeEndArray(index);
            }
            case 25: {
                return cTSdtContentBlockImpl.insertNewMoveFromRangeEnd(index);
            }
            case 26: {
                return cTSdtContentBlockImpl.getCustomXmlInsRangeStartArray(index);
            }
        }
        // Reached for code 27, which has no case of its own, and for every other unmatched code.
        return cTSdtContentBlockImpl.insertNewCustomXmlInsRangeStart(index);
    }
}
