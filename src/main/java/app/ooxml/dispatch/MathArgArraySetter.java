/*
 * Writes one element into a chosen child list of an Office Math argument object. The operation
 * code fixed at construction picks which of thirty typed setters runs, and each call of accept
 * supplies the index and the new element. Because the class implements the raw BiConsumer, both
 * arguments arrive as Object and are cast inside accept, so a wrong type shows up only when the
 * call happens. The codes belong to this class alone: for example, 5 sets the M list here, while
 * the size supplier and remover for the same target count and remove M under 6.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * Sets the element at a given index of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArgArraySetter
implements BiConsumer {
    /**
     * Selects the child list. Values 0 to 28 pick the cases below, and every other value, negative
     * ones included, selects the last list through the default branch.
     */
    public final int operation;
    /**
     * The math argument that every call writes to; it is kept as passed in, so each accept changes
     * that same object's XML.
     */
    public final CTOMathArgImpl target;

    /**
     * Takes the target first and the code second. Neither is checked, so a null target fails only
     * when accept runs.
     */
    public MathArgArraySetter(CTOMathArgImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * Unboxes the index, then replaces the element at that position in the chosen list. The
     * position must already exist, from 0 to the list's size minus one, because this replaces an
     * entry rather than appending one.
     */
    @Override
    public final void accept(Object object, Object element) {
        // The first argument must be an Integer. Null fails with NullPointerException during
        // unboxing and another type fails with ClassCastException, both before the target is
        // touched.
        int n = (Integer)object;
        CTOMathArgImpl mathArg = this.target;
        // Each branch casts the element to its list's schema type. Several lists share a type,
        // such as CTRunTrackChange for codes 4, 6, 12 and 19, so the element's type alone cannot
        // tell which list is meant.
        switch (this.operation) {
            case 0: {
                mathArg.setCustomXmlMoveFromRangeEndArray(n, (CTMarkup)element);
                break;
            }
            // CTMarkupRange elements are accepted by codes 1, 7, 13 and 26, which write four
            // different range lists.
            case 1: {
                mathArg.setMoveToRangeEndArray(n, (CTMarkupRange)element);
                break;
            }
            case 2: {
                mathArg.setProofErrArray(n, (CTProofErr)element);
                break;
            }
            case 3: {
                mathArg.setMoveFromRangeStartArray(n, (CTMoveBookmark)element);
                break;
            }
            case 4: {
                mathArg.setInsArray(n, (CTRunTrackChange)element);
                break;
            }
            case 5: {
                mathArg.setMArray(n, (CTM)element);
                break;
            }
            case 6: {
                mathArg.setDelArray(n, (CTRunTrackChange)element);
                break;
            }
            case 7: {
                mathArg.setCommentRangeEndArray(n, (CTMarkupRange)element);
                break;
            }
            case 8: {
                mathArg.setRArray(n, (CTR)element);
                break;
            }
            case 9: {
                mathArg.setCustomXmlDelRangeEndArray(n, (CTMarkup)element);
                break;
            }
            case 10: {
                mathArg.setCustomXmlMoveFromRangeStartArray(n, (CTTrackChange)element);
                break;
            }
            case 11: {
                mathArg.setCustomXmlDelRangeStartArray(n, (CTTrackChange)element);
                break;
            }
            case 12: {
                mathArg.setMoveToArray(n, (CTRunTrackChange)element);
                break;
            }
            case 13: {
                mathArg.setMoveFromRangeEndArray(n, (CTMarkupRange)element);
                break;
            }
            case 14: {
                mathArg.setCustomXmlArray(n, (CTCustomXmlRun)element);
                break;
            }
            case 15: {
                mathArg.setOMathParaArray(n, (CTOMathPara)element);
                break;
            }
            case 16: {
                mathArg.setDArray(n, (CTD)element);
                break;
            }
            case 17: {
                mathArg.setSmartTagArray(n, (CTSmartTagRun)element);
                break;
            }
            case 18: {
                mathArg.setPermStartArray(n, (CTPermStart)element);
                break;
            }
            case 19: {
                mathArg.setMoveFromArray(n, (CTRunTrackChange)element);
                break;
            }
            case 20: {
                mathArg.setSSubArray(n, (CTSSub)element);
                break;
            }
            case 21: {
                mathArg.setCustomXmlInsRangeStartArray(n, (CTTrackChange)element);
                break;
            }
            case 22: {
                mathArg.setCustomXmlInsRangeEndArray(n, (CTMarkup)element);
                break;
            }
            case 23: {
                mathArg.setOMathArray(n, (CTOMath)element);
                break;
            }
            case 24: {
                mathArg.setMoveToRangeStartArray(n, (CTMoveBookmark)element);
                break;
            }
            case 25: {
                mathArg.setFldSimpleArray(n, (CTSimpleField)element);
                break;
            }
            case 26: {
                mathArg.setCommentRangeStartArray(n, (CTMarkupRange)element);
                break;
            }
            case 27: {
                mathArg.setCustomXmlMoveToRangeEndArray(n, (CTMarkup)element);
                break;
            }
            case 28: {
                mathArg.setPermEndArray(n, (CTPerm)element);
                break;
            }
            // Code 29 and any value outside 0 to 28 land here and write the
            // CustomXmlMoveToRangeStart list, so an unexpected code still performs a write instead
            // of failing.
            default: {
                mathArg.setCustomXmlMoveToRangeStartArray(n, (CTTrackChange)element);
            }
        }
    }
}
