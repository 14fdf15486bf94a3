/*
 * Covers four more child-element lists of a CTDirContentRunImpl bean, using the same code scheme
 * as the main element function over codes 0 to 7. An even code reads the element at the given
 * index, and the following odd code inserts a new one there. One instance is fixed to a single
 * code and target, and its Integer argument is unboxed before dispatch.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSubElementFunction implements Function {
    public final int operation;
    public final CTDirContentRunImpl dirContentRun;

    public DirContentRunSubElementFunction (CTDirContentRunImpl ctdircontentrunimpl, int i) {
        this.operation = i;
        this.dirContentRun = ctdircontentrunimpl;
    }

    @Override
    public final Object apply (Object obj) {
        int i = this.operation;
        CTDirContentRunImpl _dircontentrun = this.dirContentRun;
        int _it = ((Integer) obj).intValue();
        Object _pam = null;
        switch (i) {
            case 0:
                _pam = _dircontentrun.getMoveFromArray(_it);
                break;
            case 1:
                _pam = _dircontentrun.insertNewMoveFrom(_it);
                break;
            case 2:
                _pam = _dircontentrun.getBdoArray(_it);
                break;
            case 3:
                _pam = _dircontentrun.insertNewBdo(_it);
                break;
            case 4:
                _pam = _dircontentrun.getCustomXmlMoveToRangeEndArray(_it);
                break;
            case 5:
                _pam = _dircontentrun.insertNewCustomXmlMoveToRangeEnd(_it);
                break;
            case 6:
                _pam = _dircontentrun.getSubDocArray(_it);
                break;
            // Code 7, codes above it and negative codes all insert a new SubDoc element.
            default:
                _pam = _dircontentrun.insertNewSubDoc(_it);
        }

        return _pam;
    }
}
