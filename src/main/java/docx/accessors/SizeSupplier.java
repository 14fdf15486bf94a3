/*
 * Reports how many entries one repeating child list holds, for thirteen different element types
 * behind a single Supplier. The target is stored as the common XmlComplexContentImpl base type.
 * The selector fixed at construction decides both which concrete type get casts the target to and
 * which count it asks for. The int result is autoboxed, so callers receive an Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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

public final class SizeSupplier implements Supplier {
    public final int selector;
    /**
     * The target must actually be the concrete class the selector expects, for example a
     * CTStylesImpl for selector 10. The constructor does not check this, so a mismatch shows up
     * only as a ClassCastException when get is called.
     */
    public final XmlComplexContentImpl target;

    public SizeSupplier(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (selector) {
            // Selectors 0 and 8 both count attr entries, and 5 and 6 both count listItem entries,
            // but on different element types, so the selector must match the target's class and
            // not just the list name.
            case 0: return ((CTCustomXmlPrImpl) target).sizeOfAttrArray();
            case 1: return ((CTEndnotesImpl) target).sizeOfEndnoteArray();
            case 2: return ((CTFootnotesImpl) target).sizeOfFootnoteArray();
            case 3: return ((CTLatentStylesImpl) target).sizeOfLsdExceptionArray();
            case 4: return ((CTNumImpl) target).sizeOfLvlOverrideArray();
            case 5: return ((CTSdtComboBoxImpl) target).sizeOfListItemArray();
            case 6: return ((CTSdtDropDownListImpl) target).sizeOfListItemArray();
            case 7: return ((CTSdtEndPrImpl) target).sizeOfRPrArray();
            case 8: return ((CTSmartTagPrImpl) target).sizeOfAttrArray();
            case 9: return ((CTStyleImpl) target).sizeOfTblStylePrArray();
            case 10: return ((CTStylesImpl) target).sizeOfStyleArray();
            case 11: return ((CTTabsImpl) target).sizeOfTabArray();
            // Selector 12 and any unlisted value treat the target as a table grid and count its
            // gridCol entries.
            default: return ((CTTblGridBaseImpl) target).sizeOfGridColArray();
        }
    }
}
