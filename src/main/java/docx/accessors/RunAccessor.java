/*
 * Reads or inserts one child of a run element, choosing the operation from an int selector fixed
 * at construction. Each even selector 2k reads the k-th child kind at index i through its
 * get...Array method, and 2k+1 inserts a new child of that kind at i through insertNew; 30
 * selectors cover 15 kinds. Results are returned as Object for the caller to cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunAccessor implements Function<Object, Object>
{
    // Chooses which array getter or inserter apply() calls
    public final int selector;
    /**
     * Run element that all calls act on; children added by insert selectors stay in it for later
     * calls.
     */
    public final CTRImpl target;

    public RunAccessor(CTRImpl target, final int selector) {this.selector = selector; this.target = target;}

    /**
     * i is unboxed to int, so a null i throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public final Object apply(final Object i)
    {
        switch(this.selector)
        {
        case 0: return this.target.getContentPartArray((Integer) i);
        case 1: return this.target.insertNewContentPart((Integer) i);
        case 2: return this.target.getPictArray((Integer) i);
        case 3: return this.target.insertNewPict((Integer) i);
        case 4: return this.target.getSymArray((Integer) i);
        case 5: return this.target.insertNewSym((Integer) i);
        // Example: selector 6 returns the cr element at i, and selector 7 adds a new cr at i and
        // returns it.
        case 6: return this.target.getCrArray((Integer) i);
        case 7: return this.target.insertNewCr((Integer) i);
        case 8: return this.target.getFootnoteReferenceArray((Integer) i);
        case 9: return this.target.insertNewFootnoteReference((Integer) i);
        case 10: return this.target.getAnnotationRefArray((Integer) i);
        case 11: return this.target.insertNewAnnotationRef((Integer) i);
        case 12: return this.target.getDayLongArray((Integer) i);
        case 13: return this.target.insertNewDayLong((Integer) i);
        case 14: return this.target.getRubyArray((Integer) i);
        case 15: return this.target.insertNewRuby((Integer) i);
        case 16: return this.target.getPtabArray((Integer) i);
        case 17: return this.target.insertNewPtab((Integer) i);
        case 18: return this.target.getSoftHyphenArray((Integer) i);
        case 19: return this.target.insertNewSoftHyphen((Integer) i);
        case 20: return this.target.getEndnoteRefArray((Integer) i);
        case 21: return this.target.insertNewEndnoteRef((Integer) i);
        case 22: return this.target.getTabArray((Integer) i);
        case 23: return this.target.insertNewTab((Integer) i);
        case 24: return this.target.getEndnoteReferenceArray((Integer) i);
        case 25: return this.target.insertNewEndnoteReference((Integer) i);
        case 26: return this.target.getFootnoteRefArray((Integer) i);
        case 27: return this.target.insertNewFootnoteRef((Integer) i);
        case 28: return this.target.getDrawingArray((Integer) i);
        // Selector 29 and every unlisted selector insert a new drawing, so any selector past 28 or
        // below 0 adds an element rather than reading one.
        default: return this.target.insertNewDrawing((Integer) i);
        }
    }
}
