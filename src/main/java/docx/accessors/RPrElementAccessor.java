/*
 * Gives indexed access to the repeated run-property children of a CTRPrImpl bean through a single
 * Function type, with one instance per list and operation. The opcode stored at construction pairs
 * a child type with an operation. Even values call the get...Array(int) reader and return the
 * existing element, and odd values call insertNew...(int) and return the newly created one.
 * Fourteen pairs cover dstrike through em, and 28 and 29 handle u.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrElementAccessor implements Function {
    /**
     * Valid values run from 0 to 29. Anything else is not rejected and is handled as 29.
     */
    public final int opcode;
    public final CTRPrImpl target;

    public RPrElementAccessor(CTRPrImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        CTRPrImpl target = this.target;
        // Unboxing the Object index requires a non-null Integer, so a bad index fails here before
        // any child is read or created.
        int position = (int) index;
        
        switch (opcode)
        {
        case 0:
            return target.getDstrikeArray(position);
        case 1:
            return target.insertNewDstrike(position);
        case 2:
            return target.getCapsArray(position);
        case 3:
            return target.insertNewCaps(position);
        case 4:
            return target.getFitTextArray(position);
        case 5:
            return target.insertNewFitText(position);
        case 6:
            return target.getVertAlignArray(position);
        case 7:
            return target.insertNewVertAlign(position);
        case 8:
            return target.getShadowArray(position);
        case 9:
            return target.insertNewShadow(position);
        case 10:
            return target.getSnapToGridArray(position);
        case 11:
            return target.insertNewSnapToGrid(position);
        case 12:
            return target.getSpecVanishArray(position);
        case 13:
            return target.insertNewSpecVanish(position);
        // Here position is the list index, while getPositionArray and insertNewPosition act on the
        // position child element. Opcode 14 with index 2 returns the third such child.
        case 14:
            return target.getPositionArray(position);
        case 15:
            return target.insertNewPosition(position);
        case 16:
            return target.getEmbossArray(position);
        case 17:
            return target.insertNewEmboss(position);
        case 18:
            return target.getRStyleArray(position);
        case 19:
            return target.insertNewRStyle(position);
        case 20:
            return target.getShdArray(position);
        case 21:
            return target.insertNewShd(position);
        case 22:
            return target.getEffectArray(position);
        case 23:
            return target.insertNewEffect(position);
        case 24:
            return target.getNoProofArray(position);
        case 25:
            return target.insertNewNoProof(position);
        case 26:
            return target.getEmArray(position);
        case 27:
            return target.insertNewEm(position);
        case 28:
            return target.getUArray(position);
        // Opcode 29 and every unlisted opcode reach this branch, so those calls add a new u child.
        default:
            return target.insertNewU(position);
        }
	}
}
