/*
 * Turns a client-data object and a selector into a Consumer that deletes the element at a given
 * index from one of its repeated element lists. Nothing is returned; the only effect is the change
 * to the wrapped object. Both fields are final, so the same instance always hits the same list. A
 * size supplier built with the same selector reports how many elements that list holds, which
 * bounds the indexes worth passing here.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

// Calls the CTClientDataImpl remover chosen by the selector with the given index.
public final class ClientDataElementRemover implements Consumer
{
    /**
     * Numbered the same as ClientDataElementSizeSupplier, so both built with one selector address
     * the same element kind; values outside 0 to 28 remove a NoThreeD element.
     */
    public final int selector;

    /**
     * The object whose element lists are edited. The constructor stores the reference as given, so
     * a removal is seen by every other wrapper holding the same object.
     */
    public final CTClientDataImpl clientData;

    /**
     * Removing shifts the later elements of that list down by one, so indexes go stale. With three
     * Inc elements, removing index 0 and then index 2 does not reach the old third element: index
     * 2 no longer exists and that element now sits at index 1. Removing from the highest index
     * downward keeps the remaining indexes valid.
     */
    @Override
    public final void accept(final Object arg)
    {
        // The (int) cast unboxes the argument, so it must be a non-null Integer. A null throws
        // NullPointerException and another boxed type throws ClassCastException before anything is
        // removed.
        switch (this.selector)
        {
            case 0:
                this.clientData.removeInc((int) arg);
                break;
            case 1:
                this.clientData.removeTextVAlign((int) arg);
                break;
            case 2:
                this.clientData.removeAccel((int) arg);
                break;
            case 3:
                this.clientData.removeAutoScale((int) arg);
                break;
            case 4:
                this.clientData.removeFmlaLink((int) arg);
                break;
            case 5:
                this.clientData.removeSecretEdit((int) arg);
                break;
            case 6:
                this.clientData.removeCancel((int) arg);
                break;
            case 7:
                this.clientData.removeAnchor((int) arg);
                break;
            case 8:
                this.clientData.removePrintObject((int) arg);
                break;
            case 9:
                this.clientData.removeRecalcAlways((int) arg);
                break;
            case 10:
                this.clientData.removeTextHAlign((int) arg);
                break;
            case 11:
                this.clientData.removeJustLastX((int) arg);
                break;
            case 12:
                this.clientData.removeListItem((int) arg);
                break;
            case 13:
                this.clientData.removeDisabled((int) arg);
                break;
            case 14:
                this.clientData.removeMoveWithCells((int) arg);
                break;
            case 15:
                this.clientData.removeAutoPict((int) arg);
                break;
            case 16:
                this.clientData.removeHelp((int) arg);
                break;
            case 17:
                this.clientData.removeDropStyle((int) arg);
                break;
            case 18:
                this.clientData.removeSizeWithCells((int) arg);
                break;
            case 19:
                this.clientData.removeFmlaRange((int) arg);
                break;
            case 20:
                this.clientData.removeMultiSel((int) arg);
                break;
            // Selectors 21 and 26 both remove FmlaPict elements, matching
            // ClientDataElementSizeSupplier, where both report the FmlaPict count.
            case 21:
                this.clientData.removeFmlaPict((int) arg);
                break;
            case 22:
                this.clientData.removeChecked((int) arg);
                break;
            case 23:
                this.clientData.removeScriptLanguage((int) arg);
                break;
            case 24:
                this.clientData.removeDefaultSize((int) arg);
                break;
            case 25:
                this.clientData.removeWidthMin((int) arg);
                break;
            case 26:
                this.clientData.removeFmlaPict((int) arg);
                break;
            case 27:
                this.clientData.removeVal((int) arg);
                break;
            case 28:
                this.clientData.removeSel((int) arg);
                break;
            default:
                this.clientData.removeNoThreeD((int) arg);
        }
    }

    public ClientDataElementRemover(final CTClientDataImpl clientData, final int selector)
    {
        this.selector = selector;
        this.clientData = clientData;
    }
}
