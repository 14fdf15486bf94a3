/*
 * Removes one repeated run-property entry, such as bold, size or colour, from an original
 * run-properties element at an index passed through the raw Consumer interface. The property kind
 * is fixed by an integer code at construction, so each instance removes only one kind from one
 * element. accept unboxes the index and makes exactly one remove call: codes 0 to 28 each map to a
 * property, and every other code removes a lang entry.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalRemover
implements Consumer {
    /**
     * Selects the property list; an unmatched value is not an error and removes a lang entry
     * instead.
     */
    public final int op;
    /**
     * Original run-properties element that every accept call changes.
     */
    public final CTRPrOriginalImpl target;

    /**
     * Target first, code second; both are stored as given without checks.
     */
    public RPrOriginalRemover(CTRPrOriginalImpl cTRPrOriginalImpl, int op) {
        this.op = op;
        this.target = cTRPrOriginalImpl;
    }

    @Override
    public final void accept(Object object) {
        int op = this.op;
        CTRPrOriginalImpl cTRPrOriginalImpl = this.target;
        // Null or non-Integer input fails here, before the switch and without side effects; the
        // index is forwarded unchanged.
        int index = (Integer)object;
        // Exactly one removal happens per call because each case returns right away; for example,
        // code 15 removes the b entry at the index, and code 26 removes the sz entry.
        switch (op) {
            case 0: {
                cTRPrOriginalImpl.removeBCs(index);
                return;
            }
            case 1: {
                cTRPrOriginalImpl.removeBdr(index);
                return;
            }
            case 2: {
                cTRPrOriginalImpl.removeICs(index);
                return;
            }
            case 3: {
                cTRPrOriginalImpl.removeSpacing(index);
                return;
            }
            case 4: {
                cTRPrOriginalImpl.removeImprint(index);
                return;
            }
            case 5: {
                cTRPrOriginalImpl.removeCaps(index);
                return;
            }
            case 6: {
                cTRPrOriginalImpl.removeRStyle(index);
                return;
            }
            case 7: {
                cTRPrOriginalImpl.removeEastAsianLayout(index);
                return;
            }
            case 8: {
                cTRPrOriginalImpl.removeEm(index);
                return;
            }
            case 9: {
                cTRPrOriginalImpl.removeFitText(index);
                return;
            }
            case 10: {
                cTRPrOriginalImpl.removeSmallCaps(index);
                return;
            }
            case 11: {
                cTRPrOriginalImpl.removeKern(index);
                return;
            }
            case 12: {
                cTRPrOriginalImpl.removeColor(index);
                return;
            }
            case 13: {
                cTRPrOriginalImpl.removeEffect(index);
                return;
            }
            case 14: {
                cTRPrOriginalImpl.removeVanish(index);
                return;
            }
            case 15: {
                cTRPrOriginalImpl.removeB(index);
                return;
            }
            case 16: {
                cTRPrOriginalImpl.removeNoProof(index);
                return;
            }
            case 17: {
                cTRPrOriginalImpl.removeU(index);
                return;
            }
            case 18: {
                cTRPrOriginalImpl.removeI(index);
                return;
            }
            case 19: {
                cTRPrOriginalImpl.removeStrike(index);
                return;
            }
            case 20: {
                cTRPrOriginalImpl.removeCs(index);
                return;
            }
            case 21: {
                cTRPrOriginalImpl.removeEmboss(index);
                return;
            }
            case 22: {
                cTRPrOriginalImpl.removeHighlight(index);
                return;
            }
            case 23: {
                cTRPrOriginalImpl.removeSnapToGrid(index);
                return;
            }
            case 24: {
                cTRPrOriginalImpl.removeSzCs(index);
                return;
            }
            case 25: {
                cTRPrOriginalImpl.removeWebHidden(index);
                return;
            }
            case 26: {
                cTRPrOriginalImpl.removeSz(index);
                return;
            }
            case 27: {
                cTRPrOriginalImpl.removePosition(index);
                return;
            }
            case 28: {
                cTRPrOriginalImpl.removeShd(index);
                return;
            }
        }
        // Used for every code outside 0 to 28, negatives included.
        cTRPrOriginalImpl.removeLang(index);
    }
}
