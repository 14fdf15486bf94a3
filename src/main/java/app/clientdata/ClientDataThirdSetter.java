/*
 * Writes into one repeated child element of a client-data XML bean at the given index, continuing
 * the lists handled by ClientDataSecondSetter. Its case 0 is the NoThreeD2 insert that pairs with
 * that class's default set. caseIndex, fixed at construction, picks the list, the operation and
 * the required value type. Set and xset replace an existing element, while insert adds a new one
 * at the index and shifts later ones up. Any caseIndex outside 0 to 28 calls setDefaultArray.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Raw BiConsumer: arguments are Object, so the per-case cast is the only type check on the value.
 */
public final class ClientDataThirdSetter implements BiConsumer {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataThirdSetter(final CTClientDataImpl aClientData,
             final int aCaseIndex) {
        caseIndex = aCaseIndex;
    	clientData = aClientData;
    }
    
    @Override
    public void accept(final Object aIndex, final Object aValue) {
        // Unboxing through Integer makes a null or non-Integer index fail before any write.
        final int index = (int) aIndex;
        switch (caseIndex) {
            case 0:
                clientData.insertNoThreeD2(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 1:
                clientData.xsetAutoFillArray(index, (STTrueFalseBlank) aValue);
                break;
            case 2:
                clientData.xsetWidthMinArray(index, (XmlInteger) aValue);
                break;
            case 3:
                // CF is written here through xset with an STCF object, and again in cases 23 and
                // 24 with a plain String.
                clientData.xsetCFArray(index, (STCF) aValue);
                break;
            case 4:
                // ValidIds has three cases: 4 and 5 take the Java enum, and 7 takes the
                // STTrueFalseBlank object.
                clientData.setValidIdsArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 5:
                clientData.insertValidIds(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 6:
                clientData.xsetAccelArray(index, (XmlInteger) aValue);
                break;
            case 7:
                clientData.xsetValidIdsArray(index, (STTrueFalseBlank) aValue);
                break;
            case 8:
                clientData.xsetVScrollArray(index, (STTrueFalseBlank) aValue);
                break;
            case 9:
                clientData.xsetVisibleArray(index, (STTrueFalseBlank) aValue);
                break;
            case 10:
                clientData.setPrintObjectArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 11:
                clientData.insertPrintObject(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 12:
                // AutoFill is also written by case 1 through xset, but cases 12 and 13 take
                // STTrueFalseBlank.Enum instead.
                clientData.setAutoFillArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 13:
                clientData.insertAutoFill(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 14:
                clientData.setHorizArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 15:
                clientData.insertHoriz(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 16:
                // Example: caseIndex 17 with 0 and BigInteger.ONE inserts 1 as the first Row entry
                // and moves the former first entry to position 1. caseIndex 16 with the same
                // arguments overwrites that first entry instead.
                clientData.setRowArray(index, (BigInteger) aValue);
                break;
            case 17:
                clientData.insertRow(index, (BigInteger) aValue);
                break;
            case 18:
                clientData.xsetRowHiddenArray(index, (STTrueFalseBlank) aValue);
                break;
            case 19:
                // FmlaTxbx takes an XmlString here, while cases 27 and 28 set and insert it from a
                // plain String.
                clientData.xsetFmlaTxbxArray(index, (XmlString) aValue);
                break;
            case 20:
                clientData.xsetPageArray(index, (XmlInteger) aValue);
                break;
            case 21:
                clientData.setCameraArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 22:
                clientData.insertCamera(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 23:
                clientData.setCFArray(index, (String) aValue);
                break;
            case 24:
                clientData.insertCF(index, (String) aValue);
                break;
            case 25:
                clientData.setScriptTextArray(index, (String) aValue);
                break;
            case 26:
                clientData.insertScriptText(index, (String) aValue);
                break;
            case 27:
                clientData.setFmlaTxbxArray(index, (String) aValue);
                break;
            case 28:
                clientData.insertFmlaTxbx(index, (String) aValue);
                break;
            default:
                clientData.setDefaultArray(index, (STTrueFalseBlank.Enum) aValue);
        }

    }

}
