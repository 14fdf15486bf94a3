/*
 * Routes one integer position to a read or insert on a single child list of a CTCommentImpl, so a
 * caller can handle many child kinds through one Function. The index given at construction picks
 * the branch: each even value returns the existing element at the position passed to apply, and
 * the odd value after it inserts a new element of the same kind there and returns it. The target
 * and the branch stay fixed for the object's whole life, while inserts change the target itself.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentChildAccessor implements Function {
    /**
     * Branch selector: 0 to 28 pick explicit cases, and every other value, negative ones included,
     * falls to the default, which inserts a CustomXmlDelRangeEnd.
     */
    public final int index;
    public final CTCommentImpl target;

    public CommentChildAccessor(final CTCommentImpl target,
                                final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument must be an Integer: any other type throws ClassCastException at the cast, and
     * null throws NullPointerException on unboxing, before the target is touched. Example: index
     * 22 with argument 2 returns the existing P at position 2 of the P list, while index 23 with 2
     * inserts a new P there and returns it.
     */
    @Override
    public final Object apply(Object t) {
        switch (index) {
            case 0:
                return target.getDelArray((Integer) t);
            case 1:
                return target.insertNewDel((Integer) t);
            case 2:
                return target.getCustomXmlMoveFromRangeEndArray((Integer) t);
            case 3:
                return target.insertNewCustomXmlMoveFromRangeEnd((Integer) t);
            case 4:
                return target.getCustomXmlDelRangeStartArray((Integer) t);
            case 5:
                return target.insertNewCustomXmlDelRangeStart((Integer) t);
            case 6:
                return target.getPermEndArray((Integer) t);
            case 7:
                return target.insertNewPermEnd((Integer) t);
            case 8:
                return target.getOMathParaArray((Integer) t);
            case 9:
                return target.insertNewOMathPara((Integer) t);
            case 10:
                return target.getCommentRangeEndArray((Integer) t);
            case 11:
                return target.insertNewCommentRangeEnd((Integer) t);
            case 12:
                return target.getMoveFromRangeEndArray((Integer) t);
            case 13:
                return target.insertNewMoveFromRangeEnd((Integer) t);
            case 14:
                return target.getCustomXmlMoveFromRangeStartArray((Integer) t);
            case 15:
                return target.insertNewCustomXmlMoveFromRangeStart((Integer) t);
            case 16:
                return target.getCustomXmlMoveToRangeEndArray((Integer) t);
            case 17:
                return target.insertNewCustomXmlMoveToRangeEnd((Integer) t);
            case 18:
                return target.getCustomXmlInsRangeStartArray((Integer) t);
            case 19:
                return target.insertNewCustomXmlInsRangeStart((Integer) t);
            case 20:
                return target.getProofErrArray((Integer) t);
            case 21:
                return target.insertNewProofErr((Integer) t);
            case 22:
                return target.getPArray((Integer) t);
            case 23:
                return target.insertNewP((Integer) t);
            case 24:
                return target.getOMathArray((Integer) t);
            case 25:
                return target.insertNewOMath((Integer) t);
            case 26:
                return target.getMoveFromArray((Integer) t);
            case 27:
                return target.insertNewMoveFrom((Integer) t);
            case 28:
                return target.getCustomXmlDelRangeEndArray((Integer) t);
            // Index 28 and the default work on the same list, so the even-read, odd-insert pairing
            // holds for this last kind as well.
            default:
                return target.insertNewCustomXmlDelRangeEnd((Integer) t);
        }
    }
}
