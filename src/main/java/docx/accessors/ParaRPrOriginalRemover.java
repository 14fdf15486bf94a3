/*
 * Deletes one repeated property element, by index, from a CTParaRPrOriginalImpl bean through the
 * Consumer interface, with the property list picked by a code fixed at construction. Nine lists
 * are reachable: codes 0 to 7, plus the default.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalRemover implements Consumer {
    public final int operation;
    public final CTParaRPrOriginalImpl paraRPrOriginal;

    public ParaRPrOriginalRemover (CTParaRPrOriginalImpl ctpararproriginalimpl, int i) {
        this.operation = i;
        this.paraRPrOriginal = ctpararproriginalimpl;
    }

    @Override
    public final void accept (Object obj) {
        int i = this.operation;
        CTParaRPrOriginalImpl _paraRProriginal = this.paraRPrOriginal;
        // The Integer argument is the position within the chosen list; for example, code 4 with
        // argument 1 removes the element at index 1 of the B list.
        int _it = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                _paraRProriginal.removeVanish(_it);
                break;
            case 1:
                _paraRProriginal.removeEmboss(_it);
                break;
            case 2:
                _paraRProriginal.removeHighlight(_it);
                break;
            case 3:
                _paraRProriginal.removeWebHidden(_it);
                break;
            case 4:
                _paraRProriginal.removeB(_it);
                break;
            case 5:
                _paraRProriginal.removeSzCs(_it);
                break;
            case 6:
                _paraRProriginal.removeCaps(_it);
                break;
            case 7:
                _paraRProriginal.removeBdr(_it);
                break;
            // Any code other than 0 to 7 removes from the Sz list.
            default:
                _paraRProriginal.removeSz(_it);
        }

    }
}
