/*
 * Writes into one repeated child element of a client-data XML bean at the given index. caseIndex,
 * fixed at construction, chooses the element list, the operation and the value type. Most lists
 * get a set case that replaces the element at the index, followed by an insert case that adds a
 * new element there. Some lists only get an xset case taking a schema-typed XmlObject. The
 * numbering differs from ClientDataSecondRemover and ClientDataSecondSizeSupplier, so a caseIndex
 * means a different list here than in those classes.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Raw BiConsumer: both arguments are Object, and a wrong value type surfaces only as
 * ClassCastException at the cast for the chosen case.
 */
public final class ClientDataSecondSetter implements BiConsumer {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataSecondSetter(final CTClientDataImpl aClientData,
             final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public void accept(final Object aIndex, final Object aValue) {
        // Unboxing through Integer rejects null or non-Integer indexes before the bean is touched.
        final int index = (int) aIndex;
        switch (caseIndex) {
            case 0:
                // Set and xset cases replace an existing element, so the index must be below the
                // list's current size, as reported by the matching size supplier.
                clientData.setTextVAlignArray(index, (String) aValue);
                break;
            case 1:
                clientData.insertTextVAlign(index, (String) aValue);
                break;
            case 2:
                clientData.setFmlaLinkArray(index, (String) aValue);
                break;
            case 3:
                clientData.insertFmlaLink(index, (String) aValue);
                break;
            case 4:
                // LockText takes STTrueFalseBlank.Enum here, while case 11 of
                // ClientDataFirstSetter writes the same list through xset with an STTrueFalseBlank
                // object.
                clientData.setLockTextArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 5:
                clientData.insertLockText(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 6:
                // ScriptExtended, DropLines, MultiLine, VTEdit, Colored, FmlaGroup and Horiz
                // appear in this class only as xset cases. For those lists the value must be the
                // XmlString, XmlInteger or STTrueFalseBlank object named in the cast.
                clientData.xsetScriptExtendedArray(index, (XmlString) aValue);
                break;
            case 7:
                // Example: caseIndex 7 with 0 and BigInteger.valueOf(3) replaces the first Sel
                // value with 3. caseIndex 8 with the same arguments puts 3 in front of the
                // existing first value.
                clientData.setSelArray(index, (BigInteger) aValue);
                break;
            case 8:
                clientData.insertSel(index, (BigInteger) aValue);
                break;
            case 9:
                clientData.xsetDropLinesArray(index, (XmlInteger) aValue);
                break;
            case 10:
                clientData.setHelpArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 11:
                clientData.insertHelp(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 12:
                clientData.setAutoScaleArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 13:
                clientData.insertAutoScale(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 14:
                clientData.xsetMultiLineArray(index, (STTrueFalseBlank) aValue);
                break;
            case 15:
                clientData.setMinArray(index, (BigInteger) aValue);
                break;
            case 16:
                clientData.insertMin(index, (BigInteger) aValue);
                break;
            case 17:
                clientData.xsetVTEditArray(index, (XmlInteger) aValue);
                break;
            case 18:
                clientData.xsetColoredArray(index, (STTrueFalseBlank) aValue);
                break;
            case 19:
                clientData.xsetFmlaGroupArray(index, (XmlString) aValue);
                break;
            case 20:
                clientData.setMaxArray(index, (BigInteger) aValue);
                break;
            case 21:
                clientData.insertMax(index, (BigInteger) aValue);
                break;
            case 22:
                clientData.setListItemArray(index, (String) aValue);
                break;
            case 23:
                clientData.insertListItem(index, (String) aValue);
                break;
            case 24:
                clientData.setJustLastXArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 25:
                clientData.insertJustLastX(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 26:
                clientData.setNoThreeDArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 27:
                clientData.insertNoThreeD(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 28:
                clientData.xsetHorizArray(index, (STTrueFalseBlank) aValue);
                break;
            default:
                // Any caseIndex outside 0 to 28 ends here. The matching NoThreeD2 insert is case 0
                // of ClientDataThirdSetter.
                clientData.setNoThreeD2Array(index, (STTrueFalseBlank.Enum) aValue);
        }
    }

}
