/*
 * Allocates a new array of a given length whose element type is picked by a fixed selector, so one
 * class can serve as the array generator for many element types. The selector is set once at
 * construction and apply only reads it, so an instance always builds the same kind of result.
 * Values 0 to 28 each pick a case, and any other value, negatives included, yields a String array.
 */
package app.clientdata;

import app.entries.RecordEntry;
import app.items.Item;
import app.slideshow.ShapeTextInfo;

import com.microsoft.schemas.office.excel.STCF;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.soap.SOAPArrayType;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Implements the raw IntFunction, so callers get Object back and must cast. The shape matches the
 * generator argument of Stream.toArray, which passes the wanted length.
 */
public final class ArrayFactory implements IntFunction
{
    public final int selector;

    @Override
    public final Object apply(final int count)
    {
        switch (this.selector)
        {
            case 0:
                return new BigInteger[count];
            case 1:
                return new STTrueFalseBlank.Enum[count];
            case 2:
                return new STTrueFalseBlank.Enum[count];
            case 3:
                return new XmlString[count];
            case 4:
                return new String[count];
            case 5:
                return new String[count];
            case 6:
                return new STTrueFalseBlank[count];
            case 7:
                return new BigInteger[count];
            case 8:
                return new XmlInteger[count];
            case 9:
                return new STCF[count];
            case 10:
                return new STTrueFalseBlank.Enum[count];
            case 11:
                return new XmlString[count];
            case 12:
                return new STTrueFalseBlank[count];
            case 13:
                return new XmlInteger[count];
            case 14:
                return new Object[count];
            case 15:
                return new ShapeTextInfo[count];
            case 16:
                return new RecordEntry[count];
            case 17:
                return new Item[count];
            case 18:
                return new String[count];
            case 19:
                // Selector 19 allocates no array: count is taken as a Unicode code point, so a
                // value below 0x10000 gives a one-char String and 0x10000 gives a two-char
                // surrogate pair. Character.toChars throws IllegalArgumentException when count is
                // not a valid code point.
                return new String(Character.toChars(count));
            case 20:
                return new String[count];
            case 21:
                return new XmlAnyURI[count];
            case 22:
                return SOAPArrayType.b(count);
            case 23:
                return SOAPArrayType.c(count);
            case 24:
                return new String[count];
            case 25:
                return new Calendar[count];
            case 26:
                return new XmlUnsignedByte[count];
            case 27:
                return new STGuid[count];
            case 28:
                return new Calendar[count];
            default:
                return new String[count];
        }

    }

    public ArrayFactory(final int selector)
    {
        this.selector = selector;
    }
}
