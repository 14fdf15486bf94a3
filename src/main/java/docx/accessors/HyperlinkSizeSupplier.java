/*
 * Reports, as a Supplier, how many children of one type a hyperlink element holds, with kind
 * naming the type. Nothing is cached: each get asks the target again, so two calls around an
 * insert or removal can return different numbers. The int count comes back boxed as an Integer, so
 * callers cast the Object result before using it as a number.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier implements Supplier {
    public final CTHyperlinkImpl target;
    /**
     * Kinds 0 to 28 have their own case, and any other value, such as 29, 100 or -1, counts
     * CustomXml children through the default branch.
     */
    public final int kind;

    public HyperlinkSizeSupplier(CTHyperlinkImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        int kind=this.kind;
        CTHyperlinkImpl target=this.target;
        // The case numbers follow no alphabetical order, so a kind's meaning can only be read from
        // its case here, not inferred from neighbouring kinds.
        switch (kind) {
            case 0:return target.sizeOfCustomXmlMoveFromRangeEndArray();

            case 1:return target.sizeOfHyperlinkArray();

            case 2:return target.sizeOfDelArray();

            case 3:return target.sizeOfRArray();

            case 4:return target.sizeOfPermStartArray();

            case 5:return target.sizeOfBookmarkStartArray();

            case 6:return target.sizeOfSubDocArray();

            case 7:return target.sizeOfSdtArray();

            case 8:return target.sizeOfCustomXmlDelRangeEndArray();

            case 9:return target.sizeOfBookmarkEndArray();

            case 10:return target.sizeOfDirArray();

            case 11:return target.sizeOfCustomXmlMoveFromRangeStartArray();

            case 12:return target.sizeOfPermEndArray();

            case 13:return target.sizeOfMoveFromRangeEndArray();

            case 14:return target.sizeOfOMathParaArray();

            case 15:return target.sizeOfCustomXmlMoveToRangeEndArray();

            case 16:return target.sizeOfMoveToArray();

            case 17:return target.sizeOfMoveFromRangeStartArray();

            case 18:return target.sizeOfCustomXmlInsRangeEndArray();

            case 19:return target.sizeOfMoveToRangeStartArray();

            case 20:return target.sizeOfSmartTagArray();

            case 21:return target.sizeOfCommentRangeStartArray();

            case 22:return target.sizeOfOMathArray();

            case 23:return target.sizeOfMoveToRangeEndArray();

            case 24:return target.sizeOfCustomXmlInsRangeStartArray();

            case 25:return target.sizeOfCustomXmlMoveToRangeStartArray();

            case 26:return target.sizeOfProofErrArray();

            case 27:return target.sizeOfBdoArray();

            case 28:return target.sizeOfCustomXmlDelRangeStartArray();

            // Being the default, this branch also absorbs any kind that is mistyped or out of
            // range instead of failing.
            default:return target.sizeOfCustomXmlArray();
        }
    }
}
