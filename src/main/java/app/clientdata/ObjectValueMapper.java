/*
 * Collects many small conversions behind one Function, with the selector picking which one apply
 * performs. Several cases read a value out of an XML simple value, an enum constant or a record,
 * and several ignore the argument and hand back a new empty container. Case 15 builds a
 * ShapeTextInfo for a shape container by creating further ObjectValueMapper instances for its
 * steps, so cases 16 and 18 to 21 act as stages of that pipeline. Cases that return a Stream, such
 * as 15, 20 and 21, yield zero or more results, which suits flatMap.
 */
package app.clientdata;

import app.escher.DispatchSupplier;
import app.escher.EscherShapeContainer;
import app.escher.EscherShapeRecord;
import app.escher.EscherValueRecord;
import app.filter.DispatchPredicate;
import app.grouping.ValueGroup;
import app.model.ValuePair;
import app.slideshow.RecordContainer;
import app.slideshow.RecordListHolder;
import app.slideshow.ShapeTextInfo;
import app.slideshow.ShapeTextInfoUpdater;
import app.slideshow.ShapeTextScanner;
import app.slideshow.SlideRecord;
import app.slideshow.StyleTextProp9Record;
import app.slideshow.TextBytesRecord;
import app.text.TextDecoding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.xmlbeans.SimpleValue;

public final class ObjectValueMapper implements Function
{

    /**
     * Set once in the constructor. Values 0 to 28 each choose a case, and any other value treats
     * the argument as a SubRecord.SubRecordTypes constant.
     */
    public final int selector;


    @Override
    public final Object apply(final Object arg)
    {
        switch (this.selector)
        {
            case 0:
                // Cases 0 to 10 read an XML simple value either as a BigInteger or as its string
                // form. The cast throws ClassCastException for any argument that is not a
                // SimpleValue.
                return ((SimpleValue) arg).getBigIntegerValue();
            case 1:
                return ((SimpleValue) arg).getBigIntegerValue();
            case 2:
                return ((SimpleValue) arg).getStringValue();
            case 3:
                return ((SimpleValue) arg).getBigIntegerValue();
            case 4:
                return ((SimpleValue) arg).getStringValue();
            case 5:
                return ((SimpleValue) arg).getStringValue();
            case 6:
                return ((SimpleValue) arg).getBigIntegerValue();
            case 7:
                return ((SimpleValue) arg).getBigIntegerValue();
            case 8:
                return ((SimpleValue) arg).getStringValue();
            case 9:
                return ((SimpleValue) arg).getStringValue();
            case 10:
                return ((SimpleValue) arg).getBigIntegerValue();
            case 11:
                // Ignores the argument and returns a new, empty list on each call, so every caller
                // gets its own instance. Cases 22, 24, 26 and 27 work the same way with other
                // containers.
                return new LinkedList<>();
            case 12:
                return ((EscherPropertyTypes) arg).d;
            case 13:
                return ((EscherRecordTypes) arg).d;
            case 14:
            {
                final ValuePair recordSourcePointer = (ValuePair) arg;
                // Copies the two fields into a new ValuePair, so reassigning a field of the copy
                // leaves the source unchanged, though both still refer to the same field objects.
                final ValuePair anatomizableBlock = new ValuePair();
                anatomizableBlock.first = recordSourcePointer.first;
                anatomizableBlock.second = recordSourcePointer.second;
                return anatomizableBlock;
            }
            case 15:
            {
                // Wraps the shape's record and attaches the style atom and value found among its children.
                final EscherShapeContainer shapeContainer = (EscherShapeContainer) arg;
                final Optional shapeRecord = ShapeTextScanner.findChild(shapeContainer, EscherRecordTypes.M);
                Stream result;
                if (!shapeRecord.isPresent())
                {
                    result = Stream.empty();
                }
                else
                {
                    final ShapeTextInfo info = new ShapeTextInfo((EscherShapeRecord) shapeRecord.get());
                    // If the Q child is absent or its records field is null, Optional.map yields
                    // an empty Optional, and the stream from DispatchSupplier(9) is used instead.
                    final Stream records = (Stream) ShapeTextScanner.findChild(shapeContainer, EscherRecordTypes.Q)
                            .map(new ObjectValueMapper(18))
                            .map(new ObjectValueMapper(19))
                            .orElseGet(new DispatchSupplier(9));
                    final Stream progTagChildren = records
                            .filter(new DispatchPredicate(RecordTypes.ProgTags, 6))
                            .flatMap(new ObjectValueMapper(20));
                    // The stream is lazy, so the filters and case 21 run only as findFirst pulls
                    // elements. They stop at the first ProgBinaryTag that holds a StyleTextProp9
                    // atom, and later tags are never examined.
                    progTagChildren
                            .filter(new DispatchPredicate(RecordTypes.ProgBinaryTag, 6))
                            .flatMap(new ObjectValueMapper(21))
                            .findFirst()
                            .ifPresent(new ShapeTextInfoUpdater(info, 0));
                    ShapeTextScanner.findChild(shapeContainer, EscherRecordTypes.J)
                            .map(new ObjectValueMapper(16))
                            .ifPresent(new ShapeTextInfoUpdater(info, 1));
                    // The info is returned as long as the M child exists, even when neither the
                    // atom nor the J value was found.
                    result = Stream.of(info);
                }
                return result;
            }
            case 16:
                return ((EscherValueRecord) arg).value;
            case 17:
                return arg;
            case 18:
                return ((RecordListHolder) arg).records;
            case 19:
                return ((List<?>) arg).stream();
            case 20:
                // The child array binds to the varargs parameter, so the stream holds each child
                // record rather than the array as one element.
                return Stream.of(((SlideRecord) arg).getChildRecords());
            case 21:
            {
                // Yields the StyleTextProp9 atom of a "___PPT9" binary tag, if there is one.
                final SlideRecord srecord = (SlideRecord) arg;
                final SlideRecord[] records = srecord.getChildRecords();
                // A tag with any other number of children, such as one or three, does not match
                // this shape and yields an empty stream.
                if ((null == records) || (records.length != 2))
                    return Stream.empty();
                final SlideRecord verEx = records[0];
                if (!(verEx instanceof TextBytesRecord) || !(records[1] instanceof RecordContainer))
                    return Stream.empty();
                final TextBytesRecord recordVerExObj = (TextBytesRecord) verEx;
                if (!"___PPT9".equals(TextDecoding.decodeText(recordVerExObj.textBytes)))
                    return Stream.empty();
                final StyleTextProp9Record atomStyleTextProp =
                        (StyleTextProp9Record) ((RecordContainer) records[1]).findChildByType(RecordTypes.StyleTextProp9Atom.d);
                if (null != atomStyleTextProp)
                    return Stream.of(atomStyleTextProp);
                return Stream.empty();
            }
            case 22:
                return new ArrayList<>();
            case 23:
                return ((List<?>) arg).stream();
            case 24:
                return new ArrayList<>();
            case 25:
                // The map entry's value must be a ValueGroup. The stream walks the values of its
                // valuesByKey map, in whatever order that map gives.
                return ((ValueGroup) ((Map.Entry<?, ?>) arg).getValue()).valuesByKey.values().stream();
            case 26:
                return new ValueGroup();
            case 27:
                return new ArrayList<>(1);
            case 28:
                return ((HSSFRecordTypes) arg).d;
            default:
                return ((SubRecord.SubRecordTypes) arg).d;
        }

    }

    public ObjectValueMapper(final int selector)
    {
        this.selector = selector;
    }
}
