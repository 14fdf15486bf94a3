/*
 * Returns, through a Supplier, the current number of children of one type inside a paragraph-level
 * run-properties element, with kind choosing the type. Each get calls the matching sizeOf method
 * on the target, so the count reflects the element at call time, and the int is boxed to Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeSupplier2 implements Supplier {
    public final CTParaRPrImpl target;
    /**
     * Kinds 0 to 28 have their own case, and any other value reaches the default, which counts Sz
     * children.
     */
    public final int kind;

    public ParaRPrSizeSupplier2(CTParaRPrImpl target,
                                int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        int kind=this.kind;
        CTParaRPrImpl target=this.target;
        switch (kind) {
            case 0:return target.sizeOfEastAsianLayoutArray();

            case 1:return target.sizeOfImprintArray();

            case 2:return target.sizeOfOMathArray();

            case 3:return target.sizeOfOutlineArray();

            case 4:return target.sizeOfDstrikeArray();

            case 5:return target.sizeOfCsArray();

            case 6:return target.sizeOfEmbossArray();

            case 7:return target.sizeOfSpecVanishArray();

            case 8:return target.sizeOfICsArray();

            case 9:return target.sizeOfVertAlignArray();

            case 10:return target.sizeOfFitTextArray();

            case 11:return target.sizeOfRtlArray();

            case 12:return target.sizeOfRFontsArray();

            case 13:return target.sizeOfStrikeArray();

            case 14:return target.sizeOfHighlightArray();

            case 15:return target.sizeOfCapsArray();

            case 16:return target.sizeOfPositionArray();

            case 17:return target.sizeOfEmArray();

            case 18:return target.sizeOfShdArray();

            case 19:return target.sizeOfIArray();

            case 20:return target.sizeOfShadowArray();

            case 21:return target.sizeOfSpacingArray();

            case 22:return target.sizeOfColorArray();

            case 23:return target.sizeOfBdrArray();

            case 24:return target.sizeOfSnapToGridArray();

            case 25:return target.sizeOfUArray();

            case 26:return target.sizeOfNoProofArray();

            case 27:return target.sizeOfRStyleArray();

            case 28:return target.sizeOfWArray();

            // Because it is the default, kind 29, kind 500 and kind -3 all land here alike.
            default:return target.sizeOfSzArray();
        }
    }
}
