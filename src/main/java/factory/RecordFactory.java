/*
 * Builds and parses document records, package parts and service components, with one final int
 * chosen at construction deciding which branch every interface method takes. createRecord turns a
 * slice of a byte array into a slideshow record by copying its 8-byte header and reading the body
 * behind it. readRecord pulls spreadsheet record fields from a ByteSource in the order they are
 * stored. createComponent hands out service objects for a ComponentRegistry, newEmpty and init
 * create package parts, and get builds a log message. The same kind number means unrelated things
 * in each method, and the class holds no state besides kind, so its methods can be called in any
 * order.
 */
package factory;

import app.lifecycle.MappingKeys;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.interop.CommonUtils;

import components.ComponentRegistry;

import dispatch.DispatchComponent;
import dispatch.DispatchTarget;
import app.core.dispatch.MultiDispatcher;

import docparts.CorePart;
import docparts.DefaultPart;
import docparts.GenericPart;
import docparts.ListPart;
import docparts.RelationsPart;
import docparts.SettingsPart;
import docparts.SimplePart;
import docparts.StylesPart;

import formatting.ColorScaleRecord;
import formatting.ColorValue;
import formatting.DataBarRecord;
import formatting.IconCfvo;
import formatting.IconCfvoEntry;
import formatting.IconSetRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import limits.Limits;

import org.apache.logging.log4j.f_2;
import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.logging.log4j.util.k0_2;
import org.apache.logging.log4j.util.n0_2;
import org.apache.poi.hslf.exceptions.HSLFException;
import org.apache.poi.hslf.record.SlideAtomLayout$SlideLayoutType;
import org.apache.poi.ss.usermodel.IconMultiStateFormatting$IconSet;
import org.apache.poi.util.RecordFormatException;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeStyleSheet;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSettings;

import packaging.PartInput;

import parts.Part;
import parts.PartHandler;
import parts.PartLoader;
import parts.PartSaver;

import pivot.PivotFieldRecord;
import pivot.PivotRecord;

import reader.ValueReader;

import registry.ExecutorHolder;
import registry.RecordReader;
import registry.TypeRefs;

import sheet.ArrayRecord;
import sheet.AutoFilterRecord;
import sheet.ByteSource;
import sheet.CFRuleBase;
import sheet.CFRuleRecord;
import sheet.ColumnInfoRecord;
import sheet.ComponentFactory;
import sheet.ConditionalRecord;
import sheet.DataFormatRecord;
import sheet.DataRecord;
import sheet.DataValidationRecord;
import sheet.ExtendedRecord;
import sheet.FormulaHolder;
import sheet.FormulaRecord;
import sheet.HeaderRecord;
import sheet.IntArrayRecord;
import sheet.NameRecord;
import sheet.PairRecord;
import sheet.ParsedRecord;
import sheet.PrintSetupRecord;
import sheet.RowInfoRecord;
import sheet.ScaleRecord;
import sheet.SharedStringRecord;
import sheet.SingleShortRecord;
import sheet.SizeRecord;
import sheet.StyleRecord;

import slideshow.ByteRangeRecord;
import slideshow.CStringAtom;
import slideshow.ColorAtom;
import slideshow.ColorMapAtom;
import slideshow.DocumentContainer;
import slideshow.DocumentEditAtom;
import slideshow.DocumentRecord;
import slideshow.DrawingGroupRecord;
import slideshow.EmbedAtom;
import slideshow.ExControlRecord;
import slideshow.ExObjListAtom;
import slideshow.HeadersFootersAtom;
import slideshow.HeadersFootersContainer;
import slideshow.HyperlinkAtom;
import slideshow.HyperlinkContainer;
import slideshow.InteractiveInfoAtom;
import slideshow.InteractiveInfoContainer;
import slideshow.MasterTextPropAtom;
import slideshow.MiscRecord;
import slideshow.ObjectRecord;
import slideshow.OleObjectAtom;
import slideshow.PersistedRecord;
import slideshow.PropertyRecord;
import slideshow.RecordCreator;
import slideshow.ShapeContainer;
import slideshow.SimpleRecord;
import slideshow.SlideAtom;
import slideshow.SlideInfoRecord;
import slideshow.SlideLayoutAtom;
import slideshow.SlideLayoutDescriptor;
import slideshow.SlideListRecord;
import slideshow.TextCharsRecord;
import slideshow.TextHeaderAtom;
import slideshow.TextRecord;
import slideshow.UserEditAtom;
import slideshow.VisualRecord;

import streaming.StreamPart;

import util.ByteUtils;
import util.IntList;
import util.TextReader;

import values.ColorFormat;
import values.TextValue;

import workbook.BoundsRecord;
import workbook.DimensionRecord;
import workbook.ExtSstRecord;
import workbook.ExtraRecord;
import workbook.IntQuadRecord;
import workbook.PrintRecord;
import workbook.ProtectionRecord;
import workbook.ToolbarRecord;
import workbook.WindowInfoRecord;

/**
 * One class serves as a record creator, record reader, component factory, message supplier and
 * part loader and saver; the caller picks the behaviour by the kind passed to the constructor
 * rather than by subclassing.
 */
public final class RecordFactory implements k0_2, PartHandler, PartLoader, PartSaver, RecordCreator, RecordReader, ComponentFactory {
    /**
     * Selects the switch branch in every method and never changes after construction. For example,
     * kind 4 yields a ColorMapAtom from createRecord, the UiExecutor from createComponent, a
     * SizeRecord from readRecord, a StreamPart from newEmpty, a GenericPart from init through its
     * default branch, and the text ending in "4" from get.
     */
    public final int kind;

    public RecordFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Offset i is where the record's header starts in bArr, and i2 is the record length counting
     * that 8-byte header. Many branches copy bytes i to i+8 as the header and read the body from
     * i+8 with length i2-8. For i=100 and i2=20 the header is bytes 100..107 and the body is 12
     * bytes starting at 108. Any kind not listed falls through to the InteractiveInfoContainer
     * branch.
     */
    @Override
    public final PersistedRecord createRecord(int i, int i2, byte[] bArr) {
        switch (this.kind) {
            case 0:
                UserEditAtom userEditAtom = new UserEditAtom();
                // The header is copied out before the body int is read at i+8, so the record keeps
                // its original header bytes for later use.
                int i3 = i + 8;
                userEditAtom.header = Arrays.copyOfRange(bArr, i, i3);
                userEditAtom.value = (int) (MappingKeys.readInt(i3, bArr) & 4294967295L);
                return userEditAtom;
            case 1:
                // These record types take the whole buffer, the offset and the length and do their
                // own slicing inside their constructors.
                return new ShapeContainer(bArr, i);
            case 2:
                DocumentEditAtom documentEditAtom = new DocumentEditAtom();
                int i4 = i + 8;
                documentEditAtom.header = Arrays.copyOfRange(bArr, i, i4);
                documentEditAtom.value = MappingKeys.readInt(i4, bArr);
                return documentEditAtom;
            case 3:
                TextHeaderAtom textHeaderAtom = new TextHeaderAtom();
                // textType starts at -1 before any data is read. The HSLFException is raised only
                // when both the declared length i2 and the bytes left after offset i are under 12;
                // otherwise the int right after the header becomes type.
                textHeaderAtom.textType = -1;
                if (i2 < 12 && bArr.length - i < 12) {
                    throw new HSLFException("Not enough data to form a TextHeaderAtom (always 12 bytes long) - found " + (bArr.length - i));
                }
                int i5 = i + 8;
                textHeaderAtom.header = Arrays.copyOfRange(bArr, i, i5);
                textHeaderAtom.type = MappingKeys.readInt(i5, bArr);
                return textHeaderAtom;
            case 4:
                ColorMapAtom colorMapAtom = new ColorMapAtom();
                // Raising a length below 8 up to 8 keeps the body length i2-8 from going negative.
                // A declared length of 5 then reads a 0-byte body instead of asking readBytes for
                // -3 bytes.
                if (i2 < 8) {
                    i2 = 8;
                }
                int i6 = i + 8;
                colorMapAtom.header = Arrays.copyOfRange(bArr, i, i6);
                colorMapAtom.value = ByteUtils.readBytes(i6, bArr, i2 - 8, 1000000);
                return colorMapAtom;
            case 5:
                return new TextRecord(bArr, i, i2);
            case 6:
                return new MiscRecord(bArr, i, i2);
            case 7:
                MasterTextPropAtom masterTextPropAtom = new MasterTextPropAtom();
                int i7 = i + 8;
                masterTextPropAtom.header = Arrays.copyOfRange(bArr, i, i7);
                // The body passed to ByteUtils.readBytes is i2-8 bytes starting after the header.
                // The last argument is 100000 here, while most other atoms in this method pass
                // 1000000.
                masterTextPropAtom.value = ByteUtils.readBytes(i7, bArr, i2 - 8, 100000);
                // A failure in parse is logged and swallowed, so a malformed body still produces a
                // MasterTextPropAtom with its raw header and value set.
                try {
                    masterTextPropAtom.parse();
                } catch (Exception e) {
                    PersistedRecord.LOG.q5().d(e).u("Failed to parse MasterTextPropAtom");
                }
                return masterTextPropAtom;
            case 8:
                return new TextCharsRecord(bArr, i, i2);
            case 9:
                return new SlideListRecord(bArr, i, i2);
            case 10:
                ColorAtom colorAtom = new ColorAtom(0);
                if (i2 < 8) {
                    i2 = 8;
                }
                int i8 = i + 8;
                colorAtom.header = Arrays.copyOfRange(bArr, i, i8);
                colorAtom.value = ByteUtils.readBytes(i8, bArr, i2 - 8, 1000000);
                return colorAtom;
            case 11:
                return new VisualRecord(bArr, i, i2);
            case 12:
                return new SlideInfoRecord(bArr, i, i2);
            case 13:
                return new ObjectRecord(bArr, i, i2);
            case 14:
                ExObjListAtom exObjListAtom = new ExObjListAtom();
                int i9 = i + 8;
                exObjListAtom.header = Arrays.copyOfRange(bArr, i, i9);
                // The body is read first, with 5000000 as the last argument, and only then is its
                // length checked. A body shorter than 4 bytes ends in IllegalArgumentException, so
                // no ExObjListAtom is returned for it.
                int i10 = i2 - 8;
                byte[] readBytes = ByteUtils.readBytes(i9, bArr, i10, 5000000);
                exObjListAtom.data = readBytes;
                if (readBytes.length >= 4) {
                    return exObjListAtom;
                }
                throw new IllegalArgumentException("The length of the data for a ExObjListAtom must be at least 4 bytes, but was only " + exObjListAtom.data.length);
            case 15:
                CStringAtom cStringAtom = new CStringAtom();
                if (i2 < 8) {
                    i2 = 8;
                }
                int i11 = i + 8;
                cStringAtom.header = Arrays.copyOfRange(bArr, i, i11);
                cStringAtom.data = ByteUtils.readBytes(i11, bArr, i2 - 8, 1000000);
                return cStringAtom;
            case 16:
                OleObjectAtom oleObjectAtom = new OleObjectAtom();
                int i12 = i + 8;
                oleObjectAtom.header = Arrays.copyOfRange(bArr, i, i12);
                int i13 = i2 - 8;
                // An OLE object body shorter than 24 bytes is rejected after reading, and 10485760
                // is passed as the last argument to readBytes.
                byte[] readBytes2 = ByteUtils.readBytes(i12, bArr, i13, 10485760);
                oleObjectAtom.data = readBytes2;
                if (readBytes2.length >= 24) {
                    return oleObjectAtom;
                }
                throw new IllegalArgumentException("The length of the data for a ExOleObjAtom must be at least 24 bytes, but was only " + oleObjectAtom.data.length);
            case 17:
                DocumentContainer documentContainer = new DocumentContainer();
                int i14 = i + 8;
                documentContainer.header = Arrays.copyOfRange(bArr, i, i14);
                // Child records are parsed from the body first. The loop then keeps the last
                // SlideLayoutAtom and the last ExControlRecord it meets, so if the same type
                // appears twice the later one overwrites the earlier.
                PersistedRecord[] readChildren = PersistedRecord.readChildren(i14, i2 - 8, bArr);
                documentContainer.children = readChildren;
                int length = readChildren.length;
                for (int i15 = 0; i15 < length; i15++) {
                    PersistedRecord persistedRecord = readChildren[i15];
                    if (persistedRecord instanceof SlideLayoutAtom) {
                        documentContainer.slideAtom = (SlideLayoutAtom) persistedRecord;
                    } else if (persistedRecord instanceof ExControlRecord) {
                        documentContainer.slideExtra = (ExControlRecord) persistedRecord;
                    }
                    if (documentContainer.slideExtra != null && (persistedRecord instanceof PropertyRecord)) {
                        PropertyRecord propertyRecord = (PropertyRecord) persistedRecord;
                    }
                }
                return documentContainer;
            case 18:
                return new SimpleRecord(bArr, i, i2);
            case 19:
                return new DocumentRecord(bArr, i, i2);
            case 20:
                EmbedAtom embedAtom = new EmbedAtom();
                int i16 = i + 8;
                embedAtom.header = Arrays.copyOfRange(bArr, i, i16);
                byte[] readBytes3 = ByteUtils.readBytes(i16, bArr, i2 - 8, 1000000);
                embedAtom.data = readBytes3;
                // Same read-then-check pattern as the other atoms: an embed body under 8 bytes
                // raises IllegalArgumentException.
                if (readBytes3.length >= 8) {
                    return embedAtom;
                }
                throw new IllegalArgumentException("The length of the data for a ExEmbedAtom must be at least 8 bytes, but was only " + embedAtom.data.length);
            case 21:
                HyperlinkAtom hyperlinkAtom = new HyperlinkAtom();
                int i17 = i + 8;
                hyperlinkAtom.header = Arrays.copyOfRange(bArr, i, i17);
                byte[] readBytes4 = ByteUtils.readBytes(i17, bArr, i2 - 8, 1000000);
                hyperlinkAtom.data = readBytes4;
                // A hyperlink atom body needs at least 4 bytes; 0 to 3 bytes end in
                // IllegalArgumentException.
                if (readBytes4.length >= 4) {
                    return hyperlinkAtom;
                }
                throw new IllegalArgumentException("The length of the data for a ExHyperlinkAtom must be at least 4 bytes, but was only " + hyperlinkAtom.data.length);
            case 22:
                HyperlinkContainer hyperlinkContainer = new HyperlinkContainer();
                int i18 = i + 8;
                hyperlinkContainer.header = Arrays.copyOfRange(bArr, i, i18);
                // The first child is expected to be the HyperlinkAtom. If it is another type, the
                // mismatch is logged with its record type and hyperlinkAtom stays unset, but
                // parsing goes on.
                PersistedRecord[] readChildren2 = PersistedRecord.readChildren(i18, i2 - 8, bArr);
                hyperlinkContainer.children = readChildren2;
                PersistedRecord persistedRecord2 = readChildren2[0];
                boolean z = persistedRecord2 instanceof HyperlinkAtom;
                f_2 hyperlinkLogger = PersistedRecord.LOG;
                if (z) {
                    hyperlinkContainer.hyperlinkAtom = (HyperlinkAtom) persistedRecord2;
                } else {
                    hyperlinkLogger.q5().e("First child record wasn't a ExHyperlinkAtom, was of type {}", n0_2.h(persistedRecord2.getRecordType()));
                }
                // Starts at index 1 because index 0 was handled above. Only the first CStringAtom
                // found is kept in cStringAtom; later ones are skipped, and children that are not
                // CStringAtoms are logged.
                for (int i19 = 1; i19 < hyperlinkContainer.children.length; i19++) {
                    PersistedRecord persistedRecord3 = hyperlinkContainer.children[i19];
                    if (persistedRecord3 instanceof CStringAtom) {
                        if (hyperlinkContainer.cStringAtom == null) {
                            hyperlinkContainer.cStringAtom = (CStringAtom) persistedRecord3;
                        } else {
                            CStringAtom extraCStringAtom = (CStringAtom) persistedRecord3;
                        }
                    } else {
                        hyperlinkLogger.q5().e("Record after ExHyperlinkAtom wasn't a CString, was of type {}", n0_2.h(persistedRecord3.getRecordType()));
                    }
                }
                return hyperlinkContainer;
            case 23:
                HeadersFootersContainer headersFootersContainer = new HeadersFootersContainer();
                int i20 = i + 8;
                headersFootersContainer.header = Arrays.copyOfRange(bArr, i, i20);
                // Each child is sorted by its class. HeadersFootersAtom children need no field
                // here; CStringAtoms are routed by their option bits; any other record is logged
                // as unexpected and otherwise left only in children.
                PersistedRecord[] readChildren3 = PersistedRecord.readChildren(i20, i2 - 8, bArr);
                headersFootersContainer.children = readChildren3;
                int length2 = readChildren3.length;
                for (int i21 = 0; i21 < length2; i21++) {
                    PersistedRecord persistedRecord4 = readChildren3[i21];
                    if (persistedRecord4 instanceof HeadersFootersAtom) {
                        HeadersFootersAtom headersFootersAtom = (HeadersFootersAtom) persistedRecord4;
                    } else {
                        boolean z2 = persistedRecord4 instanceof CStringAtom;
                        f_2 headersLogger = PersistedRecord.LOG;
                        if (z2) {
                            CStringAtom cStringAtom2 = (CStringAtom) persistedRecord4;
                            // The upper bits of the string's options select which text it holds
                            int readByteAt = MappingKeys.readByteAt(0, cStringAtom2.header) >> 4;
                            // The shifted value maps 0 to footerText, 1 to dateText and 2 to
                            // slideNumberText; any other value is logged. A first header byte of
                            // 0x10 gives 1 and lands in dateText. A later string with the same
                            // value replaces an earlier one.
                            if (readByteAt != 0) {
                                if (readByteAt != 1) {
                                    if (readByteAt != 2) {
                                        headersLogger.y3().e("Unexpected CString.Options in HeadersFootersContainer: {}", n0_2.g(readByteAt));
                                    } else {
                                        headersFootersContainer.slideNumberText = cStringAtom2;
                                    }
                                } else {
                                    headersFootersContainer.dateText = cStringAtom2;
                                }
                            } else {
                                headersFootersContainer.footerText = cStringAtom2;
                            }
                        } else {
                            headersLogger.y3().e("Unexpected record in HeadersFootersContainer: {}", persistedRecord4);
                        }
                    }
                }
                return headersFootersContainer;
            case 24:
                return new HeadersFootersAtom(bArr, i, i2);
            case 25:
                SlideAtom slideAtom = new SlideAtom();
                int i22 = i + 8;
                slideAtom.header = Arrays.copyOfRange(bArr, i, i22);
                slideAtom.data = ByteUtils.readBytes(i22, bArr, i2 - 8, 1000000);
                return slideAtom;
            case 26:
                return new DrawingGroupRecord(bArr, i, i2);
            case 27:
                return new ByteRangeRecord(bArr, i, i2);
            case 28:
                SlideLayoutAtom slideLayoutAtom = new SlideLayoutAtom();
                // A slide layout atom has a fixed 30-byte front part: the 8-byte header, a 12-byte
                // layout block, two ints and a 2-byte flags field. Lengths below 30 are raised to
                // 30 so the placeholder length i2-30 stays non-negative.
                if (i2 < 30) {
                    i2 = 30;
                }
                int i23 = i + 8;
                slideLayoutAtom.header = Arrays.copyOfRange(bArr, i, i23);
                // Bytes i+8 up to i+20 hold the layout block. Its first int selects the layout
                // type, and its remaining 8 bytes are kept as placeholderBytes.
                int i24 = i + 20;
                byte[] copyOfRange = Arrays.copyOfRange(bArr, i23, i24);
                SlideLayoutDescriptor slideLayoutDescriptor = new SlideLayoutDescriptor();
                if (copyOfRange.length != 12) {
                    throw new HSLFException(CommonUtils.formatWithCount(new StringBuilder("SSlideLayoutAtom created with byte array not 12 bytes long - was "), copyOfRange.length, " bytes in size"));
                }
                // Linear search over the SlideLayoutType constants for the one whose d equals the
                // stored int. If none matches, type stays null and no error is raised.
                int readInt = MappingKeys.readInt(0, copyOfRange);
                SlideAtomLayout$SlideLayoutType slideAtomLayout$SlideLayoutType = null;
                for (SlideAtomLayout$SlideLayoutType slideAtomLayout$SlideLayoutType2 : SlideAtomLayout$SlideLayoutType.values()) {
                    if (slideAtomLayout$SlideLayoutType2.d == readInt) {
                        slideAtomLayout$SlideLayoutType = slideAtomLayout$SlideLayoutType2;
                        break;
                    }
                }
                slideLayoutDescriptor.type = slideAtomLayout$SlideLayoutType;
                slideLayoutDescriptor.placeholderBytes = Arrays.copyOfRange(copyOfRange, 4, 12);
                slideLayoutAtom.layout = slideLayoutDescriptor;
                // After the layout block come masterId at i+20, sourceId at i+24 and the 16-bit
                // flags at i+28, read in that order.
                slideLayoutAtom.masterId = MappingKeys.readInt(i24, bArr);
                slideLayoutAtom.sourceId = MappingKeys.readInt(i + 24, bArr);
                int readUnsignedShort = MappingKeys.readUnsignedShort(i + 28, bArr);
                // Flag value 4 selects the master background, 2 the master scheme, 1 the master
                // objects. For flags 0x0005, background and objects follow the master and the scheme
                // does not.
                slideLayoutAtom.followMasterBackground = (readUnsignedShort & 4) == 4;
                slideLayoutAtom.followMasterObjects = (readUnsignedShort & 1) == 1;
                slideLayoutAtom.followMasterScheme = (readUnsignedShort & 2) == 2;
                // Whatever follows the fixed 30 bytes, i2-30 of them, goes into placeholderData;
                // when the declared length is exactly 30 this is a 0-byte read.
                slideLayoutAtom.placeholderData = ByteUtils.readBytes(i + 30, bArr, i2 - 30, 1000000);
                return slideLayoutAtom;
            default:
                // Also reached by any kind above 28 or below 0. The container parses its body as
                // child records like the other containers do.
                InteractiveInfoContainer interactiveInfoContainer = new InteractiveInfoContainer();
                int i25 = i + 8;
                interactiveInfoContainer.header = Arrays.copyOfRange(bArr, i, i25);
                PersistedRecord[] readChildren4 = PersistedRecord.readChildren(i25, i2 - 8, bArr);
                interactiveInfoContainer.children = readChildren4;
                // The container is returned in both paths. Only when there is at least one child
                // and the first is an InteractiveInfoAtom is infoAtom set; null children, no
                // children or a different first child lead to a logged message and an unset
                // infoAtom.
                if (readChildren4 != null && readChildren4.length != 0) {
                    PersistedRecord persistedRecord5 = readChildren4[0];
                    if (persistedRecord5 instanceof InteractiveInfoAtom) {
                        interactiveInfoContainer.infoAtom = (InteractiveInfoAtom) persistedRecord5;
                        return interactiveInfoContainer;
                    }
                }
                PersistedRecord.LOG.y3().u("First child record wasn't a InteractiveInfoAtom - leaving this atom in an invalid state...");
                return interactiveInfoContainer;
        }
    }

    /**
     * Each kind returns one service object; most branches hand the registry to a registrar method,
     * and the rest read shared executors or build a dispatch component. Kinds from 13 upward, and
     * negative kinds, go to the default branch.
     */
    @Override
    public final Object createComponent(ComponentRegistry componentRegistry) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentRegistry);
            case 1:
                // Kinds 1, 2 and 3 each read a different static holder on ExecutorsRegistrar (a, c
                // and b) and cast its get() result to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(componentRegistry);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentRegistry);
            case 7:
                // Gathers every DispatchTarget the registry provides into one set, which is passed
                // to the DispatchComponent together with the shared MultiDispatcher.
                Set collect = componentRegistry.collect(TypeRefs.of(DispatchTarget.class));
                MultiDispatcher multiDispatcher = MultiDispatcher.sInstance;
                // The first check avoids taking the lock once the shared instance exists. The
                // second check, inside the lock on MultiDispatcher.class, stops a caller that
                // raced past the first check from creating and storing a second instance.
                if (multiDispatcher == null) {
                    synchronized (MultiDispatcher.class) {
                        multiDispatcher = MultiDispatcher.sInstance;
                        if (multiDispatcher == null) {
                            multiDispatcher = new MultiDispatcher(0);
                            MultiDispatcher.sInstance = multiDispatcher;
                        }
                    }
                }
                return new DispatchComponent(collect, multiDispatcher);
            case 8:
                // Kinds 8 to 12 and the default branch each call a different
                // FirebaseSessionsRegistrar method with the same registry.
                return FirebaseSessionsRegistrar.e(componentRegistry);
            case 9:
                return FirebaseSessionsRegistrar.b(componentRegistry);
            case 10:
                return FirebaseSessionsRegistrar.d(componentRegistry);
            case 11:
                return FirebaseSessionsRegistrar.f(componentRegistry);
            case 12:
                return FirebaseSessionsRegistrar.c(componentRegistry);
            default:
                return FirebaseSessionsRegistrar.a(componentRegistry);
        }
    }

    /**
     * Each branch reads fields in storage order, so moving or dropping a read shifts every later
     * field. Kinds from 29 upward, and negative kinds, fall to the IntQuadRecord branch.
     */
    @Override
    public final ParsedRecord readRecord(ByteSource byteSource) {
        switch (this.kind) {
            case 0:
                RowInfoRecord rowInfoRecord = new RowInfoRecord(0, 0);
                // The row comes from readUShort into an int, and the other seven fields follow as
                // shorts in a fixed order. A negative row raises IllegalArgumentException naming
                // the row.
                int readInt = byteSource.readUShort();
                rowInfoRecord.row = readInt;
                if (readInt >= 0) {
                    rowInfoRecord.firstColumn = byteSource.readShort();
                    rowInfoRecord.lastColumn = byteSource.readShort();
                    rowInfoRecord.height = byteSource.readShort();
                    rowInfoRecord.flags = byteSource.readShort();
                    rowInfoRecord.xf = byteSource.readShort();
                    rowInfoRecord.outline = byteSource.readShort();
                    rowInfoRecord.hidden = byteSource.readShort();
                    return rowInfoRecord;
                }
                throw new IllegalArgumentException(CommonUtils.formatWithCount(new StringBuilder("Invalid row number "), rowInfoRecord.row, " found in InputStream"));
            case 1:
                IntArrayRecord intArrayRecord = new IntArrayRecord(0);
                // The first int must be 0, otherwise RecordFormatException is thrown. Two ints are
                // then stored and a third is read and dropped.
                int readInt2 = byteSource.readInt();
                if (readInt2 == 0) {
                    intArrayRecord.first = byteSource.readInt();
                    intArrayRecord.second = byteSource.readInt();
                    byteSource.readInt();
                    // Every int left in the source becomes a list entry. With 10 bytes remaining,
                    // 10/4 = 2 entries are read and the final 2 bytes are left unread.
                    int remaining = byteSource.remaining() / 4;
                    IntList intList = new IntList();
                    intList.values = new int[remaining];
                    intList.size = 0;
                    intArrayRecord.list = intList;
                    for (int i = 0; i < remaining; i++) {
                        IntList intList2 = intArrayRecord.list;
                        int readInt3 = byteSource.readInt();
                        int i2 = intList2.size;
                        int[] iArr = intList2.values;
                        // Grow the backing array when it is full
                        if (i2 == iArr.length) {
                            // Doubles the capacity when the array is full. A size of 0 would
                            // double to 0, which equals the length, so it becomes 1 instead. For
                            // example, size 4 in a 4-slot array grows to 8 slots.
                            int i3 = i2 * 2;
                            if (i3 == iArr.length) {
                                i3++;
                            }
                            int[] iArr2 = new int[i3];
                            System.arraycopy(iArr, 0, iArr2, 0, i2);
                            intList2.values = iArr2;
                        }
                        intList2.values[intList2.size] = readInt3;
                        intList2.size++;
                    }
                    return intArrayRecord;
                }
                throw new RecordFormatException(CommonUtils.joinNumber("Expected zero for field 1 but got ", readInt2));
            case 2:
                HeaderRecord headerRecord = new HeaderRecord(byteSource);
                headerRecord.offset = byteSource.readUShort();
                headerRecord.count = byteSource.readInt();
                headerRecord.data = ValueReader.readValue(byteSource.readUShort(), byteSource.remaining(), byteSource);
                return headerRecord;
            case 3:
                PairRecord pairRecord = new PairRecord(0);
                pairRecord.first = byteSource.readShort();
                pairRecord.second = byteSource.readShort();
                return pairRecord;
            case 4:
                SizeRecord sizeRecord = new SizeRecord(byteSource);
                sizeRecord.major = byteSource.readByte();
                sizeRecord.minor = byteSource.readByte();
                sizeRecord.width = byteSource.readShort();
                sizeRecord.height = byteSource.readShort();
                sizeRecord.dx = byteSource.readShort();
                sizeRecord.dy = byteSource.readShort();
                return sizeRecord;
            case 5:
                SingleShortRecord singleShortRecord = new SingleShortRecord(0);
                singleShortRecord.value = byteSource.readShort();
                return singleShortRecord;
            case 6:
                ExtendedRecord extendedRecord = new ExtendedRecord(0);
                // The byte count is taken before reading, because the fields present depend on it.
                // The first three shorts and the int use 10 bytes. More than 10 adds extraA and
                // extraB, and more than 14 adds extraC. With 12 bytes remaining only extraA and
                // extraB are read.
                int remaining2 = byteSource.remaining();
                extendedRecord.flagsA = byteSource.readShort();
                extendedRecord.flagsB = byteSource.readShort();
                extendedRecord.flagsC = byteSource.readShort();
                extendedRecord.idValue = byteSource.readInt();
                if (remaining2 > 10) {
                    extendedRecord.extraA = byteSource.readShort();
                    extendedRecord.extraB = byteSource.readShort();
                }
                if (remaining2 > 14) {
                    extendedRecord.extraC = byteSource.readInt();
                }
                return extendedRecord;
            case 7:
                return new DataFormatRecord(byteSource);
            case 8:
                StyleRecord styleRecord = new StyleRecord(0);
                short readShort = byteSource.readShort();
                styleRecord.id = readShort;
                // When BUILTIN_FLAG is set in the id, the record holds just two flag bytes.
                // Otherwise it holds a name length followed by the name.
                if (StyleRecord.BUILTIN_FLAG.isSet(readShort)) {
                    styleRecord.firstFlags = byteSource.readByte();
                    styleRecord.secondFlags = byteSource.readByte();
                } else {
                    short readShort2 = byteSource.readShort();
                    // A record that ends right after the length is accepted only if the length is
                    // 0, giving an empty name. A nonzero length with no data left raises
                    // RecordFormatException.
                    if (byteSource.remaining() < 1) {
                        if (readShort2 == 0) {
                            styleRecord.name = "";
                        } else {
                            throw new RecordFormatException("Ran out of data reading style record");
                        }
                    } else {
                        // The byte after the length chooses how the name is read: a nonzero byte
                        // sets unicode and uses TextReader.readUtf16, zero uses readAnsi, both
                        // with the length read above.
                        boolean z = byteSource.readByte() != 0;
                        styleRecord.unicode = z;
                        if (z) {
                            styleRecord.name = TextReader.readUtf16(readShort2, byteSource);
                        } else {
                            styleRecord.name = TextReader.readAnsi(readShort2, byteSource);
                        }
                    }
                }
                return styleRecord;
            case 9:
                return new SharedStringRecord(byteSource);
            case 10:
                NameRecord nameRecord = new NameRecord(byteSource);
                nameRecord.index = byteSource.readShort();
                nameRecord.value = ValueReader.readValue(byteSource.readShort(), byteSource.remaining(), byteSource);
                return nameRecord;
            case 11:
                return new FormulaRecord(byteSource);
            case 12:
                return new DimensionRecord(byteSource);
            case 13:
                ExtraRecord extraRecord = new ExtraRecord(0);
                extraRecord.first = byteSource.readShort();
                extraRecord.second = byteSource.readShort();
                extraRecord.third = byteSource.readShort();
                extraRecord.fourth = byteSource.readShort();
                extraRecord.fifth = byteSource.readShort();
                extraRecord.sixth = byteSource.readShort();
                return extraRecord;
            case 14:
                ExtSstRecord extSstRecord = new ExtSstRecord(0);
                extSstRecord.first = byteSource.readShort();
                extSstRecord.second = byteSource.readShort();
                extSstRecord.third = byteSource.readShort();
                // data is empty when nothing follows the three shorts; otherwise exactly 6 bytes
                // are read into it.
                if (byteSource.remaining() == 0) {
                    extSstRecord.data = new byte[0];
                } else {
                    byte[] bArr = new byte[6];
                    extSstRecord.data = bArr;
                    byteSource.readInto(0, bArr, bArr.length, false);
                }
                return extSstRecord;
            case 15:
                BoundsRecord boundsRecord = new BoundsRecord(0);
                boundsRecord.first = byteSource.readShort();
                boundsRecord.second = byteSource.readShort();
                boundsRecord.third = byteSource.readShort();
                boundsRecord.fourth = byteSource.readShort();
                boundsRecord.fifth = byteSource.readShort();
                boundsRecord.sixth = byteSource.readShort();
                return boundsRecord;
            case 16:
                return new ColumnInfoRecord(byteSource);
            case 17:
                PrintRecord printRecord = new PrintRecord(0);
                printRecord.first = byteSource.readShort();
                printRecord.second = byteSource.readShort();
                printRecord.third = byteSource.readShort();
                // Unlike the branch above, data is always a 6-byte array. When the source is
                // already empty it stays all zero instead of becoming empty.
                byte[] bArr2 = new byte[6];
                printRecord.data = bArr2;
                if (byteSource.remaining() != 0) {
                    byteSource.readInto(0, bArr2, bArr2.length, false);
                }
                return printRecord;
            case 18:
                WindowInfoRecord windowInfoRecord = new WindowInfoRecord(0);
                windowInfoRecord.first = byteSource.readShort();
                windowInfoRecord.second = byteSource.readShort();
                windowInfoRecord.third = byteSource.readShort();
                windowInfoRecord.fourth = byteSource.readShort();
                windowInfoRecord.fifth = byteSource.readShort();
                // sixth is set to null when the record ends after five shorts, so callers can tell
                // a missing sixth value from a stored 0.
                if (byteSource.remaining() == 0) {
                    windowInfoRecord.sixth = null;
                } else {
                    windowInfoRecord.sixth = byteSource.readShort();
                }
                return windowInfoRecord;
            case 19:
                return new DataRecord(byteSource);
            case 20:
                return new ConditionalRecord(byteSource);
            case 21:
                return new ProtectionRecord(byteSource);
            case 22:
                AutoFilterRecord autoFilterRecord = new AutoFilterRecord(0);
                // The range, two shorts, the pivot record and the pivot field record are read back
                // to back from the same source; each constructor consumes its own bytes before the
                // next one starts.
                autoFilterRecord.range = new TextValue(byteSource);
                autoFilterRecord.first = byteSource.readShort();
                autoFilterRecord.second = byteSource.readShort();
                autoFilterRecord.pivotRecord = new PivotRecord(byteSource);
                autoFilterRecord.pivotFieldRecord = new PivotFieldRecord(byteSource);
                return autoFilterRecord;
            case 23:
                CFRuleRecord cFRuleRecord = new CFRuleRecord(0);
                cFRuleRecord.range = new TextValue(byteSource);
                byte readByte = byteSource.readByte();
                // When the record is a FormulaHolder, the type byte must be 1 or 2, otherwise
                // IllegalArgumentException is thrown. The type is stored before the operator is
                // checked.
                if (((Object) cFRuleRecord instanceof FormulaHolder) && readByte != 1 && readByte != 2) {
                    throw new IllegalArgumentException("CFRuleRecord only accepts Value-Is and Formula types");
                }
                cFRuleRecord.type = readByte;
                byte readByte2 = byteSource.readByte();
                // The operator must be 0..8; anything else skips the whole body and reaches the
                // IllegalArgumentException after the if block.
                if (readByte2 >= 0 && readByte2 <= 8) {
                    cFRuleRecord.operator = readByte2;
                    // The sizes of the first two formulas are read up front, but the formulas
                    // themselves are read only after the formula-length block that follows them.
                    int position = byteSource.readUShort();
                    int position2 = byteSource.readUShort();
                    int readInt4 = byteSource.readInt();
                    cFRuleRecord.formulaLength = readInt4;
                    cFRuleRecord.formulaBytes = new byte[0];
                    // A formula length of 0 is followed by a 2-byte field that is read and
                    // dropped. A nonzero length is compared with the size from readFormulaSize,
                    // and only the shortfall is read into formulaBytes. Example: length 20 with
                    // size 12 reads 8 more bytes.
                    if (readInt4 == 0) {
                        byteSource.readUShort();
                    } else {
                        long readFormulaSize = cFRuleRecord.readFormulaSize(byteSource);
                        if (readFormulaSize < cFRuleRecord.formulaLength) {
                            int limit = Limits.MAX_SIZE;
                            byte[] newBuffer = ByteUtils.newBuffer(100000, cFRuleRecord.formulaLength - readFormulaSize);
                            cFRuleRecord.formulaBytes = newBuffer;
                            byteSource.readInto(0, newBuffer, newBuffer.length, false);
                        }
                    }
                    // Each formula is read with its earlier size passed as both size arguments.
                    // The third formula's size comes straight before it rather than with the first
                    // two.
                    cFRuleRecord.formula1 = ValueReader.readValue(position, position, byteSource);
                    cFRuleRecord.formula2 = ValueReader.readValue(position2, position2, byteSource);
                    int position3 = byteSource.readUShort();
                    cFRuleRecord.formula3 = ValueReader.readValue(position3, position3, byteSource);
                    cFRuleRecord.flags = byteSource.readByte();
                    cFRuleRecord.number1 = byteSource.readUShort();
                    cFRuleRecord.number2 = byteSource.readUShort();
                    byte readByte3 = byteSource.readByte();
                    // Template parameters are read only when the length byte is 0 or 16, giving an
                    // empty or 16-byte array. Any other length is logged and readOffset is called
                    // instead.
                    if (readByte3 == 0 || readByte3 == 16) {
                        int limit = Limits.MAX_SIZE;
                        byte[] newBuffer2 = ByteUtils.newBuffer(100000, readByte3);
                        cFRuleRecord.templateParams = newBuffer2;
                        byteSource.readInto(0, newBuffer2, newBuffer2.length, false);
                    } else {
                        CFRuleBase.LOG.y3().e("CF Rule v12 template params length should be 0 or 16, found {}", n0_2.c(readByte3));
                        byteSource.readOffset();
                    }
                    // The rule type decides what extra block follows: 3 is a data bar, 4 a color
                    // scale, 5 a readOffset value kept in extLst, 6 an icon set. Other types read
                    // nothing more.
                    byte b = cFRuleRecord.type;
                    if (b == 3) {
                        cFRuleRecord.dataBar = new DataBarRecord(byteSource);
                    } else if (b == 4) {
                        ColorScaleRecord colorScaleRecord = new ColorScaleRecord();
                        byteSource.readShort();
                        byteSource.readByte();
                        colorScaleRecord.flags = byteSource.readByte();
                        byte readByte4 = byteSource.readByte();
                        colorScaleRecord.minPercent = readByte4;
                        byte readByte5 = byteSource.readByte();
                        colorScaleRecord.maxPercent = readByte5;
                        f_2 colorScaleLogger = ColorScaleRecord.LOG;
                        // Percentages outside 0..100 are only logged; the out-of-range values are
                        // still stored and parsing carries on to the color values.
                        if (readByte4 < 0 || readByte4 > 100) {
                            colorScaleLogger.y3().e("Inconsistent Minimum Percentage found {}", n0_2.c(readByte4));
                        }
                        if (readByte5 < 0 || readByte5 > 100) {
                            colorScaleLogger.y3().e("Inconsistent Maximum Percentage found {}", n0_2.c(readByte5));
                        }
                        colorScaleRecord.minValue = new ColorFormat(byteSource);
                        colorScaleRecord.lowCfvo = new ColorValue(byteSource);
                        colorScaleRecord.highCfvo = new ColorValue(byteSource);
                        cFRuleRecord.colorScale = colorScaleRecord;
                    } else if (b == 5) {
                        cFRuleRecord.extLst = byteSource.readOffset();
                    } else if (b == 6) {
                        IconSetRule iconSetRule = new IconSetRule();
                        byteSource.readShort();
                        byteSource.readByte();
                        byte readByte6 = byteSource.readByte();
                        byte readByte7 = byteSource.readByte();
                        int i4 = 0;
                        // The second byte after the skipped short and byte is used as an index
                        // into the IconSet constants. The entry count comes from the chosen set's
                        // e field, not from the stored count; a mismatch with the stored count is
                        // only logged.
                        IconMultiStateFormatting$IconSet iconMultiStateFormatting$IconSet = IconMultiStateFormatting$IconSet.values()[readByte7];
                        iconSetRule.iconSet = iconMultiStateFormatting$IconSet;
                        if (iconMultiStateFormatting$IconSet.e != readByte6) {
                            IconSetRule.LOG.y3().g("Inconsistent Icon Set definition, found {} but defined as {} entries", iconMultiStateFormatting$IconSet, n0_2.g(readByte6));
                        }
                        iconSetRule.reverse = byteSource.readByte();
                        // One entry is read per icon in the set. After each IconCfvoEntry a byte
                        // and an int are read and dropped, so each entry takes its own bytes plus
                        // 5 more.
                        iconSetRule.entries = new IconCfvo[iconMultiStateFormatting$IconSet.e];
                        while (true) {
                            IconCfvo[] iconCfvoArr = iconSetRule.entries;
                            if (i4 < iconCfvoArr.length) {
                                IconCfvoEntry iconCfvoEntry = new IconCfvoEntry(byteSource);
                                byteSource.readByte();
                                byteSource.readInt();
                                iconCfvoArr[i4] = iconCfvoEntry;
                                i4++;
                            } else {
                                cFRuleRecord.iconSet = iconSetRule;
                                break;
                            }
                        }
                    }
                    return cFRuleRecord;
                }
                // Reached only when the operator byte was outside 0..8; none of the fields after
                // the operator have been read by then.
                throw new IllegalArgumentException("Valid operators are only in the range 0 to 8");
            case 24:
                return new ArrayRecord(byteSource);
            case 25:
                return new DataValidationRecord(byteSource);
            case 26:
                ScaleRecord scaleRecord = new ScaleRecord(0);
                // The whole value of this record comes from one readOffset call.
                scaleRecord.value = byteSource.readOffset();
                return scaleRecord;
            case 27:
                return new PrintSetupRecord(byteSource);
            case 28:
                ToolbarRecord toolbarRecord = new ToolbarRecord(0);
                toolbarRecord.id = byteSource.readShort();
                return toolbarRecord;
            default:
                // Four ints, 16 bytes in all, are read in order into first through fourth.
                IntQuadRecord intQuadRecord = new IntQuadRecord(0);
                intQuadRecord.first = byteSource.readInt();
                intQuadRecord.second = byteSource.readInt();
                intQuadRecord.third = byteSource.readInt();
                intQuadRecord.fourth = byteSource.readInt();
                return intQuadRecord;
        }
    }

    /**
     * The message ends with the low 8 bits of kind in lowercase hex. Kind 300 gives 300 & 0xff =
     * 44, shown as "2c", and kind 10 gives "a".
     */
    @Override
    public final Object get() {
        return new SimpleMessage("couldn't create char for: f9 " + Integer.toString(this.kind & 0xff, 16));
    }

    /**
     * Ignores kind: every call wraps the given part and input in a new DefaultPart.
     */
    @Override
    public final Part wrap(Part part, PartInput partInput) {
        return new DefaultPart(part, partInput);
    }

    /**
     * Builds a part from a PartInput. Kinds 2, 4, 6, 10, 11 and 13 get their own part types; every
     * other kind, including the listed 15 through 26, gets a GenericPart.
     */
    @Override
    public final Part newEmpty(PartInput partInput) throws IOException, XmlException {
        switch (this.kind) {
            case 2:
                return new StylesPart(null, partInput);
            case 4:
                return new StreamPart(partInput);
            case 6:
                return new RelationsPart(partInput);
            case 10:
                return new SimplePart(partInput);
            case 11:
                // The entry and relation lists start empty and mutable, so entries can be added to
                // the new part right away.
                ListPart listPart = new ListPart(null, partInput);
                listPart.entries = new ArrayList<>();
                listPart.relations = new ArrayList<>();
                return listPart;
            case 13:
                return new CorePart(partInput);
            case 15:
                return new GenericPart(null, partInput);
            case 17:
                return new GenericPart(null, partInput);
            case 19:
                return new GenericPart(null, partInput);
            case 21:
                return new GenericPart(null, partInput);
            case 24:
                return new GenericPart(null, partInput);
            case 26:
                return new GenericPart(null, partInput);
            // Any kind without its own case, such as 0, 1 or 3, also ends here with a GenericPart.
            default:
                return new GenericPart(null, partInput);
        }
    }

    /**
     * Creates a part with no input. Kinds 0, 1, 3, 5, 7, 9, 12 and 22 get their own part types,
     * and the rest get a GenericPart.
     */
    @Override
    public final Part init() {
        switch (this.kind) {
            case 0:
                // The ListPart starts with fresh empty entry and relation lists; the second pair
                // of assignments replaces the first with new empty lists.
                ListPart listPart = new ListPart();
                listPart.entries = new ArrayList<>();
                listPart.relations = new ArrayList<>();
                listPart.entries = new ArrayList<>();
                listPart.relations = new ArrayList<>();
                return listPart;
            case 1:
                StylesPart stylesPart = new StylesPart();
                // A new empty style sheet from the schema factory is attached, so the part holds a
                // style sheet from the start.
                stylesPart.styleSheet = CTOfficeStyleSheet.Factory.newInstance();
                return stylesPart;
            case 3:
                return new StreamPart();
            case 5:
                return new RelationsPart();
            case 7:
                return new DefaultPart();
            case 9:
                return new SimplePart();
            case 12:
                return new CorePart();
            case 14:
                return new GenericPart();
            case 16:
                return new GenericPart();
            case 18:
                return new GenericPart();
            case 20:
                return new GenericPart();
            case 22:
                // The settings part starts with a newly created empty CTSettings object from the
                // schema factory.
                SettingsPart settingsPart = new SettingsPart();
                settingsPart.settings = CTSettings.Factory.newInstance();
                return settingsPart;
            case 23:
                return new GenericPart();
            case 25:
                return new GenericPart();
            case 27:
                return new GenericPart();
            // Kinds such as 2, 4 or 6 have no case here and also receive a plain GenericPart.
            default:
                return new GenericPart();
        }
    }
}
