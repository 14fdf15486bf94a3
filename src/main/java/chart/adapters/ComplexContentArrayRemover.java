/*
 * Removes one indexed child from any of thirty XMLBeans complex-content element types through a
 * single raw Consumer. The target is held as the shared supertype XmlComplexContentImpl, and on
 * each call op decides which concrete type it is cast to and which remove method runs with the
 * Integer index. Nothing checks at construction that target and op agree, so a mismatch only shows
 * up as a ClassCastException when accept runs.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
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

public final class ComplexContentArrayRemover implements Consumer
{
    /**
     * Declared as the common supertype so one class can serve every case; the concrete type is
     * recovered only by the cast in each case.
     */
    public final XmlComplexContentImpl target;
    /**
     * Selects the case and must match the runtime class of target; for example, a CTTableImpl
     * target needs 12.
     */
    public final int op;
    public ComplexContentArrayRemover(XmlComplexContentImpl target, int op){this.op = op; this.target = target;}
    /**
     * Accept needs a non-null Integer: a null fails on unboxing with NullPointerException and any
     * other type fails on the Integer cast with ClassCastException.
     */
    @Override
    public void accept(Object var1)
    {
        // Cases 0 through 16 are drawingml chart and main types, 17 is custom properties, 18 to 22
        // are math, and 23 onward are presentationml, as the import packages show.
        switch(this.op){
            // Cases 0 and 9 both call removePt, but on CTStrDataImpl and on
            // CTPath2DCubicBezierToImpl, so the method name alone does not identify the case.
            case 0:
                ((CTStrDataImpl)this.target).removePt(((Integer)var1).intValue());
                break;
            case 1:
                ((CTConnectionSiteListImpl)this.target).removeCxn(((Integer)var1).intValue());
                break;
            case 2:
                ((CTDashStopListImpl)this.target).removeDs(((Integer)var1).intValue());
                break;
            case 3:
                ((CTEffectStyleListImpl)this.target).removeEffectStyle(((Integer)var1).intValue());
                break;
            case 4:
                ((CTFontCollectionImpl)this.target).removeFont(((Integer)var1).intValue());
                break;
            case 5:
                ((CTGeomGuideListImpl)this.target).removeGd(((Integer)var1).intValue());
                break;
            case 6:
                ((CTGradientStopListImpl)this.target).removeGs(((Integer)var1).intValue());
                break;
            case 7:
                ((CTLineStyleListImpl)this.target).removeLn(((Integer)var1).intValue());
                break;
            // Cases 8 and 27 both call removeExt, on the drawingml and the presentationml
            // extension-list types respectively; swapping the two op values fails at the cast.
            case 8:
                ((CTOfficeArtExtensionListImpl)this.target).removeExt(((Integer)var1).intValue());
                break;
            case 9:
                ((CTPath2DCubicBezierToImpl)this.target).removePt(((Integer)var1).intValue());
                break;
            case 10:
                ((CTPath2DListImpl)this.target).removePath(((Integer)var1).intValue());
                break;
            // Case 11 works on CTTableGridImpl, 12 on CTTableImpl and 13 on CTTableRowImpl, so a
            // table, its grid and each of its rows need separate remover instances with different
            // op values.
            case 11:
                ((CTTableGridImpl)this.target).removeGridCol(((Integer)var1).intValue());
                break;
            case 12:
                ((CTTableImpl)this.target).removeTr(((Integer)var1).intValue());
                break;
            case 13:
                ((CTTableRowImpl)this.target).removeTc(((Integer)var1).intValue());
                break;
            case 14:
                ((CTTableStyleListImpl)this.target).removeTblStyle(((Integer)var1).intValue());
                break;
            case 15:
                ((CTTextBodyImpl)this.target).removeP(((Integer)var1).intValue());
                break;
            case 16:
                ((CTTextTabStopListImpl)this.target).removeTab(((Integer)var1).intValue());
                break;
            case 17:
                ((CTPropertiesImpl)this.target).removeProperty(((Integer)var1).intValue());
                break;
            // Cases 18 and 21 both call removeE, on CTDImpl and on CTMRImpl respectively.
            case 18:
                ((CTDImpl)this.target).removeE(((Integer)var1).intValue());
                break;
            case 19:
                ((CTMCSImpl)this.target).removeMc(((Integer)var1).intValue());
                break;
            case 20:
                ((CTMImpl)this.target).removeMr(((Integer)var1).intValue());
                break;
            case 21:
                ((CTMRImpl)this.target).removeE(((Integer)var1).intValue());
                break;
            case 22:
                ((CTOMathParaImpl)this.target).removeOMath(((Integer)var1).intValue());
                break;
            case 23:
                ((CTCommentAuthorListImpl)this.target).removeCmAuthor(((Integer)var1).intValue());
                break;
            case 24:
                ((CTCommentListImpl)this.target).removeCm(((Integer)var1).intValue());
                break;
            case 25:
                ((CTCustomerDataListImpl)this.target).removeCustData(((Integer)var1).intValue());
                break;
            case 26:
                ((CTEmbeddedFontListImpl)this.target).removeEmbeddedFont(((Integer)var1).intValue());
                break;
            case 27:
                ((CTExtensionListImpl)this.target).removeExt(((Integer)var1).intValue());
                break;
            case 28:
                ((CTSlideIdListImpl)this.target).removeSldId(((Integer)var1).intValue());
                break;
            // The default handles op 29 and also any unlisted op, including negatives or values
            // above 29, so a bad op surfaces here as a ClassCastException unless target happens to
            // be a CTSlideMasterIdListImpl.
            default:
                ((CTSlideMasterIdListImpl)this.target).removeSldMasterId(((Integer)var1).intValue());
                break;
        }
    }
}
