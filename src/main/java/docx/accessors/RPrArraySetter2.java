/*
 * Replaces the element at a given index in one of thirty repeated formatting child lists of a
 * run-properties element, choosing the list by an opIndex fixed at construction. Arguments come in
 * through the raw BiConsumer interface as Object, so the index is cast to Integer and unboxed and
 * the value is cast to the element type that list holds before the matching setter is called.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

// Sets the element at the given index in one of the target's arrays. opIndex specifies which list.
public final class RPrArraySetter2 implements BiConsumer {
    /**
     * Numbers 0 to 28 map to the cases below in the order written, which is not alphabetical; 29
     * and any other value fall to the imprint list.
     */
    public final int opIndex;
    public final CTRPrImpl target;

    public RPrArraySetter2(CTRPrImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object obj) {
        // Both casts are evaluated as arguments before the setter runs, so a value of the wrong
        // element type throws ClassCastException and leaves the target as it was; a null index
        // fails on unboxing with NullPointerException.
        switch (opIndex) {
            // Most lists here, such as oMath, i, b, caps and vanish, share the CTOnOff element
            // type, so the cast cannot tell them apart: a CTOnOff value given with opIndex 9 goes
            // to the iCs list and with opIndex 1 to the i list, and only opIndex decides.
            case 0:
                target.setOMathArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 1:
                target.setIArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 2:
                target.setSpacingArray(((Integer)i).intValue(), (CTSignedTwipsMeasure)obj); break;
            case 3:
                target.setOutlineArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            // szCs in case 4 and kern in case 12 both take CTHpsMeasure, so the same reasoning
            // applies to that pair.
            case 4:
                target.setSzCsArray(((Integer)i).intValue(), (CTHpsMeasure)obj); break;
            case 5:
                target.setHighlightArray(((Integer)i).intValue(), (CTHighlight)obj); break;
            case 6:
                target.setCsArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 7:
                target.setVanishArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 8:
                target.setLangArray(((Integer)i).intValue(), (CTLanguage)obj); break;
            case 9:
                target.setICsArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 10:
                target.setBArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 11:
                target.setBCsArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 12:
                target.setKernArray(((Integer)i).intValue(), (CTHpsMeasure)obj); break;
            case 13:
                target.setStrikeArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 14:
                target.setDstrikeArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 15:
                target.setCapsArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 16:
                target.setFitTextArray(((Integer)i).intValue(), (CTFitText)obj); break;
            case 17:
                target.setVertAlignArray(((Integer)i).intValue(), (CTVerticalAlignRun)obj); break;
            case 18:
                target.setShadowArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 19:
                target.setSnapToGridArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 20:
                target.setSpecVanishArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            // position in case 21 takes the signed CTSignedHpsMeasure, not the CTHpsMeasure of
            // szCs and kern, so values meant for those lists fail the cast here.
            case 21:
                target.setPositionArray(((Integer)i).intValue(), (CTSignedHpsMeasure)obj); break;
            case 22:
                target.setEmbossArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 23:
                target.setRStyleArray(((Integer)i).intValue(), (CTString)obj); break;
            case 24:
                target.setShdArray(((Integer)i).intValue(), (CTShd)obj); break;
            case 25:
                target.setNoProofArray(((Integer)i).intValue(), (CTOnOff)obj); break;
            case 26:
                target.setEmArray(((Integer)i).intValue(), (CTEm)obj); break;
            case 27:
                target.setUArray(((Integer)i).intValue(), (CTUnderline)obj); break;
            case 28:
                target.setRFontsArray(((Integer)i).intValue(), (CTFonts)obj); break;
            default:
                target.setImprintArray(((Integer)i).intValue(), (CTOnOff)obj); break;
        }
    }
}
