/*
 * Reads or inserts one child element, by index, in a CTTxbxContentImpl bean through the Function
 * interface, with both the child list and the access kind fixed by an integer code at
 * construction. Codes pair per list: even codes 0 to 28 call get...Array(index), and each
 * following odd code calls insertNew...(index) on the same list and returns the new element.
 * Fifteen lists are reached this way, among them Tbl, OMath and BookmarkStart. The Integer
 * argument is the only input per call.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentElementFunction implements Function {
    /**
     * Final, so one instance keeps one list and access kind; no range check is made on it.
     */
    public final int operation;
    public final CTTxbxContentImpl txbxContent;

    public TxbxContentElementFunction (CTTxbxContentImpl cttxbxcontentimpl, int i) {
        this.operation = i;
        this.txbxContent = cttxbxcontentimpl;
    }

    @Override
    public final Object apply (Object obj) {
        int i = this.operation;
        CTTxbxContentImpl _txbxcontent = this.txbxContent;
        // Unboxing requires a non-null Integer; an argument of another type fails the cast before
        // the bean is touched.
        int _it = ((Integer) obj).intValue();
        Object _pam = null;
        // Example: code 22 with 0 returns the first Tbl element, while code 23 with 0 inserts a
        // new Tbl at position 0 and returns it.
        switch (i) {
            case 0:
                _pam = _txbxcontent.getCustomXmlInsRangeEndArray(_it);
                break;
            case 1:
                _pam = _txbxcontent.insertNewCustomXmlInsRangeEnd(_it);
                break;
            case 2:
                _pam = _txbxcontent.getOMathParaArray(_it);
                break;
            case 3:
                _pam = _txbxcontent.insertNewOMathPara(_it);
                break;
            case 4:
                _pam = _txbxcontent.getOMathArray(_it);
                break;
            case 5:
                _pam = _txbxcontent.insertNewOMath(_it);
                break;
            case 6:
                _pam = _txbxcontent.getInsArray(_it);
                break;
            case 7:
                _pam = _txbxcontent.insertNewIns(_it);
                break;
            case 8:
                _pam = _txbxcontent.getMoveFromArray(_it);
                break;
            case 9:
                _pam = _txbxcontent.insertNewMoveFrom(_it);
                break;
            case 10:
                _pam = _txbxcontent.getMoveFromRangeStartArray(_it);
                break;
            case 11:
                _pam = _txbxcontent.insertNewMoveFromRangeStart(_it);
                break;
            case 12:
                _pam = _txbxcontent.getMoveToRangeStartArray(_it);
                break;
            case 13:
                _pam = _txbxcontent.insertNewMoveToRangeStart(_it);
                break;
            case 14:
                _pam = _txbxcontent.getCustomXmlDelRangeStartArray(_it);
                break;
            case 15:
                _pam = _txbxcontent.insertNewCustomXmlDelRangeStart(_it);
                break;
            case 16:
                _pam = _txbxcontent.getCustomXmlMoveFromRangeEndArray(_it);
                break;
            case 17:
                _pam = _txbxcontent.insertNewCustomXmlMoveFromRangeEnd(_it);
                break;
            case 18:
                _pam = _txbxcontent.getPermStartArray(_it);
                break;
            case 19:
                _pam = _txbxcontent.insertNewPermStart(_it);
                break;
            case 20:
                _pam = _txbxcontent.getMoveFromRangeEndArray(_it);
                break;
            case 21:
                _pam = _txbxcontent.insertNewMoveFromRangeEnd(_it);
                break;
            case 22:
                _pam = _txbxcontent.getTblArray(_it);
                break;
            case 23:
                _pam = _txbxcontent.insertNewTbl(_it);
                break;
            case 24:
                _pam = _txbxcontent.getCustomXmlDelRangeEndArray(_it);
                break;
            case 25:
                _pam = _txbxcontent.insertNewCustomXmlDelRangeEnd(_it);
                break;
            case 26:
                _pam = _txbxcontent.getBookmarkStartArray(_it);
                break;
            case 27:
                _pam = _txbxcontent.insertNewBookmarkStart(_it);
                break;
            case 28:
                _pam = _txbxcontent.getProofErrArray(_it);
                break;
            // Reached by code 29 and any other unmatched code, negatives included, each inserting
            // a new ProofErr element.
            default:
                _pam = _txbxcontent.insertNewProofErr(_it);
        }

        // The result type depends on the code, so callers must cast it to the element class of the
        // chosen list.
        return _pam;
    }
}
