/*
 * Deletes the element at a given position from one child list of a CTRPrOriginalImpl, chosen by
 * the index fixed at construction. The lists follow the order of the pairs in
 * RPrOriginalChildAccessor, so remover index k removes what accessor indices 2k and 2k+1 read and
 * insert.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalChildRemover implements Consumer {
    public final int index;
    public final CTRPrOriginalImpl target;

    public RPrOriginalChildRemover(final CTRPrOriginalImpl target,
                                   final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Index 8 and any value outside 0 to 7 remove an OMath. A non-Integer argument throws
     * ClassCastException, and null throws NullPointerException on unboxing.
     */
    @Override
    public final void accept(Object t) {
        switch (index) {
            case 0:
                target.removeVertAlign((Integer) t);
                break;
            case 1:
                target.removeShadow((Integer) t);
                break;
            case 2:
                target.removeRFonts((Integer) t);
                break;
            case 3:
                target.removeSpecVanish((Integer) t);
                break;
            case 4:
                target.removeRtl((Integer) t);
                break;
            case 5:
                target.removeDstrike((Integer) t);
                break;
            case 6:
                target.removeW((Integer) t);
                break;
            case 7:
                target.removeOutline((Integer) t);
                break;
            default:
                target.removeOMath((Integer) t);
                break;
        }
    }

}
