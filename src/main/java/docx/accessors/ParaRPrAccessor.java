/*
 * Reads or inserts one child of a CTParaRPrImpl element, with the operation picked by an int
 * selector fixed at construction. Each even selector calls a get...Array method at index i, and
 * the next odd selector calls the insertNew method for the same child kind; 30 selectors cover 15
 * kinds. The result comes back as Object for the caller to cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrAccessor implements Function<Object, Object>
{
    // Chooses which array getter or inserter apply() calls
    public final int selector;
    /**
     * Element that all reads and inserts go to; each instance is bound to one element and one
     * selector.
     */
    public final CTParaRPrImpl target;

    public ParaRPrAccessor(CTParaRPrImpl target, final int selector) {this.selector = selector; this.target = target;}

    /**
     * A null i fails on unboxing and a non-Integer fails the cast, both before the target is
     * called.
     */
    @Override
    public final Object apply(final Object i)
    {
        switch(this.selector)
        {
        case 0: return this.target.getEastAsianLayoutArray((Integer) i);
        case 1: return this.target.insertNewEastAsianLayout((Integer) i);
        case 2: return this.target.getImprintArray((Integer) i);
        case 3: return this.target.insertNewImprint((Integer) i);
        case 4: return this.target.getOMathArray((Integer) i);
        case 5: return this.target.insertNewOMath((Integer) i);
        case 6: return this.target.getOutlineArray((Integer) i);
        case 7: return this.target.insertNewOutline((Integer) i);
        // Worked pair: selector 8 returns the dstrike element already at i, and selector 9 creates
        // a new dstrike at i and returns it.
        case 8: return this.target.getDstrikeArray((Integer) i);
        case 9: return this.target.insertNewDstrike((Integer) i);
        case 10: return this.target.getCsArray((Integer) i);
        case 11: return this.target.insertNewCs((Integer) i);
        case 12: return this.target.getEmbossArray((Integer) i);
        case 13: return this.target.insertNewEmboss((Integer) i);
        case 14: return this.target.getSpecVanishArray((Integer) i);
        case 15: return this.target.insertNewSpecVanish((Integer) i);
        case 16: return this.target.getICsArray((Integer) i);
        case 17: return this.target.insertNewICs((Integer) i);
        case 18: return this.target.getVertAlignArray((Integer) i);
        case 19: return this.target.insertNewVertAlign((Integer) i);
        case 20: return this.target.getFitTextArray((Integer) i);
        case 21: return this.target.insertNewFitText((Integer) i);
        case 22: return this.target.getRtlArray((Integer) i);
        case 23: return this.target.insertNewRtl((Integer) i);
        case 24: return this.target.getRFontsArray((Integer) i);
        case 25: return this.target.insertNewRFonts((Integer) i);
        case 26: return this.target.getStrikeArray((Integer) i);
        case 27: return this.target.insertNewStrike((Integer) i);
        case 28: return this.target.getHighlightArray((Integer) i);
        // Selector 29 and every value not matched above insert a new highlight element rather than
        // reading one.
        default: return this.target.insertNewHighlight((Integer) i);
        }
    }
}
