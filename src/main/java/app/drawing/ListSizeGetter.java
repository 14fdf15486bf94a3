/*
 * Returns, as a boxed Integer, how many entries one repeated child list holds, for thirty list
 * types spread over drawing, custom property, math, presentation and spreadsheet schemas. The
 * target is stored under the shared XmlComplexContentImpl base type, and the selector says which
 * concrete type to cast it back to and which size method to call. The two constructor arguments
 * must therefore be chosen together. A wrong pairing throws ClassCastException when get is called,
 * not at construction.
 */
package app.drawing;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

// Selector names the concrete list type of target and which array size to return.
public final class ListSizeGetter implements Supplier {
    /**
     * Picks both the cast and the counted array: 0–13 are drawing types, 14 is custom properties,
     * 15–19 are math, 20–27 are presentation, and 28 and the default are spreadsheet.
     */
    public final int selector;
    /**
     * Held as the common base so one class can serve all thirty list types; only the cast inside
     * get fixes its real type.
     */
    public final XmlComplexContentImpl target;

    public ListSizeGetter(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int from each size method is autoboxed into the Object result.
        var target = this.target;
        return switch (selector)
        {
            case 0 -> ((CTEffectStyleListImpl)target).sizeOfEffectStyleArray();
            case 1 -> ((CTFontCollectionImpl)target).sizeOfFontArray();
            case 2 -> ((CTGeomGuideListImpl)target).sizeOfGdArray();
            case 3 -> ((CTGradientStopListImpl)target).sizeOfGsArray();
            case 4 -> ((CTLineStyleListImpl)target).sizeOfLnArray();
            // Selectors 5 and 24 both call sizeOfExtArray, but on different extension list classes
            // (drawing and presentation), so they are not interchangeable.
            case 5 -> ((CTOfficeArtExtensionListImpl)target).sizeOfExtArray();
            case 6 -> ((CTPath2DCubicBezierToImpl)target).sizeOfPtArray();
            case 7 -> ((CTPath2DListImpl)target).sizeOfPathArray();
            case 8 -> ((CTTableGridImpl)target).sizeOfGridColArray();
            case 9 -> ((CTTableImpl)target).sizeOfTrArray();
            case 10 -> ((CTTableRowImpl)target).sizeOfTcArray();
            case 11 -> ((CTTableStyleListImpl)target).sizeOfTblStyleArray();
            case 12 -> ((CTTextBodyImpl)target).sizeOfPArray();
            case 13 -> ((CTTextTabStopListImpl)target).sizeOfTabArray();
            case 14 -> ((CTPropertiesImpl)target).sizeOfPropertyArray();
            // Likewise, 15 and 18 both count e children, one on a CTDImpl and one on a CTMRImpl.
            case 15 -> ((CTDImpl)target).sizeOfEArray();
            case 16 -> ((CTMCSImpl)target).sizeOfMcArray();
            case 17 -> ((CTMImpl)target).sizeOfMrArray();
            case 18 -> ((CTMRImpl)target).sizeOfEArray();
            case 19 -> ((CTOMathParaImpl)target).sizeOfOMathArray();
            case 20 -> ((CTCommentAuthorListImpl)target).sizeOfCmAuthorArray();
            case 21 -> ((CTCommentListImpl)target).sizeOfCmArray();
            case 22 -> ((CTCustomerDataListImpl)target).sizeOfCustDataArray();
            case 23 -> ((CTEmbeddedFontListImpl)target).sizeOfEmbeddedFontArray();
            case 24 -> ((CTExtensionListImpl)target).sizeOfExtArray();
            case 25 -> ((CTSlideIdListImpl)target).sizeOfSldIdArray();
            case 26 -> ((CTSlideMasterIdListImpl)target).sizeOfSldMasterIdArray();
            case 27 -> ((CTTLTimeConditionListImpl)target).sizeOfCondArray();
            case 28 -> ((CTAutoFilterImpl)target).sizeOfFilterColumnArray();
            // Every selector outside 0–28, negatives included, treats target as a book views list,
            // so a stray value yields ClassCastException unless target really is one.
            default -> ((CTBookViewsImpl)target).sizeOfWorkbookViewArray();
        };
    }
}
