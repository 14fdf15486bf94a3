/*
 * Exposes one repeated child of a Tc element as a Function over an index, with kind naming both
 * the child type and the action. Each child type has two adjacent kinds: the even one returns the
 * child at the index, and the odd one inserts a new child of that type at the index and returns
 * it. The result is typed Object, so callers cast it to the child type they asked for.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcAccessor2 implements Function {
    public final CTTcImpl target;
    /**
     * Kinds 0 to 28 have their own case, and 29 or any other value, negatives included, inserts a
     * CustomXmlMoveToRangeEnd child through the default.
     */
    public final int kind;

    public TcAccessor2(CTTcImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object arg) {
        int kind=this.kind;
        CTTcImpl target=this.target;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int pos=(Integer)arg;
        switch (kind) {
            case 0:return target.getOMathParaArray(pos);

            case 1:return target.insertNewOMathPara(pos);

            case 2:return target.getCustomXmlArray(pos);

            case 3:return target.insertNewCustomXml(pos);

            case 4:return target.getCustomXmlMoveToRangeStartArray(pos);

            case 5:return target.insertNewCustomXmlMoveToRangeStart(pos);

            case 6:return target.getCustomXmlDelRangeEndArray(pos);

            case 7:return target.insertNewCustomXmlDelRangeEnd(pos);

            case 8:return target.getMoveToArray(pos);

            case 9:return target.insertNewMoveTo(pos);

            case 10:return target.getPermStartArray(pos);

            case 11:return target.insertNewPermStart(pos);

            // Worked case: kind 12 with argument 3 returns the Del child at index 3, and kind 13
            // with argument 3 inserts a new Del there and returns it.
            case 12:return target.getDelArray(pos);

            case 13:return target.insertNewDel(pos);

            case 14:return target.getProofErrArray(pos);

            case 15:return target.insertNewProofErr(pos);

            case 16:return target.getMoveFromRangeStartArray(pos);

            case 17:return target.insertNewMoveFromRangeStart(pos);

            case 18:return target.getCustomXmlMoveFromRangeStartArray(pos);

            case 19:return target.insertNewCustomXmlMoveFromRangeStart(pos);

            case 20:return target.getMoveFromArray(pos);

            case 21:return target.insertNewMoveFrom(pos);

            case 22:return target.getCustomXmlInsRangeStartArray(pos);

            case 23:return target.insertNewCustomXmlInsRangeStart(pos);

            case 24:return target.getMoveToRangeStartArray(pos);

            case 25:return target.insertNewMoveToRangeStart(pos);

            case 26:return target.getCommentRangeEndArray(pos);

            case 27:return target.insertNewCommentRangeEnd(pos);

            case 28:return target.getCustomXmlMoveToRangeEndArray(pos);

            // Because this is the default, out-of-range kinds also insert here rather than raising
            // an error.
            default:return target.insertNewCustomXmlMoveToRangeEnd(pos);
        }
    }
}
