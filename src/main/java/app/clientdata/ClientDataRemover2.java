/*
 * Wraps one remove-by-index call on a CTClientDataImpl as a Consumer, choosing the child list by a
 * kind number fixed at construction. Kinds 0 to 28, and the default, name the same list as the
 * same kind in ClientDataSizeSupplier2, so a caller can bound the index with that supplier before
 * removing. Kinds outside 0 to 28 remove from the Locked list.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2 implements Consumer {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataRemover2(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * Removing at an index shifts the later elements down by one, so several removals run from the
     * highest index down. For example, with three elements, removing 0 and then 2 asks for an
     * index that no longer exists.
     */
    @Override public void accept(Object pos) {
        int idx = (Integer) pos; CTClientDataImpl t = target;
        switch (kind) {
            case 0  -> t.removeMapOCX(idx);
            case 1  -> t.removeColumn(idx);
            case 2  -> t.removeScriptExtended(idx);
            case 3  -> t.removeSelType(idx);
            case 4  -> t.removeAutoPict(idx);
            case 5  -> t.removeLCT(idx);
            case 6  -> t.removeDismiss(idx);
            case 7  -> t.removeMultiSel(idx);
            case 8  -> t.removeCancel(idx);
            case 9  -> t.removeFmlaRange(idx);
            case 10 -> t.removeDx(idx);
            case 11 -> t.removeAutoLine(idx);
            case 12 -> t.removeRowHidden(idx);
            case 13 -> t.removeColHidden(idx);
            case 14 -> t.removeDDE(idx);
            case 15 -> t.removeMax(idx);
            case 16 -> t.removeSelType(idx);
            case 17 -> t.removeDisabled(idx);
            case 18 -> t.removeVisible(idx);
            case 19 -> t.removeAccel2(idx);
            case 20 -> t.removeMin(idx);
            case 21 -> t.removeScriptText(idx);
            case 22 -> t.removePage(idx);
            case 23 -> t.removeSecretEdit(idx);
            case 24 -> t.removeFmlaMacro(idx);
            case 25 -> t.removeDefault(idx);
            case 26 -> t.removeColumn(idx);
            case 27 -> t.removeMapOCX(idx);
            case 28 -> t.removeDx(idx);
            default -> t.removeLocked(idx);
        }
    }
}
