/*
 * Removes one child element, picked by an integer code fixed at construction, from a body element
 * at an index supplied later through the raw Consumer interface. Each instance binds one target
 * and one code, so several removers for the same body can be handed out as plain Consumers that
 * take a boxed Integer. accept unboxes the index and routes it to exactly one remove method: codes
 * 0 to 28 have their own cases and any other value removes a bookmark end.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRemover
implements Consumer {
    /**
     * Chooses the child list that accept removes from; there is no range check, so a negative or
     * too-large code is not rejected and silently selects bookmark-end removal.
     */
    public final int op;
    /**
     * The body whose child lists every call to accept mutates; it cannot be replaced after
     * construction.
     */
    public final CTBodyImpl target;

    /**
     * Takes the target first and the code second; neither is checked here, so a null target only
     * fails when accept runs.
     */
    public BodyRemover(CTBodyImpl cTBodyImpl, int op) {
        this.op = op;
        this.target = cTBodyImpl;
    }

    @Override
    public final void accept(Object object) {
        int op = this.op;
        CTBodyImpl cTBodyImpl = this.target;
        // The argument must be an Integer: null fails on unboxing and any other type fails the
        // cast, both before anything is removed. The value is passed on unchanged, so the chosen
        // remove method handles its range.
        int index = (Integer)object;
        // Each case returns right after its call, so one call touches exactly one list; for
        // example, code 7 removes the paragraph at the index and code 3 the table.
        switch (op) {
            case 0: {
                cTBodyImpl.removeCustomXmlInsRangeEnd(index);
                return;
            }
            case 1: {
                cTBodyImpl.removeCommentRangeEnd(index);
                return;
            }
            case 2: {
                cTBodyImpl.removeCustomXmlMoveFromRangeEnd(index);
                return;
            }
            case 3: {
                cTBodyImpl.removeTbl(index);
                return;
            }
            case 4: {
                cTBodyImpl.removePermEnd(index);
                return;
            }
            case 5: {
                cTBodyImpl.removeMoveFromRangeStart(index);
                return;
            }
            case 6: {
                cTBodyImpl.removeMoveToRangeEnd(index);
                return;
            }
            case 7: {
                cTBodyImpl.removeP(index);
                return;
            }
            case 8: {
                cTBodyImpl.removeCustomXmlDelRangeStart(index);
                return;
            }
            case 9: {
                cTBodyImpl.removeOMath(index);
                return;
            }
            case 10: {
                cTBodyImpl.removeAltChunk(index);
                return;
            }
            case 11: {
                cTBodyImpl.removeDel(index);
                return;
            }
            case 12: {
                cTBodyImpl.removeMoveFrom(index);
                return;
            }
            case 13: {
                cTBodyImpl.removeCustomXmlMoveToRangeEnd(index);
                return;
            }
            case 14: {
                cTBodyImpl.removeCustomXmlMoveToRangeStart(index);
                return;
            }
            case 15: {
                cTBodyImpl.removeProofErr(index);
                return;
            }
            case 16: {
                cTBodyImpl.removeCommentRangeStart(index);
                return;
            }
            case 17: {
                cTBodyImpl.removeCustomXml(index);
                return;
            }
            case 18: {
                cTBodyImpl.removeCustomXmlInsRangeStart(index);
                return;
            }
            case 19: {
                cTBodyImpl.removeIns(index);
                return;
            }
            case 20: {
                cTBodyImpl.removeBookmarkStart(index);
                return;
            }
            case 21: {
                cTBodyImpl.removeCustomXmlMoveFromRangeStart(index);
                return;
            }
            case 22: {
                cTBodyImpl.removeOMathPara(index);
                return;
            }
            case 23: {
                cTBodyImpl.removeMoveTo(index);
                return;
            }
            case 24: {
                cTBodyImpl.removePermStart(index);
                return;
            }
            case 25: {
                cTBodyImpl.removeMoveFromRangeEnd(index);
                return;
            }
            case 26: {
                cTBodyImpl.removeSdt(index);
                return;
            }
            case 27: {
                cTBodyImpl.removeCustomXmlDelRangeEnd(index);
                return;
            }
            case 28: {
                cTBodyImpl.removeMoveToRangeStart(index);
                return;
            }
        }
        // Reached for every code outside 0 to 28, including negatives.
        cTBodyImpl.removeBookmarkEnd(index);
    }
}
