/*
 * Writes a value into one repeating element of a bound CTClientDataImpl, with both the element and
 * the kind of write fixed by an integer selector. The set...Array cases replace the value at an
 * existing index, the insert... cases add a new element holding the value at that index, and the
 * xset...Array cases copy an XmlBeans typed object into the existing entry. The first argument is
 * the index and the second is the value, which each case casts to the type its method takes.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Lambda Setter for Array Elements in CTClientData.
 */
public final class ClientDataSetter implements BiConsumer {

    /**
     * Cases 0 to 28 are explicit, and every other int sets a RecalcAlways entry.
     */
    public final int selector;
    /**
     * All writes go into this one object, so the size and remover helpers bound to it see the
     * results.
     */
    public final CTClientDataImpl clientData;

    public ClientDataSetter(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        CTClientDataImpl clientData = this.clientData;
        // The index must be an Integer. Null or another type fails here, before the value is
        // looked at.
        int index = (Integer) arg1;
        switch (selector) {
            // Each cast checks the value's runtime type, so passing a String where selector 0
            // expects STTrueFalseBlank.Enum throws ClassCastException. A null value passes every
            // cast.
            case 0: { clientData.insertDefault(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 1: { clientData.setScriptLocationArray(index, (BigInteger) arg2); break; } 
            // The insert cases grow the list. Inserting at index 1 into a two-entry list puts the
            // new value at 1 and moves the old entry 1 to index 2, while case 1 above, a set,
            // keeps the size at two.
            case 2: { clientData.insertScriptLocation(index, (BigInteger) arg2); break; } 
            case 3: { clientData.xsetScriptLanguageArray(index, (XmlNonNegativeInteger) arg2); break; } 
            case 4: { clientData.xsetSizeWithCellsArray(index, (STTrueFalseBlank) arg2); break; } 
            case 5: { clientData.setColoredArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 6: { clientData.insertColored(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 7: { clientData.xsetFmlaMacroArray(index, (XmlString) arg2); break; } 
            // These cases take plain String text, while the xset cases need an XmlString,
            // XmlInteger, XmlNonNegativeInteger or STTrueFalseBlank instance instead.
            case 8: { clientData.setDropStyleArray(index, (String) arg2); break; } 
            case 9: { clientData.insertDropStyle(index, (String) arg2); break; } 
            case 10: { clientData.xsetColHiddenArray(index, (STTrueFalseBlank) arg2); break; } 
            case 11: { clientData.setAutoLineArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 12: { clientData.insertAutoLine(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 13: { clientData.xsetCheckedArray(index, (XmlInteger) arg2); break; } 
            case 14: { clientData.setValArray(index, (BigInteger) arg2); break; } 
            case 15: { clientData.insertVal(index, (BigInteger) arg2); break; } 
            case 16: { clientData.xsetScriptLocationArray(index, (XmlNonNegativeInteger) arg2); break; } 
            case 17: { clientData.xsetFirstButtonArray(index, (STTrueFalseBlank) arg2); break; } 
            case 18: { clientData.setDismissArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 19: { clientData.insertDismiss(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 20: { clientData.xsetAccel2Array(index, (XmlInteger) arg2); break; } 
            case 21: { clientData.xsetUIObjArray(index, (STTrueFalseBlank) arg2); break; } 
            case 22: { clientData.setDefaultSizeArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 23: { clientData.insertDefaultSize(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 24: { clientData.setFirstButtonArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 25: { clientData.insertFirstButton(index, (STTrueFalseBlank.Enum) arg2); break; } 
            case 26: { clientData.setTextHAlignArray(index, (String) arg2); break; } 
            case 27: { clientData.insertTextHAlign(index, (String) arg2); break; } 
            case 28: { clientData.xsetNoThreeD2Array(index, (STTrueFalseBlank) arg2); break; } 
            // Any selector outside 0 to 28 replaces a RecalcAlways entry, so the value must be an
            // STTrueFalseBlank.Enum.
            default: { clientData.setRecalcAlwaysArray(index, (STTrueFalseBlank.Enum) arg2); break; } 
        }
    }

}
