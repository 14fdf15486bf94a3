package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Creates an array of one of the element types used by CTClientDataImpl, picked by the selector.
 */
public final class ClientDataTypedArrayFactory implements IntFunction {
    
    /**
     * Picks the array's component type by a numbering that differs from ClientDataArrayFactory.
     * Only 0 to 27 have their own case here.
     */
    public final int selector;

    public ClientDataTypedArrayFactory(int selector) {
        this.selector = selector;
    }

    // every case reads CTClientDataImpl.d before creating the array
    @Override
    public final Object apply(int length) {
        // A length of 0 gives an empty array, and a negative length throws
        // NegativeArraySizeException. The value read from d is discarded; only the read is kept,
        // and it runs before the array is made. Elements of another type stored into the returned
        // array throw ArrayStoreException.
        switch (selector) {
            case 0: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 1: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 2: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 3: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 4: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 5: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 6: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 7: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 8: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 9: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 10: { int ignored = CTClientDataImpl.d; return new XmlInteger[length]; } 
            case 11: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 12: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 13: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 14: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 15: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 16: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank.Enum[length]; } 
            case 17: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 18: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 19: { int ignored = CTClientDataImpl.d; return new String[length]; } 
            case 20: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 21: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 22: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 23: { int ignored = CTClientDataImpl.d; return new BigInteger[length]; } 
            case 24: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 25: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
            case 26: { int ignored = CTClientDataImpl.d; return new XmlString[length]; } 
            case 27: { int ignored = CTClientDataImpl.d; return new STTrueFalseBlank[length]; } 
        } 

        // Selector 28, and every value outside 0 to 27, ends here with an STTrueFalseBlank.Enum
        // array.
        int ignored = CTClientDataImpl.d;
        return new STTrueFalseBlank.Enum[length];
    }

}
