/*
 * Routes an index and value to one of the target's thirty indexed property setters through a raw
 * BiConsumer, so generic code can write a property element without naming its type. The selector
 * given at construction fixes the setter. accept casts the index to Integer and the value to that
 * setter's element type, then makes one call. Both fields are final, so an instance's selector and
 * target never change after construction.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// The selector picks which indexed element setter of the target is called.
public final class ParaRPrSetter implements BiConsumer {
    /**
     * Values 0 to 28 each pick one named setter; 29 and anything else, negative values included,
     * pick setBArray.
     */
    public final int selector;
    /**
     * Receives every write made through this instance.
     */
    public final CTParaRPrImpl target;

    public ParaRPrSetter(CTParaRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Each case ends in break so only one setter runs. For example, dropping the break after
        // case 0 would also write the same CTOnOff into the OMath list through case 1, with no
        // error, because both casts succeed.
        switch(this.selector) {
            case 0:
                this.target.setImprintArray((Integer)index, (CTOnOff)value);
                break;
            case 1:
                this.target.setOMathArray((Integer)index, (CTOnOff)value);
                break;
            case 2:
                this.target.setOutlineArray((Integer)index, (CTOnOff)value);
                break;
            case 3:
                this.target.setDstrikeArray((Integer)index, (CTOnOff)value);
                break;
            case 4:
                this.target.setCsArray((Integer)index, (CTOnOff)value);
                break;
            case 5:
                this.target.setEmbossArray((Integer)index, (CTOnOff)value);
                break;
            case 6:
                this.target.setSpecVanishArray((Integer)index, (CTOnOff)value);
                break;
            case 7:
                this.target.setICsArray((Integer)index, (CTOnOff)value);
                break;
            // First case whose value is not CTOnOff: passing a CTOnOff with selector 8 throws
            // ClassCastException at this cast, and nothing is written.
            case 8:
                this.target.setVertAlignArray((Integer)index, (CTVerticalAlignRun)value);
                break;
            case 9:
                this.target.setFitTextArray((Integer)index, (CTFitText)value);
                break;
            case 10:
                this.target.setRtlArray((Integer)index, (CTOnOff)value);
                break;
            case 11:
                this.target.setRFontsArray((Integer)index, (CTFonts)value);
                break;
            case 12:
                this.target.setStrikeArray((Integer)index, (CTOnOff)value);
                break;
            case 13:
                this.target.setHighlightArray((Integer)index, (CTHighlight)value);
                break;
            case 14:
                this.target.setCapsArray((Integer)index, (CTOnOff)value);
                break;
            // Position takes CTSignedHpsMeasure, whereas Sz at selector 28 takes CTHpsMeasure; a
            // value of one type given to the other's selector fails the cast.
            case 15:
                this.target.setPositionArray((Integer)index, (CTSignedHpsMeasure)value);
                break;
            case 16:
                this.target.setEmArray((Integer)index, (CTEm)value);
                break;
            case 17:
                this.target.setShdArray((Integer)index, (CTShd)value);
                break;
            case 18:
                this.target.setIArray((Integer)index, (CTOnOff)value);
                break;
            case 19:
                this.target.setShadowArray((Integer)index, (CTOnOff)value);
                break;
            // Spacing expects CTSignedTwipsMeasure, not either of the HpsMeasure types used by
            // selectors 15 and 28.
            case 20:
                this.target.setSpacingArray((Integer)index, (CTSignedTwipsMeasure)value);
                break;
            case 21:
                this.target.setColorArray((Integer)index, (CTColor)value);
                break;
            case 22:
                this.target.setBdrArray((Integer)index, (CTBorder)value);
                break;
            case 23:
                this.target.setSnapToGridArray((Integer)index, (CTOnOff)value);
                break;
            case 24:
                this.target.setUArray((Integer)index, (CTUnderline)value);
                break;
            case 25:
                this.target.setNoProofArray((Integer)index, (CTOnOff)value);
                break;
            case 26:
                this.target.setRStyleArray((Integer)index, (CTString)value);
                break;
            case 27:
                this.target.setWArray((Integer)index, (CTTextScale)value);
                break;
            case 28:
                this.target.setSzArray((Integer)index, (CTHpsMeasure)value);
                break;
            // Reached by 29 and by every selector outside 0 to 28, so 30 or -1 also writes B.
            default:
                this.target.setBArray((Integer)index, (CTOnOff)value);
        }

    }
}
