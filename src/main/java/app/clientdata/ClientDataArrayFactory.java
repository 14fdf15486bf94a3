package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Creates an array of one of the element types used by CTClientDataImpl, picked by the selector.
 */
public final class ClientDataArrayFactory implements IntFunction {

    /**
     * Picks the array's component type. This numbering is its own: the same value can give another
     * type in ClientDataTypedArrayFactory, e.g. 0 gives STTrueFalseBlank.Enum here but XmlInteger
     * there.
     */
    public final int selector;

    public ClientDataArrayFactory(int selector) {
        this.selector = selector;
    }

    // every case reads CTClientDataImpl.d before creating the array
    @Override
    public final Object apply(int length) {
        // A length of 0 gives an empty array, and a negative length throws
        // NegativeArraySizeException. The value read from d is never used; only the read itself is
        // kept, so it still happens before the array exists. The component type matters because
        // storing an element of another type into the array throws ArrayStoreException.
        switch (selector) {
            case 0: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 1: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 2: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 3: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 4: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 5: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 6: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 7: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 8: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 9: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 10: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 11: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 12: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 13: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 14: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 15: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 16: { int ignored = CTClientDataImpl.d; return new XmlNonNegativeInteger[length]; } 
            case 17: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 18: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 19: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 20: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 21: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 22: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 23: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 24: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 25: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 26: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 27: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 28: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
        } 

        // Any selector outside 0 to 28 gets the same STTrueFalseBlank.Enum array type as selector
        // 0.
        int ignored = CTClientDataImpl.d;
        return new STTrueFalseBlank.Enum[length]; 
    }
}
