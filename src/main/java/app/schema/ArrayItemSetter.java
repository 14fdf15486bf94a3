/*
 * Writes a key and value into a target chosen by the opcode fixed at construction. For most
 * opcodes the key is an Integer index and the value a generated XML schema element, and the
 * matching setXArray call replaces the element at that position of the target's repeated child
 * list. Opcodes 8 and 9 instead take the key as a String name: 8 puts an adapter around the given
 * holder into a plain Map, and 9 puts a copy of the holder into a NamedValueMap's entries. Types
 * are checked only by the casts inside accept.
 */
package app.schema;

import app.values.NamedValueMap;
import app.values.SupplierAdapter;
import app.values.ValueHolder;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.logging.log4j.f_2;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

/**
 * Sets the item at an index of a schema array, or stores a named value; the
 * opcode selects the target type.
 */
public final class ArrayItemSetter implements BiConsumer {
	/**
	 * Chooses the branch in accept; 0 to 28 are explicit and any other value, negative included,
	 * reaches the effect style list case. The numbering is independent of ArrayItemRemover's:
	 * opcode 1 sets a connect here but removes a cell reference there.
	 */
	public final int opcode;
	public final Object target;

	/**
	 * Only stores its arguments; a target that does not suit the opcode goes unnoticed until
	 * accept casts it.
	 */
	public ArrayItemSetter(final Object target, final int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void accept(final Object key, final Object value) {
		switch (this.opcode) {
		// Index keys are unboxed with intValue, so a null key throws NullPointerException and a
		// non-Integer key throws ClassCastException before the setter runs.
		case 0:
			((AlternateContentDocumentImpl.AlternateContentImpl) this.target)
					.setChoiceArray(((Integer) key).intValue(), (AlternateContentDocument.AlternateContent.Choice) value);
			return;
		case 1:
			((ConnectsTypeImpl) this.target).setConnectArray(((Integer) key).intValue(), (ConnectType) value);
			return;
		case 2:
			((MastersTypeImpl) this.target).setMasterArray(((Integer) key).intValue(), (MasterType) value);
			return;
		case 3:
			((PagesTypeImpl) this.target).setPageArray(((Integer) key).intValue(), (PageType) value);
			return;
		case 4:
			((ShapesTypeImpl) this.target).setShapeArray(((Integer) key).intValue(), (ShapeSheetType) value);
			return;
		case 5:
			((StyleSheetsTypeImpl) this.target).setStyleSheetArray(((Integer) key).intValue(), (StyleSheetType) value);
			return;
		case 6:
			((CTFormulasImpl) this.target).setFArray(((Integer) key).intValue(), (CTF) value);
			return;
		case 7:
			((CTHandlesImpl) this.target).setHArray(((Integer) key).intValue(), (CTH) value);
			return;
		case 8: {
			// The map is raw, so any value type is accepted, and Map.put replaces whatever the
			// name held before.
			Map map = (Map) this.target;
			String name = (String) key;
			ValueHolder holder = (ValueHolder) value;
			f_2 logger = NamedValueMap.LOGGER;
			// The holder is wrapped in a SupplierAdapter built with the constant 4 rather than
			// stored directly.
			map.put(name, new SupplierAdapter(holder, 4));
			return;
		}
		case 9: {
			NamedValueMap valueMap = (NamedValueMap) this.target;
			String name = (String) key;
			ValueHolder holder = (ValueHolder) value;
			// Stores the result of holder.copy() instead of the caller's holder object itself.
			valueMap.entries.put(name, holder.copy());
			return;
		}
		case 10:
			((TestCaseImpl.FilesImpl) this.target).setFileArray(((Integer) key).intValue(), (FileDesc) value);
			return;
		case 11:
			((TestsDocumentImpl.TestsImpl) this.target).setTestArray(((Integer) key).intValue(), (TestCase) value);
			return;
		case 12:
			((ExtensionconfigImpl) this.target).setInterfaceArray(((Integer) key).intValue(), (Extensionconfig.Interface) value);
			return;
		case 13:
			((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target)
					.setEntryArray(((Integer) key).intValue(), (DownloadedSchemaEntry) value);
			return;
		case 14:
			((KeybaseImpl) this.target).setFieldArray(((Integer) key).intValue(), (FieldDocument.Field) value);
			return;
		case 15:
			((UnionDocumentImpl.UnionImpl) this.target).setSimpleTypeArray(((Integer) key).intValue(), (LocalSimpleType) value);
			return;
		// Bar, line, pie and radar series (opcodes 16, 20, 24, 25) all take a CTDPt, so the same
		// data-point value type serves four opcodes and only the target cast differs.
		case 16:
			((CTBarSerImpl) this.target).setDPtArray(((Integer) key).intValue(), (CTDPt) value);
			return;
		case 17:
			((CTCustSplitImpl) this.target).setSecondPiePtArray(((Integer) key).intValue(), (CTUnsignedInt) value);
			return;
		// Doughnut, 3D pie and pie charts (opcodes 18, 22, 23) all store a CTPieSer at the index.
		case 18:
			((CTDoughnutChartImpl) this.target).setSerArray(((Integer) key).intValue(), (CTPieSer) value);
			return;
		case 19:
			((CTLegendImpl) this.target).setLegendEntryArray(((Integer) key).intValue(), (CTLegendEntry) value);
			return;
		case 20:
			((CTLineSerImpl) this.target).setDPtArray(((Integer) key).intValue(), (CTDPt) value);
			return;
		// For example, opcode 21 with key 2 and a CTNumVal replaces the point at index 2 of the
		// numeric data; opcode 26 does the same for string data with a CTStrVal.
		case 21:
			((CTNumDataImpl) this.target).setPtArray(((Integer) key).intValue(), (CTNumVal) value);
			return;
		case 22:
			((CTPie3DChartImpl) this.target).setSerArray(((Integer) key).intValue(), (CTPieSer) value);
			return;
		case 23:
			((CTPieChartImpl) this.target).setSerArray(((Integer) key).intValue(), (CTPieSer) value);
			return;
		case 24:
			((CTPieSerImpl) this.target).setDPtArray(((Integer) key).intValue(), (CTDPt) value);
			return;
		case 25:
			((CTRadarSerImpl) this.target).setDPtArray(((Integer) key).intValue(), (CTDPt) value);
			return;
		case 26:
			((CTStrDataImpl) this.target).setPtArray(((Integer) key).intValue(), (CTStrVal) value);
			return;
		// Opcodes 27 to 29 address DrawingML main lists rather than chart elements: connection
		// sites, dash stops and effect styles.
		case 27:
			((CTConnectionSiteListImpl) this.target).setCxnArray(((Integer) key).intValue(), (CTConnectionSite) value);
			return;
		case 28:
			((CTDashStopListImpl) this.target).setDsArray(((Integer) key).intValue(), (CTDashStop) value);
			return;
		// Reached by opcode 29 and by every unmatched value, so a wrong opcode shows up as a
		// ClassCastException on the effect style list cast unless the target is one.
		default:
			((CTEffectStyleListImpl) this.target).setEffectStyleArray(((Integer) key).intValue(), (CTEffectStyleItem) value);
			return;
		}
	}
}
