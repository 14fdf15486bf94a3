/*
 * Writes an element into a chosen position of one repeated child list of a CTSdtContentBlockImpl
 * through the generic BiConsumer interface. The int selector fixed at construction picks the list.
 * Each accept call then passes a list position and the new element to that list's set...Array
 * method. Target and selector are final, so an instance always writes to the same list of the same
 * object.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class ArraySetter
implements BiConsumer<Integer, Object> {

    /**
     * Object whose lists are written. The constructor does not check it, so a null target shows up
     * only as a NullPointerException on the first accept call.
     */
    public final CTSdtContentBlockImpl target;

    // selects the member that is called
    public final int                   index;


    public ArraySetter(final CTSdtContentBlockImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The Integer parameter is the list position and shadows the selector, which is read as
     * this.index. The element is cast to the chosen setter's type before the call. A wrong type,
     * such as a CTTbl with selector 23, throws ClassCastException and writes nothing. A null
     * position throws NullPointerException on unboxing.
     */
    @Override
    public final void accept(final Integer index, Object element) {
        // Matching is by value, so the order of the cases has no effect. Selectors 0 to 26 each
        // have a case. Any other value, such as 27 or -1, takes the default branch, which needs a
        // CTTrackChange element.
        switch (this.index) {
        case 17 : this.target.setPermStartArray(
            index,
            (CTPermStart)element
        ); break;
        case 14 : this.target.setSdtArray(index, (CTSdtBlock)element); break;
        case 22 : this.target.setOMathParaArray(
            index,
            (CTOMathPara)element
        ); break;
        // Selectors 10, 15, 19 and 24 all take a CTRunTrackChange, so the same element can go to
        // the moveTo, del, ins or moveFrom list, depending only on the selector.
        case 10 : this.target.setMoveToArray(
            index,
            (CTRunTrackChange)element
        ); break;
        case 12 : this.target.setCommentRangeStartArray(
            index,
            (CTMarkupRange)element
        ); break;
        case 6  : this.target.setPermEndArray(index, (CTPerm)element); break;
        case 0  : this.target.setCustomXmlMoveFromRangeStartArray(
            index,
            (CTTrackChange)element
        ); break;
        case 19 : this.target.setInsArray(
            index,
            (CTRunTrackChange)element
        ); break;
        case 11 : this.target.setProofErrArray(
            index,
            (CTProofErr)element
        ); break;
        case 3  : this.target.setMoveToRangeEndArray(
            index,
            (CTMarkupRange)element
        ); break;
        // Example: selector 23 with accept(0, p) calls setPArray(0, p), so p takes the place of
        // the block's first paragraph. A set replaces, so position 0 must already hold one.
        case 23 : this.target.setPArray(index, (CTP)element); break;
        case 21 : this.target.setCustomXmlInsRangeEndArray(
            index,
            (CTMarkup)element
        ); break;
        case 9  : this.target.setCustomXmlMoveToRangeStartArray(
            index,
            (CTTrackChange)element
        ); break;
        case 26 : this.target.setMoveFromRangeEndArray(
            index,
            (CTMarkupRange)element
        ); break;
        case 18 : this.target.setCustomXmlDelRangeEndArray(
            index,
            (CTMarkup)element
        ); break;
        case 1  : this.target.setMoveFromRangeStartArray(
            index,
            (CTMoveBookmark)element
        ); break;
        case 5  : this.target.setOMathArray(index, (CTOMath)element); break;
        case 20 : this.target.setCustomXmlMoveToRangeEndArray(
            index,
            (CTMarkup)element
        ); break;
        case 2  : this.target.setTblArray(index, (CTTbl)element); break;
        case 8  : this.target.setCustomXmlDelRangeStartArray(
            index,
            (CTTrackChange)element
        ); break;
        case 24 : this.target.setMoveFromArray(
            index,
            (CTRunTrackChange)element
        ); break;
        case 4  : this.target.setMoveToRangeStartArray(
            index,
            (CTMoveBookmark)element
        ); break;
        case 25 : this.target.setCommentRangeEndArray(
            index,
            (CTMarkupRange)element
        ); break;
        case 15 : this.target.setDelArray(
            index,
            (CTRunTrackChange)element
        ); break;
        case 7  : this.target.setCustomXmlMoveFromRangeEndArray(
            index,
            (CTMarkup)element
        ); break;
        case 16 : this.target.setBookmarkStartArray(
            index,
            (CTBookmark)element
        ); break;
        case 13 : this.target.setBookmarkEndArray(
            index,
            (CTMarkupRange)
            element
        ); break;
        default : this.target.setCustomXmlInsRangeStartArray(
            index,
            (CTTrackChange)element
        ); break;
        }
    }
}
