/*
 * Deletes the element at a given index from one repeating element list of a bound
 * CTClientDataImpl, with the list fixed by an integer selector. Its selectors name the same lists
 * in the same order as ClientDataSizeSupplier, so a caller can read a list's size and remove
 * entries from it using one selector value. Each removal moves the later entries of that list down
 * by one index.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Lambda Remover for each element of CTClientData, used to remove an array element.
 */
public final class ClientDataRemover implements Consumer {

    /**
     * Values 0 to 28 pick a named list, and any other int removes from the DDE list.
     */
    public final int selector;
    /**
     * Removals change this shared object directly, so every other helper bound to it sees the
     * shorter list.
     */
    public final CTClientDataImpl clientData;

    public ClientDataRemover(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object arg) {
        CTClientDataImpl clientData = this.clientData;
        // The index must be an Integer. Null fails on unboxing and another type fails on the cast,
        // in both cases before anything is removed.
        int index = (Integer) arg;
        switch (selector) {
            // To empty a list of size 3, remove indexes 2, 1 and 0 in that order. Removing index 0
            // three times works too, because each removal shifts the remaining entries down.
            case 0: { clientData.removeRow(index); break; } 
            case 1: { clientData.removeRowHidden(index); break; } 
            case 2: { clientData.removeFmlaTxbx(index); break; } 
            case 3: { clientData.removePage(index); break; } 
            case 4: { clientData.removeCamera(index); break; } 
            case 5: { clientData.removeCF(index); break; } 
            case 6: { clientData.removeScriptText(index); break; } 
            case 7: { clientData.removeFmlaTxbx(index); break; } 
            case 8: { clientData.removeDefault(index); break; } 
            case 9: { clientData.removeScriptLocation(index); break; } 
            case 10: { clientData.removeScriptLanguage(index); break; } 
            case 11: { clientData.removeSizeWithCells(index); break; } 
            case 12: { clientData.removeColored(index); break; } 
            case 13: { clientData.removeFmlaMacro(index); break; } 
            case 14: { clientData.removeDropStyle(index); break; } 
            case 15: { clientData.removeColHidden(index); break; } 
            case 16: { clientData.removeAutoLine(index); break; } 
            case 17: { clientData.removeChecked(index); break; } 
            case 18: { clientData.removeVal(index); break; } 
            case 19: { clientData.removeScriptLocation(index); break; } 
            case 20: { clientData.removeFirstButton(index); break; } 
            case 21: { clientData.removeDismiss(index); break; } 
            case 22: { clientData.removeAccel2(index); break; } 
            case 23: { clientData.removeUIObj(index); break; } 
            case 24: { clientData.removeDefaultSize(index); break; } 
            case 25: { clientData.removeFirstButton(index); break; } 
            case 26: { clientData.removeTextHAlign(index); break; } 
            case 27: { clientData.removeNoThreeD2(index); break; } 
            case 28: { clientData.removeRecalcAlways(index); break; } 
            // Any selector outside 0 to 28 lands here, which matches the DDE fallback of the size
            // supplier.
            default: { clientData.removeDDE(index); break; } 
        }
    }

}
