/*
 * Reports how many elements of one kind a block-level content control holds, as a raw Supplier, so
 * any of twenty-nine counts can be read through one no-argument call. The constructor fixes the
 * content and the kind. Each get calls the matching XMLBeans size method and returns the int boxed
 * as an Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockSizeSupplier implements Supplier {

    // Selects which element array's size is returned
    public final int caseIndex;

    public final CTSdtContentBlockImpl sdtContentBlock;

    public SdtContentBlockSizeSupplier(CTSdtContentBlockImpl sdtContentBlock, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sdtContentBlock = sdtContentBlock;
    }

    /**
     * The count is read anew on every call and never stored, so after an insert or removal on the
     * same content the next get reflects the change.
     */
    @Override
    public final Object get() {
        // Case 28 and any other number outside 0 to 27 report the count of custom XML insert range
        // starts.
        return switch(caseIndex) {
            case 0 -> sdtContentBlock.sizeOfCustomXmlMoveFromRangeStartArray(); 
            case 1 -> sdtContentBlock.sizeOfMoveFromRangeStartArray(); 
            case 2 -> sdtContentBlock.sizeOfTblArray(); 
            case 3 -> sdtContentBlock.sizeOfMoveToRangeEndArray(); 
            case 4 -> sdtContentBlock.sizeOfMoveToRangeStartArray(); 
            case 5 -> sdtContentBlock.sizeOfOMathArray(); 
            case 6 -> sdtContentBlock.sizeOfPermEndArray(); 
            case 7 -> sdtContentBlock.sizeOfCustomXmlMoveFromRangeEndArray(); 
            case 8 -> sdtContentBlock.sizeOfCustomXmlDelRangeStartArray(); 
            case 9 -> sdtContentBlock.sizeOfCustomXmlMoveToRangeStartArray(); 
            case 10 -> sdtContentBlock.sizeOfMoveToArray(); 
            case 11 -> sdtContentBlock.sizeOfProofErrArray(); 
            case 12 -> sdtContentBlock.sizeOfCustomXmlArray(); 
            case 13 -> sdtContentBlock.sizeOfCommentRangeStartArray(); 
            case 14 -> sdtContentBlock.sizeOfBookmarkEndArray(); 
            case 15 -> sdtContentBlock.sizeOfSdtArray(); 
            case 16 -> sdtContentBlock.sizeOfDelArray(); 
            case 17 -> sdtContentBlock.sizeOfBookmarkStartArray(); 
            case 18 -> sdtContentBlock.sizeOfPermStartArray(); 
            case 19 -> sdtContentBlock.sizeOfCustomXmlDelRangeEndArray(); 
            case 20 -> sdtContentBlock.sizeOfInsArray(); 
            case 21 -> sdtContentBlock.sizeOfCustomXmlMoveToRangeEndArray(); 
            case 22 -> sdtContentBlock.sizeOfCustomXmlInsRangeEndArray(); 
            case 23 -> sdtContentBlock.sizeOfOMathParaArray(); 
            // A count bounds the positions an indexed call on that kind may use: three paragraphs
            // give 3 here, and their positions run from 0 to 2.
            case 24 -> sdtContentBlock.sizeOfPArray(); 
            case 25 -> sdtContentBlock.sizeOfMoveFromArray(); 
            case 26 -> sdtContentBlock.sizeOfCommentRangeEndArray(); 
            case 27 -> sdtContentBlock.sizeOfMoveFromRangeEndArray(); 
            default -> sdtContentBlock.sizeOfCustomXmlInsRangeStartArray(); 
        };
    }

}
