/*
 * Gives indexed read or insert access to one kind of child of a paragraph-mark run-properties
 * element, chosen once by the selector given to the constructor. apply unboxes the index and then
 * dispatches on the selector. Each even selector 2k reads the existing child at that index, and
 * 2k+1 inserts a new child of the same kind there and returns it. For example, selector 14 calls
 * getColorArray and 15 calls insertNewColor.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrChildFunction implements Function {
    public final int selector;
    public final CTParaRPrImpl target;

    public ParaRPrChildFunction(final CTParaRPrImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        // Unboxing needs an Integer argument, so null fails here with NullPointerException.
        final int i = (int) obj;
        switch (selector) {
            case 0: return target.getCapsArray(i);
            case 1: return target.insertNewCaps(i);
            case 2: return target.getPositionArray(i);
            case 3: return target.insertNewPosition(i);
            case 4: return target.getEmArray(i);
            case 5: return target.insertNewEm(i);
            case 6: return target.getShdArray(i);
            case 7: return target.insertNewShd(i);            
            case 8: return target.getIArray(i);
            case 9: return target.insertNewI(i);
            case 10: return target.getShadowArray(i);
            case 11: return target.insertNewShadow(i);
            case 12: return target.getSpacingArray(i);
            case 13: return target.insertNewSpacing(i);
            case 14: return target.getColorArray(i);
            case 15: return target.insertNewColor(i);
            case 16: return target.getBdrArray(i);
            case 17: return target.insertNewBdr(i);
            case 18: return target.getSnapToGridArray(i);
            case 19: return target.insertNewSnapToGrid(i);
            case 20: return target.getUArray(i);
            case 21: return target.insertNewU(i);
            case 22: return target.getNoProofArray(i);
            case 23: return target.insertNewNoProof(i);
            case 24: return target.getRStyleArray(i);
            case 25: return target.insertNewRStyle(i);
            case 26: return target.getWArray(i);
            case 27: return target.insertNewW(i);
            case 28: return target.getSzArray(i);
            // Selector 29 and any value outside 0 to 28, negatives included, insert a new sz
            // child, so a mistyped selector creates an element rather than failing.
            default: return target.insertNewSz(i);
        }
    }
}
