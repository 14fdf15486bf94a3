/*
 * Wraps a CTParaRPrOriginalImpl and a fixed selector as a raw Supplier that returns how many
 * elements one of nine child lists currently holds, boxed as an Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier
        implements Supplier {
    public final CTParaRPrOriginalImpl target;
    // selects which element array get() reports the size of
    public final int index;

    public ParaRPrSizeSupplier(CTParaRPrOriginalImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        int idx = this.index;
        CTParaRPrOriginalImpl impl = this.target;
        // The count is read afresh on every get() call. Valid positions for that list run from 0
        // to the count minus 1, and a count of 0 means the list is empty.
        switch (idx) {
            case 0:
                return impl.sizeOfVanishArray();
            case 1:
                return impl.sizeOfEmbossArray();
            case 2:
                return impl.sizeOfHighlightArray();
            case 3:
                return impl.sizeOfWebHiddenArray();
            case 4:
                return impl.sizeOfBArray();
            case 5:
                return impl.sizeOfSzCsArray();
            case 6:
                return impl.sizeOfCapsArray();
            case 7:
                return impl.sizeOfBdrArray();
            // Selector 8, and any value outside 0 to 7, reports the Sz list.
            default:
                return impl.sizeOfSzArray();
        }

    }
}
