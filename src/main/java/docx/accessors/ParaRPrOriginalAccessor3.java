/*
 * Reads or inserts one entry of a repeated run-property child of an original paragraph
 * run-properties element at an index, chosen by an integer code fixed at construction. Even codes
 * 0 to 16 fetch the existing entry, the following odd code inserts a new entry of the same kind
 * there, and any other code inserts a new sz entry.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalAccessor3
implements Function {
    /**
     * Pairs run 0/1 vanish through 16/17 sz; since 17 has no case, it shares the fallback with all
     * unknown codes.
     */
    public final int op;
    public final CTParaRPrOriginalImpl target;

    /**
     * Target then code; nothing is validated until apply runs.
     */
    public ParaRPrOriginalAccessor3(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int op) {
        this.op = op;
        this.target = cTParaRPrOriginalImpl;
    }

    @Override
    public final Object apply(Object object) {
        int op = this.op;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        // The argument is unboxed before the switch, so null or a non-Integer fails without
        // changing the target.
        int index = (Integer)object;
        // Example: code 8 returns the b entry at the index, and code 9 inserts a new b entry there
        // and returns it.
        switch (op) {
            case 0: {
                return cTParaRPrOriginalImpl.getVanishArray(index);
            }
            case 1: {
                return cTParaRPrOriginalImpl.insertNewVanish(index);
            }
            case 2: {
                return cTParaRPrOriginalImpl.getEmbossArray(index);
            }
            case 3: {
                return cTParaRPrOriginalImpl.insertNewEmboss(index);
            }
            case 4: {
                return cTParaRPrOriginalImpl.getHighlightArray(index);
            }
            case 5: {
                return cTParaRPrOriginalImpl.insertNewHighlight(index);
            }
            case 6: {
                return cTParaRPrOriginalImpl.getWebHiddenArray(index);
            }
            case 7: {
                return cTParaRPrOriginalImpl.insertNewWebHidden(index);
            }
            case 8: {
                return cTParaRPrOriginalImpl.getBArray(index);
            }
            case 9: {
                return cTParaRPrOriginalImpl.insertNewB(index);
            }
            case 10: {
                return cTParaRPrOriginalImpl.getSzCsArray(index);
            }
            case 11: {
                return cTParaRPrOriginalImpl.insertNewSzCs(index);
            }
            case 12: {
                return cTParaRPrOriginalImpl.getCapsArray(index);
            }
            case 13: {
                return cTParaRPrOriginalImpl.insertNewCaps(index);
            }
            case 14: {
                return cTParaRPrOriginalImpl.getBdrArray(index);
            }
            case 15: {
                return cTParaRPrOriginalImpl.insertNewBdr(index);
            }
            case 16: {
                return cTParaRPrOriginalImpl.getSzArray(index);
            }
        }
        // Reached for code 17 and every code outside 0 to 16.
        return cTParaRPrOriginalImpl.insertNewSz(index);
    }
}
