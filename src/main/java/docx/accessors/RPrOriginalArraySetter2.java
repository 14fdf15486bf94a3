/*
 * Writes a caller-supplied element into one slot of one of the 30 repeated property lists of a
 * CTRPrOriginalImpl, such as bold, italic, color, size, shading and language entries. It is a raw
 * BiConsumer, so generic update code can set any of these lists through one callback. The
 * constructor fixes the target and an ordinal, and each accept call turns that ordinal into one
 * indexed set method on the shared target. Only that setter's effect on the target remains after
 * the call.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

// Sets the element at the given index in the array selected by ordinal.
public final class RPrOriginalArraySetter2 implements BiConsumer {

    /**
     * The numbering is local to this class, and every value outside 0 to 28 reaches the shadow
     * list through the default branch.
     */
    public final int ordinal;

    /**
     * Property lists are written on this shared target in place, and a null target throws
     * NullPointerException on the first accept.
     */
    public final CTRPrOriginalImpl obj;

    /**
     * No argument is checked, so mismatches surface only inside accept.
     */
    public RPrOriginalArraySetter2(CTRPrOriginalImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The index must be a non-null Integer, or unboxing or casting throws before the write. For
     * example, ordinal 13 with (0, b) calls setBArray(0, b). Fifteen of the lists take CTOnOff:
     * ordinals 0, 2, 4, 5, 9, 12, 13, 14, 16, 17, 18, 19, 21, 23 and the default. A wrong ordinal
     * among them is not caught by the cast and silently changes another property; likewise 10, 22
     * and 24 all take CTHpsMeasure.
     */
    @Override
    public final void accept(Object o, Object o2) {
        switch (this.ordinal) {
            case 0:
                this.obj.setBCsArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 1:
                this.obj.setBdrArray(((Integer) o).intValue(), (CTBorder) o2);
                return;
            case 2:
                this.obj.setICsArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 3:
                this.obj.setSpacingArray(((Integer) o).intValue(), (CTSignedTwipsMeasure) o2);
                return;
            case 4:
                this.obj.setImprintArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 5:
                this.obj.setCapsArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 6:
                this.obj.setRStyleArray(((Integer) o).intValue(), (CTString) o2);
                return;
            case 7:
                this.obj.setEmArray(((Integer) o).intValue(), (CTEm) o2);
                return;
            case 8:
                this.obj.setFitTextArray(((Integer) o).intValue(), (CTFitText) o2);
                return;
            case 9:
                this.obj.setSmallCapsArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 10:
                this.obj.setKernArray(((Integer) o).intValue(), (CTHpsMeasure) o2);
                return;
            case 11:
                this.obj.setColorArray(((Integer) o).intValue(), (CTColor) o2);
                return;
            case 12:
                this.obj.setVanishArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 13:
                this.obj.setBArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 14:
                this.obj.setNoProofArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 15:
                this.obj.setUArray(((Integer) o).intValue(), (CTUnderline) o2);
                return;
            case 16:
                this.obj.setIArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 17:
                this.obj.setStrikeArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 18:
                this.obj.setCsArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 19:
                this.obj.setEmbossArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 20:
                this.obj.setHighlightArray(((Integer) o).intValue(), (CTHighlight) o2);
                return;
            case 21:
                this.obj.setSnapToGridArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 22:
                this.obj.setSzCsArray(((Integer) o).intValue(), (CTHpsMeasure) o2);
                return;
            case 23:
                this.obj.setWebHiddenArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
            case 24:
                this.obj.setSzArray(((Integer) o).intValue(), (CTHpsMeasure) o2);
                return;
            case 25:
                this.obj.setPositionArray(((Integer) o).intValue(), (CTSignedHpsMeasure) o2);
                return;
            case 26:
                this.obj.setShdArray(((Integer) o).intValue(), (CTShd) o2);
                return;
            case 27:
                this.obj.setLangArray(((Integer) o).intValue(), (CTLanguage) o2);
                return;
            case 28:
                this.obj.setVertAlignArray(((Integer) o).intValue(), (CTVerticalAlignRun) o2);
                return;
            // Taken for 29 and for any unexpected ordinal, so an out-of-range value writes a
            // shadow entry rather than failing.
            default:
                this.obj.setShadowArray(((Integer) o).intValue(), (CTOnOff) o2);
                return;
        }
    }
}
