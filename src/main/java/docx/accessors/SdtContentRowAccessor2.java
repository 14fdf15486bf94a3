/*
 * Exposes one repeated child of a row-level content element as an index-taking Function, where
 * kind picks the child type and whether to read or insert. Kinds come in pairs per child type:
 * even kinds return the child at the index, and the next odd kind inserts a new child of that type
 * at the index and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowAccessor2 implements Function {
    public final CTSdtContentRowImpl target;
    /**
     * Kinds 0 to 24 have their own case, and 25 or any other value, negatives included, inserts a
     * new Sdt via the default.
     */
    public final int kind;

    public SdtContentRowAccessor2(CTSdtContentRowImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object arg) {
        int kind=this.kind;
        CTSdtContentRowImpl target=this.target;
        // A null or non-Integer argument fails here with NullPointerException or
        // ClassCastException before any case runs.
        int pos=(Integer)arg;
        switch (kind) {
            case 0:return target.getCustomXmlMoveFromRangeEndArray(pos);

            case 1:return target.insertNewCustomXmlMoveFromRangeEnd(pos);

            case 2:return target.getCustomXmlInsRangeEndArray(pos);

            case 3:return target.insertNewCustomXmlInsRangeEnd(pos);

            case 4:return target.getMoveFromRangeStartArray(pos);

            case 5:return target.insertNewMoveFromRangeStart(pos);

            // Worked case: kind 6 with argument 1 returns the existing Tr at index 1, and kind 7
            // with argument 1 inserts a new Tr at index 1 and returns it.
            case 6:return target.getTrArray(pos);

            case 7:return target.insertNewTr(pos);

            case 8:return target.getCustomXmlMoveToRangeEndArray(pos);

            case 9:return target.insertNewCustomXmlMoveToRangeEnd(pos);

            case 10:return target.getCustomXmlInsRangeStartArray(pos);

            case 11:return target.insertNewCustomXmlInsRangeStart(pos);

            case 12:return target.getMoveFromArray(pos);

            case 13:return target.insertNewMoveFrom(pos);

            case 14:return target.getCustomXmlMoveFromRangeStartArray(pos);

            case 15:return target.insertNewCustomXmlMoveFromRangeStart(pos);

            case 16:return target.getCommentRangeStartArray(pos);

            case 17:return target.insertNewCommentRangeStart(pos);

            case 18:return target.getOMathParaArray(pos);

            case 19:return target.insertNewOMathPara(pos);

            case 20:return target.getBookmarkStartArray(pos);

            case 21:return target.insertNewBookmarkStart(pos);

            case 22:return target.getCustomXmlDelRangeEndArray(pos);

            case 23:return target.insertNewCustomXmlDelRangeEnd(pos);

            case 24:return target.getSdtArray(pos);

            // As the default, this insert also runs for kinds that are out of range, not only for
            // 25.
            default:return target.insertNewSdt(pos);
        }
    }
}
