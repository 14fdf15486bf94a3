/*
 * Binds a client-data object and a selector into a BiConsumer that writes a value into one element
 * list at a given index. The first argument is the index and the second is the value, whose
 * required type depends on the selector. The xset calls take a typed XML object, the set calls
 * replace the Java value of the element already at the index, and the insert calls add a new
 * element carrying the value at that position. Both fields are final, so an instance always
 * performs the same write.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

// Calls the CTClientDataImpl setter or inserter chosen by the selector with an index and a value.
public final class ClientDataElementSetter implements BiConsumer
{
    /**
     * Its numbering differs from ClientDataElementSizeSupplier and ClientDataElementRemover.
     * Selector 0 here writes PrintObject, while there 0 addresses Inc, so a setter and a size
     * supplier that share a number do not refer to the same list.
     */
    public final int selector;

    public final CTClientDataImpl clientData;

    @Override
    public final void accept(final Object arg1, final Object arg2)
    {
        switch (this.selector)
        {
            case 0:
                this.clientData.xsetPrintObjectArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 1:
                this.clientData.xsetRecalcAlwaysArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 2:
                this.clientData.xsetTextHAlignArray((int) arg1, (XmlString) arg2);
                break;
            case 3:
                this.clientData.xsetJustLastXArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 4:
                this.clientData.xsetListItemArray((int) arg1, (XmlString) arg2);
                break;
            case 5:
                this.clientData.xsetDisabledArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 6:
                this.clientData.xsetMoveWithCellsArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 7:
                this.clientData.xsetAutoPictArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 8:
                this.clientData.xsetHelpArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 9:
                this.clientData.xsetDropStyleArray((int) arg1, (XmlString) arg2);
                break;
            case 10:
                // Selectors 10 to 23 mostly come in pairs on one element kind, set first and then
                // insert, for example 12 and 13 on FmlaRange. Selectors 14 and 21 stand alone as
                // xset calls.
                this.clientData.setSizeWithCellsArray((int) arg1, (STTrueFalseBlank.Enum) arg2);
                break;
            case 11:
                this.clientData.insertSizeWithCells((int) arg1, (STTrueFalseBlank.Enum) arg2);
                break;
            case 12:
                this.clientData.setFmlaRangeArray((int) arg1, (String) arg2);
                break;
            case 13:
                this.clientData.insertFmlaRange((int) arg1, (String) arg2);
                break;
            case 14:
                this.clientData.xsetMultiSelArray((int) arg1, (XmlString) arg2);
                break;
            case 15:
                this.clientData.setFmlaPictArray((int) arg1, (String) arg2);
                break;
            case 16:
                this.clientData.insertFmlaPict((int) arg1, (String) arg2);
                break;
            case 17:
                this.clientData.setCheckedArray((int) arg1, (BigInteger) arg2);
                break;
            case 18:
                this.clientData.insertChecked((int) arg1, (BigInteger) arg2);
                break;
            case 19:
                this.clientData.setScriptLanguageArray((int) arg1, (BigInteger) arg2);
                break;
            case 20:
                this.clientData.insertScriptLanguage((int) arg1, (BigInteger) arg2);
                break;
            case 21:
                this.clientData.xsetDefaultSizeArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 22:
                this.clientData.setWidthMinArray((int) arg1, (BigInteger) arg2);
                break;
            case 23:
                this.clientData.insertWidthMin((int) arg1, (BigInteger) arg2);
                break;
            case 24:
                this.clientData.xsetFmlaPictArray((int) arg1, (XmlString) arg2);
                break;
            case 25:
                this.clientData.xsetValArray((int) arg1, (XmlInteger) arg2);
                break;
            case 26:
                this.clientData.xsetSelArray((int) arg1, (XmlInteger) arg2);
                break;
            case 27:
                this.clientData.xsetNoThreeDArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            case 28:
                this.clientData.xsetLockedArray((int) arg1, (STTrueFalseBlank) arg2);
                break;
            default:
                // Any selector outside 0 to 28, negatives included, ends here and sets UIObj. This
                // case expects an STTrueFalseBlank.Enum value, not the STTrueFalseBlank object
                // that selectors 27 and 28 take.
                this.clientData.setUIObjArray((int) arg1, (STTrueFalseBlank.Enum) arg2);
        }
    }

    public ClientDataElementSetter(final CTClientDataImpl clientData, final int selector)
    {
        this.selector = selector;
        this.clientData = clientData;
    }
}
