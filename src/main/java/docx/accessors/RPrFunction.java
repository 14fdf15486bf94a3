/*
 * Gives raw-Function access to the target's indexed property lists, with one list operation per
 * instance chosen by the selector fixed at construction. An even selector reads the element at the
 * given Integer index, and the odd selector after it inserts a new element of the same kind there
 * and returns it. Fifteen property kinds are covered, from OMath to Strike.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

// The selector picks which indexed element accessor of the target is called.
public final class RPrFunction implements Function {
    /**
     * Pairs map as selector / 2: 0 and 1 are OMath, 20 and 21 are B, and 28 and the default are
     * Strike.
     */
    public final int selector;
    public final CTRPrImpl target;

    public RPrFunction(CTRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.selector) {
            case 0:
                return this.target.getOMathArray((Integer)index);
            case 1:
                return this.target.insertNewOMath((Integer)index);
            case 2:
                return this.target.getIArray((Integer)index);
            case 3:
                return this.target.insertNewI((Integer)index);
            case 4:
                return this.target.getSpacingArray((Integer)index);
            case 5:
                return this.target.insertNewSpacing((Integer)index);
            case 6:
                return this.target.getOutlineArray((Integer)index);
            case 7:
                return this.target.insertNewOutline((Integer)index);
            case 8:
                return this.target.getSzCsArray((Integer)index);
            case 9:
                return this.target.insertNewSzCs((Integer)index);
            case 10:
                return this.target.getHighlightArray((Integer)index);
            case 11:
                return this.target.insertNewHighlight((Integer)index);
            // Worked example: selector 13 with index 0 inserts a new Cs element at position 0 of
            // that list and returns it, while selector 12 with index 0 reads the element there.
            case 12:
                return this.target.getCsArray((Integer)index);
            case 13:
                return this.target.insertNewCs((Integer)index);
            case 14:
                return this.target.getVanishArray((Integer)index);
            case 15:
                return this.target.insertNewVanish((Integer)index);
            case 16:
                return this.target.getLangArray((Integer)index);
            case 17:
                return this.target.insertNewLang((Integer)index);
            case 18:
                return this.target.getICsArray((Integer)index);
            case 19:
                return this.target.insertNewICs((Integer)index);
            case 20:
                return this.target.getBArray((Integer)index);
            case 21:
                return this.target.insertNewB((Integer)index);
            case 22:
                return this.target.getEastAsianLayoutArray((Integer)index);
            case 23:
                return this.target.insertNewEastAsianLayout((Integer)index);
            case 24:
                return this.target.getBCsArray((Integer)index);
            case 25:
                return this.target.insertNewBCs((Integer)index);
            case 26:
                return this.target.getKernArray((Integer)index);
            case 27:
                return this.target.insertNewKern((Integer)index);
            case 28:
                return this.target.getStrikeArray((Integer)index);
            // Selector 29 and any value outside 0 to 28 insert a new Strike element.
            default:
                return this.target.insertNewStrike((Integer)index);
        }
    }
}
