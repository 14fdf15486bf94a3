/*
 * Reads or creates one child element of a footnote or endnote element at a given index, with the
 * operation chosen by an integer code fixed at construction. Codes come in pairs: an even code 2k
 * fetches the existing element at the index and the odd code 2k+1 inserts a new element of the
 * same kind there and returns it. apply unboxes the index, runs exactly one library call and
 * returns its result as a plain Object that the caller must cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnAccessor2
implements Function {
    /**
     * Even values read and odd values insert; values outside 0 to 29 are not rejected and behave
     * like 29, inserting a move-from element.
     */
    public final int op;
    /**
     * Footnote or endnote element that insert codes modify; read codes leave it unchanged.
     */
    public final CTFtnEdnImpl target;

    public FtnEdnAccessor2(CTFtnEdnImpl cTFtnEdnImpl, int op) {
        this.op = op;
        this.target = cTFtnEdnImpl;
    }

    @Override
    public final Object apply(Object object) {
        int op = this.op;
        CTFtnEdnImpl cTFtnEdnImpl = this.target;
        // A null or non-Integer argument fails here, before the target is touched; the index is
        // forwarded unchanged to the chosen method.
        int index = (Integer)object;
        // Example: code 20 returns the table at the index, while code 21 inserts a new table at
        // that index and returns the newly created one.
        switch (op) {
            case 0: {
                return cTFtnEdnImpl.getCustomXmlDelRangeStartArray(index);
            }
            case 1: {
                return cTFtnEdnImpl.insertNewCustomXmlDelRangeStart(index);
            }
            case 2: {
                return cTFtnEdnImpl.getMoveFromRangeEndArray(index);
            }
            case 3: {
                return cTFtnEdnImpl.insertNewMoveFromRangeEnd(index);
            }
            case 4: {
                return cTFtnEdnImpl.getCustomXmlMoveToRangeStartArray(index);
            }
            case 5: {
                return cTFtnEdnImpl.insertNewCustomXmlMoveToRangeStart(index);
            }
            case 6: {
                return cTFtnEdnImpl.getPermStartArray(index);
            }
            case 7: {
                return cTFtnEdnImpl.insertNewPermStart(index);
            }
            case 8: {
                return cTFtnEdnImpl.getCustomXmlArray(index);
            }
            case 9: {
                return cTFtnEdnImpl.insertNewCustomXml(index);
            }
            case 10: {
                return cTFtnEdnImpl.getInsArray(index);
            }
            case 11: {
                return cTFtnEdnImpl.insertNewIns(index);
            }
            case 12: {
                return cTFtnEdnImpl.getCustomXmlMoveFromRangeStartArray(index);
            }
            case 13: {
                return cTFtnEdnImpl.insertNewCustomXmlMoveFromRangeStart(index);
            }
            case 14: {
                return cTFtnEdnImpl.getMoveToRangeStartArray(index);
            }
            case 15: {
                return cTFtnEdnImpl.insertNewMoveToRangeStart(index);
            }
            case 16: {
                return cTFtnEdnImpl.getSdtArray(index);
            }
            case 17: {
                return cTFtnEdnImpl.insertNewSdt(index);
            }
            case 18: {
                return cTFtnEdnImpl.getProofErrArray(index);
            }
            case 19: {
                return cTFtnEdnImpl.insertNewProofErr(index);
            }
            case 20: {
                return cTFtnEdnImpl.getTblArray(index);
            }
            case 21: {
                return cTFtnEdnImpl.insertNewTbl(index);
            }
            case 22: {
                return cTFtnEdnImpl.getMoveToArray(index);
            }
            case 23: {
                return cTFtnEdnImpl.insertNewMoveTo(index);
            }
            case 24: {
                return cTFtnEdnImpl.getCommentRangeStartArray(index);
            }
            case 25: {
                return cTFtnEdnImpl.insertNewCommentRangeStart(index);
            }
            case 26: {
                return cTFtnEdnImpl.getOMathArray(index);
            }
            case 27: {
                return cTFtnEdnImpl.insertNewOMath(index);
            }
            case 28: {
                return cTFtnEdnImpl.getMoveFromArray(index);
            }
        }
        // Covers code 29, the insert half of the move-from pair, and every other code without its
        // own case.
        return cTFtnEdnImpl.insertNewMoveFrom(index);
    }
}
