/*
 * Removes the header reference (code 0) or, for any other code, the footer reference at the index
 * given to accept from a section-properties element.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceRemover
implements Consumer {
    public final int op;
    public final CTSectPrImpl target;

    public SectPrReferenceRemover(CTSectPrImpl cTSectPrImpl, int op) {
        this.op = op;
        this.target = cTSectPrImpl;
    }

    @Override
    public final void accept(Object object) {
        int op = this.op;
        CTSectPrImpl cTSectPrImpl = this.target;
        // A null or non-Integer argument fails here, before either list is changed.
        int index = (Integer)object;
        switch (op) {
            case 0: {
                cTSectPrImpl.removeHeaderReference(index);
                return;
            }
        }
        // Every code other than 0, including negatives, removes a footer reference.
        cTSectPrImpl.removeFooterReference(index);
    }
}
