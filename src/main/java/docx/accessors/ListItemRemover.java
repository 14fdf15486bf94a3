/*
 * Removes the element at a given index from a repeated child list of one of sixteen
 * WordprocessingML element implementations. The target is held under the common base type, and
 * each case first casts it down to the concrete class that owns the list, so opIndex must match
 * the runtime class of the target given to the constructor.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

// Removes the element at the given index from an array of the target.
// opIndex selects the target type and which array is addressed.
public final class ListItemRemover implements Consumer {
    public final int opIndex;
    /**
     * Held as the shared base type so one remover class can serve every supported element; the
     * concrete type is checked only inside accept.
     */
    public final XmlComplexContentImpl target;

    public ListItemRemover(XmlComplexContentImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        // A mismatched pairing fails on the cast before any removal: opIndex 13 with a CTTabsImpl
        // target throws ClassCastException, while opIndex 13 with a CTStylesImpl target removes a
        // style. The index is unboxed to int for each remove call, so a null index throws
        // NullPointerException.
        switch (opIndex) {
            case 0:
                ((CTAbstractNumImpl)target).removeLvl((Integer) i); break;
            case 1:
                ((CTColumnsImpl)target).removeCol((Integer) i); break;
            case 2:
                ((CTCommentsImpl)target).removeComment((Integer) i); break;
            case 3:
                ((CTCustomXmlPrImpl)target).removeAttr((Integer) i); break;
            case 4:
                ((CTEndnotesImpl)target).removeEndnote((Integer) i); break;
            case 5:
                ((CTFootnotesImpl)target).removeFootnote((Integer) i); break;
            case 6:
                ((CTLatentStylesImpl)target).removeLsdException((Integer) i); break;
            case 7:
                ((CTNumImpl)target).removeLvlOverride((Integer) i); break;
            // Cases 8 and 9 call the same method name on two different classes, as do cases 3 and
            // 11, so the number rather than the method name tells which target type is expected.
            case 8:
                ((CTSdtComboBoxImpl)target).removeListItem((Integer) i); break;
            case 9:
                ((CTSdtDropDownListImpl)target).removeListItem((Integer) i); break;
            case 10:
                ((CTSdtEndPrImpl)target).removeRPr((Integer) i); break;
            case 11:
                ((CTSmartTagPrImpl)target).removeAttr((Integer) i); break;
            case 12:
                ((CTStyleImpl)target).removeTblStylePr((Integer) i); break;
            case 13:
                ((CTStylesImpl)target).removeStyle((Integer) i); break;
            case 14:
                ((CTTabsImpl)target).removeTab((Integer) i); break;
            // opIndex 15 and any value not listed above land here and expect a table grid target.
            default:
                ((CTTblGridBaseImpl)target).removeGridCol((Integer) i); break;
        }
    }
}
