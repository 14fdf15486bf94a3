/*
 * Writes one element into a repeated child list of a spreadsheet XmlBeans container, with the
 * container class and setter chosen by an integer fixed at construction. It has the same shape as
 * ArrayElementSetter but covers a different set of thirty spreadsheet containers, from styles and
 * conditional formatting to external-workbook data. Callers pass it around as a raw consumer of
 * (position, element). Correctness depends on each caseIndex being paired with a target of the
 * class its case casts to.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

/**
 * Raw BiConsumer: both parameters are typed Object, so mismatches show up only at runtime, as
 * failed casts in accept.
 */
public final class SheetElementSetter implements BiConsumer {
	/**
	 * Held as the shared XmlBeans base class so one setter class can serve all thirty containers;
	 * because it is final, an instance always writes to the same container.
	 */
	public final XmlComplexContentImpl target;
	/**
	 * Values 0 to 28 each select one container; every other value, negatives included, goes to the
	 * merge-cell case.
	 */
	public final int caseIndex;

	public SheetElementSetter(XmlComplexContentImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final void accept(Object idx, Object value) {
		// Requires a boxed Integer: null gives NullPointerException and other boxed numbers give
		// ClassCastException, before the target is touched.
		int index = (int) idx;
		// Example: caseIndex 23 with a fonts container makes accept(0, font) cast the target to
		// CTFontsImpl and call setFontArray(0, font), replacing the first font entry.
		switch (caseIndex) {
		// Two casts run on each call, one on the target and one on the value, both before the
		// setter is invoked; either mismatch throws ClassCastException and nothing is written.
		case 0 -> ((CTCellWatchesImpl) (target)).setCellWatchArray(index, (CTCellWatch) (value));
		case 1 -> ((CTCellXfsImpl) (target)).setXfArray(index, (CTXf) (value));
		// Uses the same element type and setter name as the row-field case of ArrayElementSetter;
		// only the container class differs.
		case 2 -> ((CTColFieldsImpl) (target)).setFieldArray(index, (CTField) (value));
		case 3 -> ((CTColsImpl) (target)).setColArray(index, (CTCol) (value));
		case 4 -> ((CTCommentListImpl) (target)).setCommentArray(index, (CTComment) (value));
		case 5 -> ((CTConditionalFormattingImpl) (target)).setCfRuleArray(index, (CTCfRule) (value));
		case 6 -> ((CTControlsImpl) (target)).setControlArray(index, (CTControl) (value));
		case 7 -> ((CTCustomPropertiesImpl) (target)).setCustomPrArray(index, (CTCustomProperty) (value));
		case 8 -> ((CTCustomSheetViewsImpl) (target)).setCustomSheetViewArray(index, (CTCustomSheetView) (value));
		case 9 -> ((CTCustomWorkbookViewsImpl) (target)).setCustomWorkbookViewArray(index, (CTCustomWorkbookView) (value));
		// Data bars (case 10) and icon sets (case 25) both hold CTCfvo entries through
		// setCfvoArray, so swapping their caseIndex values fails only at the target cast.
		case 10 -> ((CTDataBarImpl) (target)).setCfvoArray(index, (CTCfvo) (value));
		case 11 -> ((CTDataFieldsImpl) (target)).setDataFieldArray(index, (CTDataField) (value));
		case 12 -> ((CTDataValidationsImpl) (target)).setDataValidationArray(index, (CTDataValidation) (value));
		case 13 -> ((CTDefinedNamesImpl) (target)).setDefinedNameArray(index, (CTDefinedName) (value));
		case 14 -> ((CTDxfsImpl) (target)).setDxfArray(index, (CTDxf) (value));
		case 15 -> ((CTExtensionListImpl) (target)).setExtArray(index, (CTExtension) (value));
		// External defined names take CTExternalDefinedName, not the CTDefinedName of case 13,
		// although the setter name is the same.
		case 16 -> ((CTExternalDefinedNamesImpl) (target)).setDefinedNameArray(index, (CTExternalDefinedName) (value));
		case 17 -> ((CTExternalReferencesImpl) (target)).setExternalReferenceArray(index, (CTExternalReference) (value));
		// Cases 18 to 21 cover the external-workbook nesting: cells within a row, rows within
		// sheet data, sheet data within the data set, and the list of sheet names.
		case 18 -> ((CTExternalRowImpl) (target)).setCellArray(index, (CTExternalCell) (value));
		case 19 -> ((CTExternalSheetDataImpl) (target)).setRowArray(index, (CTExternalRow) (value));
		case 20 -> ((CTExternalSheetDataSetImpl) (target)).setSheetDataArray(index, (CTExternalSheetData) (value));
		case 21 -> ((CTExternalSheetNamesImpl) (target)).setSheetNameArray(index, (CTExternalSheetName) (value));
		case 22 -> ((CTFillsImpl) (target)).setFillArray(index, (CTFill) (value));
		case 23 -> ((CTFontsImpl) (target)).setFontArray(index, (CTFont) (value));
		case 24 -> ((CTHyperlinksImpl) (target)).setHyperlinkArray(index, (CTHyperlink) (value));
		case 25 -> ((CTIconSetImpl) (target)).setCfvoArray(index, (CTCfvo) (value));
		case 26 -> ((CTIgnoredErrorsImpl) (target)).setIgnoredErrorArray(index, (CTIgnoredError) (value));
		// Indexed colors are stored as CTRgbColor entries, and the index addresses that list
		// directly.
		case 27 -> ((CTIndexedColorsImpl) (target)).setRgbColorArray(index, (CTRgbColor) (value));
		case 28 -> ((CTItemsImpl) (target)).setItemArray(index, (CTItem) (value));
		// Catch-all for any unmatched caseIndex: with a target other than CTMergeCellsImpl, a bad
		// index surfaces as ClassCastException rather than being ignored.
		default -> ((CTMergeCellsImpl) (target)).setMergeCellArray(index, (CTMergeCell) (value));
		}
	}
}
