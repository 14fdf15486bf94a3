/*
 * Dispatches an index to one of fifteen child-element lists of a CTDirContentRunImpl bean through
 * the Function interface, with the list and the kind of access both fixed by an integer code given
 * at construction. Codes pair up: each even code from 0 to 28 calls the list's get...Array(index),
 * and the next odd code calls insertNew...(index) on the same list and returns the new element.
 * Further lists of the same bean, such as MoveFrom, Bdo and SubDoc, are reached through the
 * sub-element function, whose numbering starts again at 0.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunElementFunction implements Function {
    /**
     * Final, so an instance stays bound to one list and one access kind for its whole life.
     */
    public final int operation;
    public final CTDirContentRunImpl dirContentRun;

    public DirContentRunElementFunction (CTDirContentRunImpl ctdircontentrunimpl, int i) {
        this.operation = i;
        this.dirContentRun = ctdircontentrunimpl;
    }

    @Override
    public final Object apply (Object obj) {
        int i = this.operation;
        CTDirContentRunImpl _dircontentrun = this.dirContentRun;
        // Only a non-null Integer is accepted; the index is passed on unchanged, so its valid
        // range is whatever the called bean method allows.
        int _it = ((Integer) obj).intValue();
        Object _pam = null;
        // Example: code 12 with argument 0 returns the first Hyperlink element, while code 13 with
        // argument 0 inserts a new Hyperlink at position 0 of that list.
        switch (i) {
            case 0:
                _pam = _dircontentrun.getRArray(_it);
                break;
            case 1:
                _pam = _dircontentrun.insertNewR(_it);
                break;
            case 2:
                _pam = _dircontentrun.getMoveFromRangeStartArray(_it);
                break;
            case 3:
                _pam = _dircontentrun.insertNewMoveFromRangeStart(_it);
                break;
            case 4:
                _pam = _dircontentrun.getMoveToArray(_it);
                break;
            case 5:
                _pam = _dircontentrun.insertNewMoveTo(_it);
                break;
            case 6:
                _pam = _dircontentrun.getSmartTagArray(_it);
                break;
            case 7:
                _pam = _dircontentrun.insertNewSmartTag(_it);
                break;
            case 8:
                _pam = _dircontentrun.getDelArray(_it);
                break;
            case 9:
                _pam = _dircontentrun.insertNewDel(_it);
                break;
            case 10:
                _pam = _dircontentrun.getBookmarkStartArray(_it);
                break;
            case 11:
                _pam = _dircontentrun.insertNewBookmarkStart(_it);
                break;
            case 12:
                _pam = _dircontentrun.getHyperlinkArray(_it);
                break;
            case 13:
                _pam = _dircontentrun.insertNewHyperlink(_it);
                break;
            case 14:
                _pam = _dircontentrun.getMoveToRangeEndArray(_it);
                break;
            case 15:
                _pam = _dircontentrun.insertNewMoveToRangeEnd(_it);
                break;
            case 16:
                _pam = _dircontentrun.getCustomXmlMoveFromRangeStartArray(_it);
                break;
            case 17:
                _pam = _dircontentrun.insertNewCustomXmlMoveFromRangeStart(_it);
                break;
            case 18:
                _pam = _dircontentrun.getInsArray(_it);
                break;
            case 19:
                _pam = _dircontentrun.insertNewIns(_it);
                break;
            case 20:
                _pam = _dircontentrun.getMoveFromRangeEndArray(_it);
                break;
            case 21:
                _pam = _dircontentrun.insertNewMoveFromRangeEnd(_it);
                break;
            case 22:
                _pam = _dircontentrun.getPermStartArray(_it);
                break;
            case 23:
                _pam = _dircontentrun.insertNewPermStart(_it);
                break;
            case 24:
                _pam = _dircontentrun.getCustomXmlDelRangeEndArray(_it);
                break;
            case 25:
                _pam = _dircontentrun.insertNewCustomXmlDelRangeEnd(_it);
                break;
            case 26:
                _pam = _dircontentrun.getPermEndArray(_it);
                break;
            case 27:
                _pam = _dircontentrun.insertNewPermEnd(_it);
                break;
            case 28:
                _pam = _dircontentrun.getCustomXmlMoveFromRangeEndArray(_it);
                break;
            // Every code not matched above, from 29 upward and any negative one, inserts a
            // CustomXmlMoveFromRangeEnd element.
            default:
                _pam = _dircontentrun.insertNewCustomXmlMoveFromRangeEnd(_it);
        }

        // Returned as Object, so the caller must cast it to the element type of the chosen list.
        return _pam;
    }
}
