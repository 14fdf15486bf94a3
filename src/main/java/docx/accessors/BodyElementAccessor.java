/*
 * Adapts one fixed get-or-insert operation on a Word document body into a raw Function, so callers
 * can hold many body operations behind one interface and pick one by number. The constructor fixes
 * the body and the case number. Each apply call casts its argument to an int position and runs the
 * XMLBeans call for that case. It returns either the existing element or a newly created one.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyElementAccessor implements Function {

    // Even cases get an element, odd cases insert a new one
    public final int caseIndex;

    public final CTBodyImpl body;

    public BodyElementAccessor(CTBodyImpl body, int caseIndex) {
        this.caseIndex = caseIndex;
        this.body = body;
    }

    /**
     * The argument must be an Integer, because the cast unboxes it: a Long or a String throws
     * ClassCastException, and null throws NullPointerException before the body is touched.
     */
    @Override
    public final Object apply(Object i) {
        // Any caseIndex outside 0 to 28, including 29 and negative numbers, falls to the default
        // insert of a custom XML move-to range start, so an unexpected number picks that branch
        // instead of failing.
        return switch(caseIndex) {
            case 0 -> body.getCustomXmlInsRangeEndArray((int) i); 
            case 1 -> body.insertNewCustomXmlInsRangeEnd((int) i); 
            case 2 -> body.getCommentRangeEndArray((int) i); 
            case 3 -> body.insertNewCommentRangeEnd((int) i); 
            case 4 -> body.getCustomXmlMoveFromRangeEndArray((int) i); 
            case 5 -> body.insertNewCustomXmlMoveFromRangeEnd((int) i); 
            case 6 -> body.getTblArray((int) i); 
            case 7 -> body.insertNewTbl((int) i); 
            case 8 -> body.getPermEndArray((int) i); 
            case 9 -> body.insertNewPermEnd((int) i); 
            case 10 -> body.getMoveFromRangeStartArray((int) i); 
            case 11 -> body.insertNewMoveFromRangeStart((int) i); 
            case 12 -> body.getMoveToRangeEndArray((int) i); 
            case 13 -> body.insertNewMoveToRangeEnd((int) i); 
            case 14 -> body.getPArray((int) i); 
            // For example, caseIndex 15 with i = 0 creates a paragraph placed first among the
            // body's paragraphs and returns it, and caseIndex 14 with i = 0 afterwards returns
            // that new paragraph.
            case 15 -> body.insertNewP((int) i); 
            case 16 -> body.getCustomXmlDelRangeStartArray((int) i); 
            case 17 -> body.insertNewCustomXmlDelRangeStart((int) i); 
            case 18 -> body.getOMathArray((int) i); 
            case 19 -> body.insertNewOMath((int) i); 
            case 20 -> body.getAltChunkArray((int) i); 
            case 21 -> body.insertNewAltChunk((int) i); 
            case 22 -> body.getDelArray((int) i); 
            case 23 -> body.insertNewDel((int) i); 
            case 24 -> body.getMoveFromArray((int) i); 
            case 25 -> body.insertNewMoveFrom((int) i); 
            case 26 -> body.getCustomXmlMoveToRangeEndArray((int) i); 
            case 27 -> body.insertNewCustomXmlMoveToRangeEnd((int) i); 
            case 28 -> body.getCustomXmlMoveToRangeStartArray((int) i); 
            default -> body.insertNewCustomXmlMoveToRangeStart((int) i); 
        };
    }

}
