/*
 * Maps an integer operation code to one indexed child-element call on a CTBodyImpl bean, exposed
 * as a Function so that index-based access can be passed around as a value. The code and the
 * target bean are fixed at construction. Each apply call unboxes its Integer argument and routes
 * it through one switch to the matching get...Array(index) or insertNew...(index) method. Even
 * codes from 0 to 28 read an existing element, the odd codes insert a new one, and the result
 * comes back as a plain Object.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyElementFunction implements Function {
    /**
     * Selects the branch in apply; it is final, so one instance always performs the same element
     * call and is never range-checked.
     */
    public final int operation;
    public final CTBodyImpl body;

    public BodyElementFunction (CTBodyImpl ctbodyimpl, int i) {
        this.operation = i;
        this.body = ctbodyimpl;
    }

    @Override
    public final Object apply (Object obj) {
        int i = this.operation;
        CTBodyImpl _body = this.body;
        // The argument must be a non-null Integer: any other type fails the cast and null fails
        // the unboxing, before any element is touched.
        int _it = ((Integer) obj).intValue();
        Object _pam = null;
        // Example: code 10 with argument 1 returns the second BookmarkStart element, while code 11
        // with argument 1 inserts a new BookmarkStart at position 1 and returns it.
        switch (i) {
            case 0:
                _pam = _body.getProofErrArray(_it);
                break;
            case 1:
                _pam = _body.insertNewProofErr(_it);
                break;
            case 2:
                _pam = _body.getCommentRangeStartArray(_it);
                break;
            case 3:
                _pam = _body.insertNewCommentRangeStart(_it);
                break;
            case 4:
                _pam = _body.getCustomXmlArray(_it);
                break;
            case 5:
                _pam = _body.insertNewCustomXml(_it);
                break;
            case 6:
                _pam = _body.getCustomXmlInsRangeStartArray(_it);
                break;
            case 7:
                _pam = _body.insertNewCustomXmlInsRangeStart(_it);
                break;
            case 8:
                _pam = _body.getInsArray(_it);
                break;
            case 9:
                _pam = _body.insertNewIns(_it);
                break;
            case 10:
                _pam = _body.getBookmarkStartArray(_it);
                break;
            case 11:
                _pam = _body.insertNewBookmarkStart(_it);
                break;
            case 12:
                _pam = _body.getCustomXmlMoveFromRangeStartArray(_it);
                break;
            case 13:
                _pam = _body.insertNewCustomXmlMoveFromRangeStart(_it);
                break;
            case 14:
                _pam = _body.getOMathParaArray(_it);
                break;
            case 15:
                _pam = _body.insertNewOMathPara(_it);
                break;
            case 16:
                _pam = _body.getMoveToArray(_it);
                break;
            case 17:
                _pam = _body.insertNewMoveTo(_it);
                break;
            case 18:
                _pam = _body.getPermStartArray(_it);
                break;
            case 19:
                _pam = _body.insertNewPermStart(_it);
                break;
            case 20:
                _pam = _body.getMoveFromRangeEndArray(_it);
                break;
            case 21:
                _pam = _body.insertNewMoveFromRangeEnd(_it);
                break;
            case 22:
                _pam = _body.getSdtArray(_it);
                break;
            case 23:
                _pam = _body.insertNewSdt(_it);
                break;
            case 24:
                _pam = _body.getCustomXmlDelRangeEndArray(_it);
                break;
            case 25:
                _pam = _body.insertNewCustomXmlDelRangeEnd(_it);
                break;
            case 26:
                _pam = _body.getMoveToRangeStartArray(_it);
                break;
            case 27:
                _pam = _body.insertNewMoveToRangeStart(_it);
                break;
            case 28:
                _pam = _body.getBookmarkEndArray(_it);
                break;
            // Reached by 29 and by every code outside 0 to 28, negative ones included, so 42, for
            // example, also inserts a new BookmarkEnd at the given index.
            default:
                _pam = _body.insertNewBookmarkEnd(_it);
        }

        return _pam;
    }
}
