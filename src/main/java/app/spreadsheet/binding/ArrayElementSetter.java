/*
 * Writes one element into a repeated child list of an XmlBeans-backed Office Open XML object. The
 * container class and its setter are chosen by an integer fixed at construction. Each instance
 * binds one target and one case, so it can be passed anywhere a raw consumer of (position,
 * element) is expected. Cases 0 to 20 address spreadsheet containers, and cases from 21 on address
 * word-processing containers. The caller must pair each caseIndex with a target of the matching
 * implementation class, because nothing checks this before the cast in accept.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;

/**
 * Implements the raw BiConsumer type, so both arguments arrive as Object and are cast inside
 * accept; a caller gets no compile-time check of either argument.
 */
public final class ArrayElementSetter implements BiConsumer {
	/**
	 * Typed as the common XmlBeans base class because the cases span unrelated container classes;
	 * the concrete class is recovered only by the cast in the selected case.
	 */
	public final XmlComplexContentImpl target;
	/**
	 * Selects the branch in accept: values 0 to 28 each name one container, and any other value,
	 * negatives included, falls through to the drop-down list case.
	 */
	public final int caseIndex;

	/**
	 * Both fields are final, so an instance's target and branch never change and one instance can
	 * be reused for many writes to the same container.
	 */
	public ArrayElementSetter(XmlComplexContentImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final void accept(Object idx, Object value) {
		// Unboxing cast: idx must be an Integer, so null throws NullPointerException and a Long or
		// other boxed type throws ClassCastException before any branch runs.
		int index = (int) idx;
		// Example: with caseIndex 9 and a sheet-data target, accept(2, row) casts the target to
		// CTSheetDataImpl and calls setRowArray(2, row), which replaces the row held at position
		// 2.
		switch (caseIndex) {
		// Both the target and the value are cast before the setter is invoked, so a container or
		// element of the wrong class throws ClassCastException and nothing is written.
		case 0 -> ((CTNumFmtsImpl) (target)).setNumFmtArray(index, (CTNumFmt) (value));
		case 1 -> ((CTOleObjectsImpl) (target)).setOleObjectArray(index, (CTOleObject) (value));
		case 2 -> ((CTPageBreakImpl) (target)).setBrkArray(index, (CTBreak) (value));
		case 3 -> ((CTPageFieldsImpl) (target)).setPageFieldArray(index, (CTPageField) (value));
		case 4 -> ((CTPivotCachesImpl) (target)).setPivotCacheArray(index, (CTPivotCache) (value));
		case 5 -> ((CTPivotFieldsImpl) (target)).setPivotFieldArray(index, (CTPivotField) (value));
		case 6 -> ((CTProtectedRangesImpl) (target)).setProtectedRangeArray(index, (CTProtectedRange) (value));
		// Row fields hold CTField elements through setFieldArray; the column-field case in
		// SheetElementSetter uses the same element type and setter name on a different container.
		case 7 -> ((CTRowFieldsImpl) (target)).setFieldArray(index, (CTField) (value));
		case 8 -> ((CTRowImpl) (target)).setCArray(index, (CTCell) (value));
		case 9 -> ((CTSheetDataImpl) (target)).setRowArray(index, (CTRow) (value));
		case 10 -> ((CTSheetViewImpl) (target)).setSelectionArray(index, (CTSelection) (value));
		case 11 -> ((CTSheetViewsImpl) (target)).setSheetViewArray(index, (CTSheetView) (value));
		case 12 -> ((CTSheetsImpl) (target)).setSheetArray(index, (CTSheet) (value));
		case 13 -> ((CTSingleXmlCellsImpl) (target)).setSingleXmlCellArray(index, (CTSingleXmlCell) (value));
		case 14 -> ((CTSortStateImpl) (target)).setSortConditionArray(index, (CTSortCondition) (value));
		// Shared-string items are CTRst rich-text elements, written through setSiArray.
		case 15 -> ((CTSstImpl) (target)).setSiArray(index, (CTRst) (value));
		case 16 -> ((CTTableColumnsImpl) (target)).setTableColumnArray(index, (CTTableColumn) (value));
		case 17 -> ((CTTablePartsImpl) (target)).setTablePartArray(index, (CTTablePart) (value));
		case 18 -> ((CTTableStyleImpl) (target)).setTableStyleElementArray(index, (CTTableStyleElement) (value));
		case 19 -> ((CTTableStylesImpl) (target)).setTableStyleArray(index, (CTTableStyle) (value));
		// Last spreadsheet container; every case after this one casts to a word-processing
		// implementation class.
		case 20 -> ((CTWorkbookImpl) (target)).setFileRecoveryPrArray(index, (CTFileRecoveryPr) (value));
		case 21 -> ((CTAbstractNumImpl) (target)).setLvlArray(index, (CTLvl) (value));
		case 22 -> ((CTCommentsImpl) (target)).setCommentArray(index, (CTComment) (value));
		case 23 -> ((CTCustomXmlPrImpl) (target)).setAttrArray(index, (CTAttr) (value));
		// Endnotes and footnotes (cases 24 and 25) share the CTFtnEdn element type, so the same
		// kind of value fits either list and only caseIndex decides which one receives it.
		case 24 -> ((CTEndnotesImpl) (target)).setEndnoteArray(index, (CTFtnEdn) (value));
		case 25 -> ((CTFootnotesImpl) (target)).setFootnoteArray(index, (CTFtnEdn) (value));
		case 26 -> ((CTLatentStylesImpl) (target)).setLsdExceptionArray(index, (CTLsdException) (value));
		case 27 -> ((CTNumImpl) (target)).setLvlOverrideArray(index, (CTNumLvl) (value));
		// Case 28 and the default both take CTSdtListItem through setListItemArray; they differ
		// only in the container class they cast to.
		case 28 -> ((CTSdtComboBoxImpl) (target)).setListItemArray(index, (CTSdtListItem) (value));
		// Catch-all for any unmatched caseIndex: with a target that is not a
		// CTSdtDropDownListImpl, a bad index surfaces as ClassCastException rather than being
		// silently ignored.
		default -> ((CTSdtDropDownListImpl) (target)).setListItemArray(index, (CTSdtListItem) (value));
		}
	}
}
