/*
 * Wraps one indexed array-element setter from one of six WordprocessingML content types as a raw
 * BiConsumer taking an index and a new value. The stored object is typed only as the common
 * XMLBeans base. On each call, accept casts it to the concrete class that caseIndex names before
 * calling the setter. Whether the object and the case match is therefore checked only when accept
 * runs, not at construction.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ComplexContentArraySetter implements BiConsumer {

    // Selects the concrete content type and which array element is set
    public final int caseIndex;

    public final XmlComplexContentImpl complexContent;

    public ComplexContentArraySetter(XmlComplexContentImpl complexContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.complexContent = complexContent;
    }

    /**
     * Both arguments are cast before the setter runs: i must be an Integer, and value must be the
     * element type of the chosen case.
     */
    @Override
    public final void accept(Object i, Object value) {
        // A mismatch, such as caseIndex 3 with a tabs object, throws ClassCastException, and any
        // caseIndex other than 0 to 4 is treated as the table grid column case.
        switch(caseIndex) {
            case 0 -> ((CTSdtEndPrImpl) complexContent).setRPrArray((int) i, (CTRPr) value);
            case 1 -> ((CTSettingsImpl) complexContent).setAttachedSchemaArray((int) i, (CTString) value);
            case 2 -> ((CTSmartTagPrImpl) complexContent).setAttrArray((int) i, (CTAttr) value);
            case 3 -> ((CTStylesImpl) complexContent).setStyleArray((int) i, (CTStyle) value);
            case 4 -> ((CTTabsImpl) complexContent).setTabArray((int) i, (CTTabStop) value);
            default -> ((CTTblGridBaseImpl) complexContent).setGridColArray((int) i, (CTTblGridCol) value);
        };
    }

}
