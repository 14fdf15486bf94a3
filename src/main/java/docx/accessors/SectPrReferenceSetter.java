/*
 * Replaces the header reference (code 0) or, for any other code, the footer reference at a given
 * index of a section-properties element with a supplied reference object.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtrRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceSetter
implements BiConsumer {
    public final int op;
    public final CTSectPrImpl target;

    public SectPrReferenceSetter(CTSectPrImpl cTSectPrImpl, int op) {
        this.op = op;
        this.target = cTSectPrImpl;
    }

    @Override
    public final void accept(Object object, Object reference) {
        int op = this.op;
        CTSectPrImpl cTSectPrImpl = this.target;
        // Both casts run before anything is written, so a null index or a wrong argument type
        // leaves the section unchanged.
        int index = (Integer)object;
        CTHdrFtrRef cTHdrFtrRef = (CTHdrFtrRef)reference;
        switch (op) {
            case 0: {
                cTSectPrImpl.setHeaderReferenceArray(index, cTHdrFtrRef);
                return;
            }
        }
        // Any code other than 0 writes to the footer list, not the header list.
        cTSectPrImpl.setFooterReferenceArray(index, cTHdrFtrRef);
    }
}
