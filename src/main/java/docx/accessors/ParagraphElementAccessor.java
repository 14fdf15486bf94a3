/*
 * Turns one get-or-insert operation on a paragraph's child elements into a raw Function over an
 * Integer position, so many such operations share one interface. The paragraph and the case number
 * are fixed at construction. In each pair of cases, the even one reads an existing element and the
 * odd one creates a new element of the same kind at that position. Apply returns whichever element
 * results.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphElementAccessor implements Function {

    // Even cases get an element, odd cases insert a new one
    public final int caseIndex;

    public final CTPImpl paragraph;

    /**
     * Stores the paragraph and case as given; nothing is checked until apply runs.
     */
    public ParagraphElementAccessor(CTPImpl paragraph, int caseIndex) {
        this.caseIndex = caseIndex;
        this.paragraph = paragraph;
    }

    /**
     * The argument is unboxed by the cast, so it must be an Integer: other types throw
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public final Object apply(Object i) {
        // Any caseIndex outside 0 to 28 falls to the default insert of a new math paragraph, so
        // negative or larger numbers never fail here.
        return switch(caseIndex) {
            case 0 -> paragraph.getCustomXmlInsRangeEndArray((int) i); 
            case 1 -> paragraph.insertNewCustomXmlInsRangeEnd((int) i); 
            case 2 -> paragraph.getSmartTagArray((int) i); 
            case 3 -> paragraph.insertNewSmartTag((int) i); 
            case 4 -> paragraph.getPermEndArray((int) i); 
            case 5 -> paragraph.insertNewPermEnd((int) i); 
            case 6 -> paragraph.getInsArray((int) i); 
            // Positions count only insertions. With two insertions present, caseIndex 7 and i = 1
            // puts a new insertion between them and returns it, after which caseIndex 6 and i = 1
            // returns that new one and the former second sits at index 2.
            case 7 -> paragraph.insertNewIns((int) i); 
            case 8 -> paragraph.getCustomXmlMoveToRangeEndArray((int) i); 
            case 9 -> paragraph.insertNewCustomXmlMoveToRangeEnd((int) i); 
            case 10 -> paragraph.getFldSimpleArray((int) i); 
            case 11 -> paragraph.insertNewFldSimple((int) i); 
            case 12 -> paragraph.getMoveFromRangeEndArray((int) i); 
            case 13 -> paragraph.insertNewMoveFromRangeEnd((int) i); 
            case 14 -> paragraph.getMoveFromArray((int) i); 
            case 15 -> paragraph.insertNewMoveFrom((int) i); 
            case 16 -> paragraph.getOMathArray((int) i); 
            case 17 -> paragraph.insertNewOMath((int) i); 
            case 18 -> paragraph.getSubDocArray((int) i); 
            case 19 -> paragraph.insertNewSubDoc((int) i); 
            case 20 -> paragraph.getMoveToRangeEndArray((int) i); 
            case 21 -> paragraph.insertNewMoveToRangeEnd((int) i); 
            case 22 -> paragraph.getBookmarkEndArray((int) i); 
            case 23 -> paragraph.insertNewBookmarkEnd((int) i); 
            case 24 -> paragraph.getCustomXmlMoveFromRangeStartArray((int) i); 
            case 25 -> paragraph.insertNewCustomXmlMoveFromRangeStart((int) i); 
            case 26 -> paragraph.getDelArray((int) i); 
            case 27 -> paragraph.insertNewDel((int) i); 
            case 28 -> paragraph.getOMathParaArray((int) i); 
            default -> paragraph.insertNewOMathPara((int) i); 
        };
    }

}
