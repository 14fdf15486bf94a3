/*
 * Wraps a simple-field element as a Function over an index, letting kind choose one of fifteen
 * child types and whether to read or insert. Even kinds return the existing child at the index;
 * the odd kind that follows inserts a new child of the same type at that index and returns it. The
 * target is shared by reference, so inserts show up on the field element itself.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor2 implements Function {
    public final CTSimpleFieldImpl target;
    /**
     * Kinds 0 to 28 have their own case, and 29 or any other value, including negatives, inserts a
     * new OMath child through the default.
     */
    public final int kind;

    public SimpleFieldAccessor2(CTSimpleFieldImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object arg) {
        int kind=this.kind;
        CTSimpleFieldImpl target=this.target;
        // The argument must be a non-null Integer; anything else throws before the switch is
        // reached.
        int pos=(Integer)arg;
        switch (kind) {
            // Pairs are not alphabetical, so the child for a kind is found only by reading its
            // case.
            case 0:return target.getMoveToRangeEndArray(pos);

            case 1:return target.insertNewMoveToRangeEnd(pos);

            case 2:return target.getCustomXmlInsRangeEndArray(pos);

            case 3:return target.insertNewCustomXmlInsRangeEnd(pos);

            case 4:return target.getBookmarkStartArray(pos);

            case 5:return target.insertNewBookmarkStart(pos);

            case 6:return target.getBdoArray(pos);

            // Worked case: kind 7 with argument 0 inserts a new Bdo child at index 0 and returns
            // it, while kind 6 with argument 0 returns the Bdo already there.
            case 7:return target.insertNewBdo(pos);

            case 8:return target.getCustomXmlDelRangeStartArray(pos);

            case 9:return target.insertNewCustomXmlDelRangeStart(pos);

            case 10:return target.getCustomXmlMoveFromRangeStartArray(pos);

            case 11:return target.insertNewCustomXmlMoveFromRangeStart(pos);

            case 12:return target.getMoveFromRangeEndArray(pos);

            case 13:return target.insertNewMoveFromRangeEnd(pos);

            case 14:return target.getMoveFromRangeStartArray(pos);

            case 15:return target.insertNewMoveFromRangeStart(pos);

            case 16:return target.getInsArray(pos);

            case 17:return target.insertNewIns(pos);

            case 18:return target.getCustomXmlMoveFromRangeEndArray(pos);

            case 19:return target.insertNewCustomXmlMoveFromRangeEnd(pos);

            case 20:return target.getBookmarkEndArray(pos);

            case 21:return target.insertNewBookmarkEnd(pos);

            case 22:return target.getPermEndArray(pos);

            case 23:return target.insertNewPermEnd(pos);

            case 24:return target.getPermStartArray(pos);

            case 25:return target.insertNewPermStart(pos);

            case 26:return target.getCustomXmlMoveToRangeEndArray(pos);

            case 27:return target.insertNewCustomXmlMoveToRangeEnd(pos);

            case 28:return target.getOMathArray(pos);

            // Any kind outside 0 to 28 lands here and inserts an OMath child, so a wrong kind
            // changes the element instead of failing.
            default:return target.insertNewOMath(pos);
        }
    }
}
