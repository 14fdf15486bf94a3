/*
 * Removes one run-property child from a paragraph-mark run-properties element through Consumer. A
 * selector set at construction picks one of thirty removeX calls: 0 to 28 explicitly and
 * everything else through the default branch. The Integer given to accept is the zero-based
 * position in the chosen list. The code passes that position on unchanged, without comparing it to
 * the list size. Nothing is returned, so the caller learns nothing about whether an entry was
 * actually present.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * A Consumer implementation for invoking CTParaRPrImpl.removeX method.
 *
 */
public final class ParaRPrIndexRemover implements Consumer {

    /**
     * Fixed for the life of the instance; any value outside 0 to 28, negatives included, reaches
     * removeSz.
     */
    public final int index;
    /**
     * The properties element that every removal acts on.
     */
    public final CTParaRPrImpl target;

    public ParaRPrIndexRemover(CTParaRPrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // A null argument throws NullPointerException on unboxing; any other non-Integer type
        // throws ClassCastException.
        final var value = (Integer) arg;
        switch(index) {
            case 0:
                target.removeEastAsianLayout(value);
                break;
            case 1:
                target.removeImprint(value);
                break;
            case 2:
                target.removeOMath(value);
                break;
            case 3:
                target.removeOutline(value);
                break;
            case 4:
                target.removeDstrike(value);
                break;
            case 5:
                target.removeCs(value);
                break;
            case 6:
                target.removeEmboss(value);
                break;
            case 7:
                target.removeSpecVanish(value);
                break;
            case 8:
                target.removeICs(value);
                break;
            case 9:
                target.removeVertAlign(value);
                break;
            case 10:
                target.removeFitText(value);
                break;
            case 11:
                target.removeRtl(value);
                break;
            case 12:
                target.removeRFonts(value);
                break;
            case 13:
                target.removeStrike(value);
                break;
            case 14:
                target.removeHighlight(value);
                break;
            case 15:
                target.removeCaps(value);
                break;
            case 16:
                target.removePosition(value);
                break;
            case 17:
                target.removeEm(value);
                break;
            case 18:
                target.removeShd(value);
                break;
            case 19:
                target.removeI(value);
                break;
            case 20:
                target.removeShadow(value);
                break;
            case 21:
                target.removeSpacing(value);
                break;
            // Example: index 22 with argument 0 removes the first color child, and any later color
            // children move down one position.
            case 22:
                target.removeColor(value);
                break;
            case 23:
                target.removeBdr(value);
                break;
            case 24:
                target.removeSnapToGrid(value);
                break;
            case 25:
                target.removeU(value);
                break;
            case 26:
                target.removeNoProof(value);
                break;
            case 27:
                target.removeRStyle(value);
                break;
            case 28:
                target.removeW(value);
                break;
            // Selector 29 and every other unmatched value end here, so an out-of-range selector
            // removes from this list instead of failing.
            default:
                target.removeSz(value);
                break;
        }
    }
}
