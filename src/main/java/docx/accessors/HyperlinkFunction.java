/*
 * Exposes the target's indexed element lists through a raw Function, with one list operation per
 * instance. Selectors come in pairs: an even selector 2k reads the existing element at the given
 * index from list k, and the odd selector 2k+1 inserts a new element of that kind at the index and
 * returns it. Fifteen element kinds are covered, so the selectors in use run from 0 to 29.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

// The selector picks which indexed element accessor of the target is called.
public final class HyperlinkFunction implements Function {
    /**
     * Fixed at construction and picks the branch in apply; values above 28 or below 0 go to the
     * default branch.
     */
    public final int selector;
    /**
     * The element whose child lists apply reads from or inserts into; every call on this instance
     * acts on it.
     */
    public final CTHyperlinkImpl target;

    public HyperlinkFunction(CTHyperlinkImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // Worked example: selector 6 reads a CustomXmlInsRangeEnd at the index and selector 7
        // inserts one there; the pair number is selector / 2, here 3.
        switch(this.selector) {
            case 0:
                return this.target.getCustomXmlMoveToRangeEndArray((Integer)index);
            case 1:
                return this.target.insertNewCustomXmlMoveToRangeEnd((Integer)index);
            case 2:
                return this.target.getMoveToArray((Integer)index);
            case 3:
                return this.target.insertNewMoveTo((Integer)index);
            case 4:
                return this.target.getMoveFromRangeStartArray((Integer)index);
            case 5:
                return this.target.insertNewMoveFromRangeStart((Integer)index);
            case 6:
                return this.target.getCustomXmlInsRangeEndArray((Integer)index);
            case 7:
                return this.target.insertNewCustomXmlInsRangeEnd((Integer)index);
            case 8:
                return this.target.getMoveToRangeStartArray((Integer)index);
            case 9:
                return this.target.insertNewMoveToRangeStart((Integer)index);
            case 10:
                return this.target.getSmartTagArray((Integer)index);
            case 11:
                return this.target.insertNewSmartTag((Integer)index);
            case 12:
                return this.target.getCommentRangeStartArray((Integer)index);
            case 13:
                return this.target.insertNewCommentRangeStart((Integer)index);
            case 14:
                return this.target.getOMathArray((Integer)index);
            case 15:
                return this.target.insertNewOMath((Integer)index);
            case 16:
                return this.target.getMoveToRangeEndArray((Integer)index);
            case 17:
                return this.target.insertNewMoveToRangeEnd((Integer)index);
            case 18:
                return this.target.getCustomXmlInsRangeStartArray((Integer)index);
            case 19:
                return this.target.insertNewCustomXmlInsRangeStart((Integer)index);
            case 20:
                return this.target.getCustomXmlMoveToRangeStartArray((Integer)index);
            case 21:
                return this.target.insertNewCustomXmlMoveToRangeStart((Integer)index);
            case 22:
                return this.target.getProofErrArray((Integer)index);
            case 23:
                return this.target.insertNewProofErr((Integer)index);
            case 24:
                return this.target.getBdoArray((Integer)index);
            case 25:
                return this.target.insertNewBdo((Integer)index);
            case 26:
                return this.target.getCustomXmlDelRangeStartArray((Integer)index);
            case 27:
                return this.target.insertNewCustomXmlDelRangeStart((Integer)index);
            case 28:
                return this.target.getCustomXmlArray((Integer)index);
            // Selector 29 lands here as the insert half of the CustomXml pair, as does any
            // selector outside 0 to 28.
            default:
                return this.target.insertNewCustomXml((Integer)index);
        }
    }
}
