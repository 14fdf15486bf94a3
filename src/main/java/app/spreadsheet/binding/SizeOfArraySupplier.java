/*
 * Reports the current length of one repeated child array, across 30 different spreadsheet element
 * types, so one Supplier class can serve all of them. The target is held as the shared
 * XmlComplexContentImpl supertype. The selector, fixed at construction, decides both which
 * concrete type the target is cast to and which sizeOf method is called. Each call to get reads
 * the size again, and the int result is autoboxed to Integer.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class SizeOfArraySupplier implements Supplier {
    public final int selector;
    /**
     * The target is stored under the shared supertype. The constructor does not check that its
     * concrete class matches the selector, so a mismatch shows up only when get runs.
     */
    public final XmlComplexContentImpl target;

    public SizeOfArraySupplier(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Cases 0 to 28 follow the alphabetical order of the imported type names, from borders at
        // 0 to fonts at 28. Every other value, 29 or higher or negative, falls to function groups.
        switch (this.selector) {
            default: {
                // The cast happens inside each branch, so a target that is not of the cast class
                // throws ClassCastException here instead of returning a count.
                return ((CTFunctionGroupsImpl)this.target).sizeOfFunctionGroupArray();
            }
            case 28: {
                // For example, a supplier built with a CTFontsImpl and selector 28 returns the
                // number of font children, boxed, and that number goes up by one after a font is
                // added.
                return ((CTFontsImpl)this.target).sizeOfFontArray();
            }
            case 27: {
                return ((CTFillsImpl)this.target).sizeOfFillArray();
            }
            case 26: {
                return ((CTExternalSheetNamesImpl)this.target).sizeOfSheetNameArray();
            }
            case 25: {
                // Selectors 25, 24 and 23 count the sheetData, row and cell children of three
                // different external types, so each needs its own target instance.
                return ((CTExternalSheetDataSetImpl)this.target).sizeOfSheetDataArray();
            }
            case 24: {
                return ((CTExternalSheetDataImpl)this.target).sizeOfRowArray();
            }
            case 23: {
                return ((CTExternalRowImpl)this.target).sizeOfCellArray();
            }
            case 22: {
                // The counts at 1, 2, 3, 4, 17, 18, 19, 20, 21 and 22 cover the same arrays that
                // the matching accessors in this package read, so they can set the limit for those
                // accessors' indices.
                return ((CTExternalReferencesImpl)this.target).sizeOfExternalReferenceArray();
            }
            case 21: {
                // Selectors 21 and 18 both call sizeOfDefinedNameArray, on
                // CTExternalDefinedNamesImpl and CTDefinedNamesImpl respectively.
                return ((CTExternalDefinedNamesImpl)this.target).sizeOfDefinedNameArray();
            }
            case 20: {
                return ((CTExtensionListImpl)this.target).sizeOfExtArray();
            }
            case 19: {
                return ((CTDxfsImpl)this.target).sizeOfDxfArray();
            }
            case 18: {
                return ((CTDefinedNamesImpl)this.target).sizeOfDefinedNameArray();
            }
            case 17: {
                return ((CTDataValidationsImpl)this.target).sizeOfDataValidationArray();
            }
            case 16: {
                return ((CTDataFieldsImpl)this.target).sizeOfDataFieldArray();
            }
            case 15: {
                return ((CTDataBarImpl)this.target).sizeOfCfvoArray();
            }
            case 14: {
                return ((CTCustomWorkbookViewsImpl)this.target).sizeOfCustomWorkbookViewArray();
            }
            case 13: {
                return ((CTCustomSheetViewsImpl)this.target).sizeOfCustomSheetViewArray();
            }
            case 12: {
                return ((CTCustomPropertiesImpl)this.target).sizeOfCustomPrArray();
            }
            case 11: {
                return ((CTControlsImpl)this.target).sizeOfControlArray();
            }
            case 10: {
                return ((CTConditionalFormattingImpl)this.target).sizeOfCfRuleArray();
            }
            case 9: {
                return ((CTCommentListImpl)this.target).sizeOfCommentArray();
            }
            case 8: {
                return ((CTColsImpl)this.target).sizeOfColArray();
            }
            case 7: {
                return ((CTColFieldsImpl)this.target).sizeOfFieldArray();
            }
            case 6: {
                return ((CTCellXfsImpl)this.target).sizeOfXfArray();
            }
            case 5: {
                return ((CTCellWatchesImpl)this.target).sizeOfCellWatchArray();
            }
            case 4: {
                // Selectors 4 and 6 both call sizeOfXfArray but cast to different classes, so the
                // selector, not the method name, decides which class the target must be.
                return ((CTCellStyleXfsImpl)this.target).sizeOfXfArray();
            }
            case 3: {
                return ((CTCalcChainImpl)this.target).sizeOfCArray();
            }
            case 2: {
                return ((CTCacheFieldsImpl)this.target).sizeOfCacheFieldArray();
            }
            case 1: {
                // Selector 1 counts the mpMap entries of a single cache field, while selector 2
                // counts the cache fields themselves.
                return ((CTCacheFieldImpl)this.target).sizeOfMpMapArray();
            }
            case 0: {
                return ((CTBordersImpl)this.target).sizeOfBorderArray();
            }
        }
    }
}
