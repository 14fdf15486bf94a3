/*
 * Removes the entry at a given Integer index from one of four lists on a shared CTSmartTagRunImpl,
 * with the list chosen by an ordinal fixed at construction.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

// Removes the element at the given index from the array selected by ordinal.
public final class SmartTagRunRemover2 implements Consumer {

    public final int ordinal;

    public final CTSmartTagRunImpl obj;

    public SmartTagRunRemover2(CTSmartTagRunImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    @Override
    public final void accept(Object o) {
        // Each case ends with break rather than return; because nothing follows the switch, both
        // end the call the same way. Ordinals 0 to 2 are named, and any other value removes from
        // the move-to list.
        switch (this.ordinal) {
            case 0:
                this.obj.removeDel(((Integer) o).intValue());
                break;
            case 1:
                this.obj.removeOMathPara(((Integer) o).intValue());
                break;
            case 2:
                this.obj.removePermStart(((Integer) o).intValue());
                break;
            default:
                this.obj.removeMoveTo(((Integer) o).intValue());
                break;
        }
    }
}
