/*
 * Exposes the target's child element lists through a raw Function, with one operation per
 * instance. The selector set at construction picks both the list and the action. An even value
 * reads the existing element at the given Integer index, and the next odd value inserts a new
 * element of the same kind there and returns it. Fifteen kinds are covered, from
 * CustomXmlMoveToRangeEnd to MoveToRangeStart.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// The selector picks which indexed element accessor of the target is called.
public final class SdtContentRunFunction implements Function {
    /**
     * Pair k uses selectors 2k and 2k+1; for example, 12 reads and 13 inserts an Sdt element.
     */
    public final int selector;
    /**
     * Every read and insert from this instance acts on this object.
     */
    public final CTSdtContentRunImpl target;

    public SdtContentRunFunction(CTSdtContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.selector) {
            case 0:
                return this.target.getCustomXmlMoveToRangeEndArray((Integer)index);
            case 1:
                return this.target.insertNewCustomXmlMoveToRangeEnd((Integer)index);
            case 2:
                return this.target.getMoveFromRangeStartArray((Integer)index);
            case 3:
                return this.target.insertNewMoveFromRangeStart((Integer)index);
            case 4:
                return this.target.getCustomXmlDelRangeStartArray((Integer)index);
            case 5:
                return this.target.insertNewCustomXmlDelRangeStart((Integer)index);
            case 6:
                return this.target.getOMathParaArray((Integer)index);
            case 7:
                return this.target.insertNewOMathPara((Integer)index);
            case 8:
                return this.target.getMoveToArray((Integer)index);
            case 9:
                return this.target.insertNewMoveTo((Integer)index);
            case 10:
                // The same number can mean a different list in the other Function classes: here 14
                // reads OMath, while in RPrFunction the OMath read is 0. Check this table before
                // reusing a selector number.
                return this.target.getCustomXmlMoveFromRangeEndArray((Integer)index);
            case 11:
                return this.target.insertNewCustomXmlMoveFromRangeEnd((Integer)index);
            case 12:
                return this.target.getSdtArray((Integer)index);
            case 13:
                return this.target.insertNewSdt((Integer)index);
            case 14:
                return this.target.getOMathArray((Integer)index);
            case 15:
                return this.target.insertNewOMath((Integer)index);
            case 16:
                return this.target.getCustomXmlMoveFromRangeStartArray((Integer)index);
            case 17:
                return this.target.insertNewCustomXmlMoveFromRangeStart((Integer)index);
            case 18:
                return this.target.getSmartTagArray((Integer)index);
            case 19:
                return this.target.insertNewSmartTag((Integer)index);
            case 20:
                return this.target.getSubDocArray((Integer)index);
            case 21:
                return this.target.insertNewSubDoc((Integer)index);
            case 22:
                return this.target.getMoveFromRangeEndArray((Integer)index);
            case 23:
                return this.target.insertNewMoveFromRangeEnd((Integer)index);
            case 24:
                return this.target.getMoveToRangeEndArray((Integer)index);
            case 25:
                return this.target.insertNewMoveToRangeEnd((Integer)index);
            case 26:
                return this.target.getInsArray((Integer)index);
            case 27:
                return this.target.insertNewIns((Integer)index);
            case 28:
                return this.target.getMoveToRangeStartArray((Integer)index);
            // Selector 29, and any value outside 0 to 28, inserts a new MoveToRangeStart.
            default:
                return this.target.insertNewMoveToRangeStart((Integer)index);
        }
    }
}
