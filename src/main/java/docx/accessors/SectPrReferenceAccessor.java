/*
 * Gets or inserts a header or footer reference of a section's properties by position, as a raw
 * Function over an Integer index. Cases 0 and 1 work on header references, and 2 and every other
 * number work on footer references.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceAccessor implements Function {

    // Even cases get a reference, odd cases insert a new one
    public final int caseIndex;

    public final CTSectPrImpl sectPr;

    public SectPrReferenceAccessor(CTSectPrImpl sectPr, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sectPr = sectPr;
    }

    @Override
    public final Object apply(Object i) {
        return switch(caseIndex) {
            case 0 -> sectPr.getHeaderReferenceArray((int) i); 
            case 1 -> sectPr.insertNewHeaderReference((int) i); 
            case 2 -> sectPr.getFooterReferenceArray((int) i); 
            default -> sectPr.insertNewFooterReference((int) i); 
        };
    }

}
