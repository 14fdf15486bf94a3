/*
 * Returns, boxed as Integer, the current number of HeaderReference entries (code 0) or
 * FooterReference entries (any other code) of a CTSectPrImpl bean, through the Supplier interface.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrSizeSupplier implements Supplier {
    public final int operation;
    public final CTSectPrImpl sectPr;

    public SectPrSizeSupplier (CTSectPrImpl ctsectprimpl, int i) {
        this.operation = i;
        this.sectPr = ctsectprimpl;
    }

    @Override
    public final Object get () {
        int i = this.operation;
        CTSectPrImpl _sectPr = this.sectPr;
        int _it = 0;
        switch (i) {
            case 0:
                _it = _sectPr.sizeOfHeaderReferenceArray();
                break;
            // So codes 1, 2 or -1 all count FooterReference entries.
            default:
                _it = _sectPr.sizeOfFooterReferenceArray();
        }

        return _it;
    }
}
