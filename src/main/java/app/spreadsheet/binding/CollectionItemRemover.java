/*
 * Removes the item at a given index from one of thirty kinds of spreadsheet XML list, with the
 * kind picked by mode when the remover is built. The target is held under the common
 * XmlComplexContentImpl type and cast back to its concrete list type inside accept, so mode and
 * target have to match: a target of another type makes the cast throw ClassCastException before
 * anything is removed. Modes 0 to 28 are spelled out, and every other value, 29 included, falls
 * through to the workbook's file-recovery entries.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class CollectionItemRemover implements Consumer {
    /**
     * Selects which list type and remove method accept uses; it is fixed at construction, so one
     * instance always removes from the same kind of list.
     */
    public final int mode;
    /**
     * Held as the shared base type so one class can serve every list; accept casts it per mode.
     */
    public final XmlComplexContentImpl target;

    public CollectionItemRemover(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            // Modes 0 to 3 cover fills, fonts, function groups and hyperlinks; for example, a
            // remover built with a fills list and mode 0 deletes fill number 2 when given 2.
            case 0:
                ((CTFillsImpl) target).removeFill((int) o);
                break;
            case 1:
                ((CTFontsImpl) target).removeFont((int) o);
                break;
            case 2:
                ((CTFunctionGroupsImpl) target).removeFunctionGroup((int) o);
                break;
            case 3:
                ((CTHyperlinksImpl) target).removeHyperlink((int) o);
                break;
            // Mode 4 removes a cfvo child of an icon set rather than an element of a dedicated
            // list type.
            case 4:
                ((CTIconSetImpl) target).removeCfvo((int) o);
                break;
            case 5:
                ((CTIgnoredErrorsImpl) target).removeIgnoredError((int) o);
                break;
            case 6:
                ((CTIndexedColorsImpl) target).removeRgbColor((int) o);
                break;
            case 7:
                ((CTItemsImpl) target).removeItem((int) o);
                break;
            case 8:
                ((CTMergeCellsImpl) target).removeMergeCell((int) o);
                break;
            case 9:
                ((CTNumFmtsImpl) target).removeNumFmt((int) o);
                break;
            case 10:
                ((CTOleObjectsImpl) target).removeOleObject((int) o);
                break;
            // Mode 11 removes a brk entry from a page-break list, the same entries
            // PageBreakAccessor reads and inserts.
            case 11:
                ((CTPageBreakImpl) target).removeBrk((int) o);
                break;
            case 12:
                ((CTPageFieldsImpl) target).removePageField((int) o);
                break;
            // Mode 13 removes an r record from pivot cache records, the entries
            // PivotCacheRecordsAccessor returns.
            case 13:
                ((CTPivotCacheRecordsImpl) target).removeR((int) o);
                break;
            case 14:
                ((CTPivotCachesImpl) target).removePivotCache((int) o);
                break;
            case 15:
                ((CTPivotFieldsImpl) target).removePivotField((int) o);
                break;
            case 16:
                ((CTProtectedRangesImpl) target).removeProtectedRange((int) o);
                break;
            case 17:
                ((CTRowFieldsImpl) target).removeField((int) o);
                break;
            // Mode 18 removes a c cell from a single row, while mode 19 removes a whole row from
            // sheet data, the same rows SheetDataRowAccessor reads and inserts.
            case 18:
                ((CTRowImpl) target).removeC((int) o);
                break;
            case 19:
                ((CTSheetDataImpl) target).removeRow((int) o);
                break;
            case 20:
                ((CTSheetViewsImpl) target).removeSheetView((int) o);
                break;
            case 21:
                ((CTSheetsImpl) target).removeSheet((int) o);
                break;
            case 22:
                ((CTSingleXmlCellsImpl) target).removeSingleXmlCell((int) o);
                break;
            case 23:
                ((CTSortStateImpl) target).removeSortCondition((int) o);
                break;
            // Mode 24 removes an si entry from the shared-string table.
            case 24:
                ((CTSstImpl) target).removeSi((int) o);
                break;
            case 25:
                ((CTTableColumnsImpl) target).removeTableColumn((int) o);
                break;
            case 26:
                ((CTTablePartsImpl) target).removeTablePart((int) o);
                break;
            case 27:
                ((CTTableStyleImpl) target).removeTableStyleElement((int) o);
                break;
            case 28:
                ((CTTableStylesImpl) target).removeTableStyle((int) o);
                break;
            // Any mode not listed, including negative values and 29 or more, removes a
            // fileRecoveryPr entry from the workbook.
            default:
                ((CTWorkbookImpl) target).removeFileRecoveryPr((int) o);
                break;
        }
    }
}
