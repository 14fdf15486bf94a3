/*
 * Reads or creates one element of a repeated formatting child list inside a paragraph-mark
 * run-properties element, with both the list and the action fixed by opIndex. Lists come in pairs:
 * an even opIndex reads the element at the given position, and the next odd one inserts a new
 * element there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// Function for object based arrays. opIndex specifies which list to get or to insert at.
public final class ParaRPrArrayAccessor implements Function {
    public final int opIndex;
    public final CTParaRPrImpl target;

    public ParaRPrArrayAccessor(CTParaRPrImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // The input is unboxed once, before the switch, so a null or non-Integer input fails
        // before any list is touched.
        final int i = (Integer) input;
        // Worked pairing: opIndex 7 gives 7 / 2 = 3, the fourth list in case order (b, smallCaps,
        // webHidden, lang), and is odd, so it inserts a new lang element.
        switch (opIndex) {
            case 0:
                return target.getBArray(i);
            case 1:
                return target.insertNewB(i);
            case 2:
                return target.getSmallCapsArray(i);
            case 3:
                return target.insertNewSmallCaps(i);
            case 4:
                return target.getWebHiddenArray(i);
            case 5:
                return target.insertNewWebHidden(i);
            case 6:
                return target.getLangArray(i);
            case 7:
                return target.insertNewLang(i);
            case 8:
                return target.getSzCsArray(i);
            case 9:
                return target.insertNewSzCs(i);
            case 10:
                return target.getKernArray(i);
            case 11:
                return target.insertNewKern(i);
            case 12:
                return target.getEffectArray(i);
            case 13:
                return target.insertNewEffect(i);
            case 14:
                return target.getBCsArray(i);
            case 15:
                return target.insertNewBCs(i);
            case 16:
                return target.getVanishArray(i);
            // opIndex 17 and any unlisted value insert a new vanish element.
            default:
                return target.insertNewVanish(i);
        }
    }
}
