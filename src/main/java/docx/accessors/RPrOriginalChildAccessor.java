/*
 * Maps a fixed index to a read or an insert on one child list of a CTRPrOriginalImpl, applied at
 * the Integer position passed to apply. Indices come in pairs for each child kind: the even one
 * reads the element at that position, and the odd one inserts a new element there and returns it.
 * The kinds run in the same order as in RPrOriginalChildRemover, where kind k sits at remover
 * index k and at indices 2k and 2k+1 here.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalChildAccessor implements Function {
    public final int index;
    public final CTRPrOriginalImpl target;

    public RPrOriginalChildAccessor(final CTRPrOriginalImpl target,
                                    final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Example: Dstrike is remover index 5, so index 10 here reads a Dstrike and 11 inserts one.
     * Index 16 reads an OMath, and 17 or any other value inserts an OMath.
     */
    @Override
    public final Object apply(Object t) {
        switch (index) {
            case 0:
                return target.getVertAlignArray((Integer) t);
            case 1:
                return target.insertNewVertAlign((Integer) t);
            case 2:
                return target.getShadowArray((Integer) t);
            case 3:
                return target.insertNewShadow((Integer) t);
            case 4:
                return target.getRFontsArray((Integer) t);
            case 5:
                return target.insertNewRFonts((Integer) t);
            case 6:
                return target.getSpecVanishArray((Integer) t);
            case 7:
                return target.insertNewSpecVanish((Integer) t);
            case 8:
                return target.getRtlArray((Integer) t);
            case 9:
                return target.insertNewRtl((Integer) t);
            case 10:
                return target.getDstrikeArray((Integer) t);
            case 11:
                return target.insertNewDstrike((Integer) t);
            case 12:
                return target.getWArray((Integer) t);
            case 13:
                return target.insertNewW((Integer) t);
            case 14:
                return target.getOutlineArray((Integer) t);
            case 15:
                return target.insertNewOutline((Integer) t);
            case 16:
                return target.getOMathArray((Integer) t);
            default:
                return target.insertNewOMath((Integer) t);
        }
    }

}
