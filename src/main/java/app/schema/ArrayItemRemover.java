/*
 * Hands each consumed item to a target whose type and action follow from the opcode fixed at
 * construction. Most opcodes treat the target as a generated XML schema element and the item as an
 * Integer index, removing the child at that index. The others send the item elsewhere: a zip entry
 * to ZipFile.a with the target archive, a holder given the target Integer, an entry added to a
 * collector or filed in a table, a chunk written and counted, or a result marked present. A target
 * of the wrong type fails only when accept casts it.
 */
package app.schema;

import app.chunks.ChunkWriter;
import app.entries.Entry;
import app.entries.EntryCollector;
import app.holders.ResultHolder;
import app.sinks.ResultSink;
import app.support.LogHolder;
import app.tables.IndexedEntry;
import app.tables.IndexedTable;
import app.values.ValueHolder;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.logging.log4j.f_2;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

/**
 * Removes the item at an index of a schema array, or hands the item to another
 * target; the opcode selects the target type.
 */
public final class ArrayItemRemover implements Consumer {
	/**
	 * Picks the branch in accept; 0 to 28 have their own cases and every other value, negatives
	 * included, falls to the radar series removal.
	 */
	public final int opcode;
	public final Object target;

	public ArrayItemRemover(final Object target, final int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void accept(final Object item) {
		switch (this.opcode) {
		// For index removals the item is cast to Integer and unboxed, so a null item throws
		// NullPointerException and a non-Integer item throws ClassCastException.
		case 0:
			((AlternateContentDocumentImpl.AlternateContentImpl) this.target).removeChoice((Integer) item);
			return;
		case 1:
			((CellTypeImpl) this.target).removeRefBy((Integer) item);
			return;
		case 2:
			((ConnectsTypeImpl) this.target).removeConnect((Integer) item);
			return;
		case 3:
			((PagesTypeImpl) this.target).removePage((Integer) item);
			return;
		case 4:
			((ShapesTypeImpl) this.target).removeShape((Integer) item);
			return;
		case 5:
			((StyleSheetsTypeImpl) this.target).removeStyleSheet((Integer) item);
			return;
		case 6:
			((CTFormulasImpl) this.target).removeF((Integer) item);
			return;
		case 7:
			((CTHandlesImpl) this.target).removeH((Integer) item);
			return;
		case 8:
			// The target must be the ZipFile itself and the item a ZipArchiveEntry; neither is
			// checked before the casts.
			ZipFile.a((ZipFile) this.target, (ZipArchiveEntry) item);
			return;
		case 9: {
			// Here the target is the value and the item is the receiver, so every holder passed to
			// this consumer is set to the same Integer.
			Integer value = (Integer) this.target;
			ValueHolder holder = (ValueHolder) item;
			f_2 logger = LogHolder.LOGGER;
			holder.set(value);
			return;
		}
		case 10:
			((EntryCollector) this.target).add((Entry) item);
			return;
		case 11: {
			IndexedTable table = (IndexedTable) this.target;
			IndexedEntry entry = (IndexedEntry) item;
			Integer index = entry.index;
			// Files the entry under the index it carries, so the caller supplies no separate key.
			table.entries.put(index, entry);
			return;
		}
		case 12: {
			ChunkWriter writer = (ChunkWriter) this.target;
			String name = ChunkWriter.NAME;
			writer.write(item, null);
			// The count only advances after write returns, so a write that throws leaves it
			// unchanged.
			writer.count++;
			return;
		}
		case 13: {
			// The target is cast as a ResultSink but used only through its ResultHolder fields.
			ResultHolder holder = (ResultSink) this.target;
			holder.value = item;
			// The present flag is set apart from value, so a null item still reads as stored.
			holder.present = true;
			return;
		}
		case 14:
			((TestCaseImpl.FilesImpl) this.target).removeFile((Integer) item);
			return;
		case 15:
			((TestsDocumentImpl.TestsImpl) this.target).removeTest((Integer) item);
			return;
		case 16:
			((ExtensionconfigImpl) this.target).removeInterface((Integer) item);
			return;
		case 17:
			((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).removeEntry((Integer) item);
			return;
		case 18:
			((KeybaseImpl) this.target).removeField((Integer) item);
			return;
		case 19:
			((UnionDocumentImpl.UnionImpl) this.target).removeSimpleType((Integer) item);
			return;
		case 20:
			((CTCustSplitImpl) this.target).removeSecondPiePt((Integer) item);
			return;
		case 21:
			((CTDLblsImpl) this.target).removeDLbl((Integer) item);
			return;
		case 22:
			((CTDoughnutChartImpl) this.target).removeSer((Integer) item);
			return;
		case 23:
			((CTExtensionListImpl) this.target).removeExt((Integer) item);
			return;
		case 24:
			((CTLegendImpl) this.target).removeLegendEntry((Integer) item);
			return;
		case 25:
			((CTNumDataImpl) this.target).removePt((Integer) item);
			return;
		case 26:
			((CTPie3DChartImpl) this.target).removeSer((Integer) item);
			return;
		case 27:
			((CTPieChartImpl) this.target).removeSer((Integer) item);
			return;
		case 28:
			((CTPieSerImpl) this.target).removeDPt((Integer) item);
			return;
		// Covers opcode 29 and any unmatched value, so an out-of-range opcode shows up as a
		// ClassCastException unless the target is a radar series.
		default:
			((CTRadarSerImpl) this.target).removeDPt((Integer) item);
			return;
		}
	}
}
