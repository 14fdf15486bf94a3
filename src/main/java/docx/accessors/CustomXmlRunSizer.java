/*
 * Reports the length of one of four child lists of a CTCustomXmlRunImpl as a Supplier<Integer>,
 * with the list chosen once by the constructor's selector.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizer
implements Supplier<Integer> {

    public final CTCustomXmlRunImpl target;

    // selects the member that is called
    public final int                index;


    public CustomXmlRunSizer(final CTCustomXmlRunImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public final Integer get() {
        switch (this.index) {
        case 2  : return this.target.sizeOfSmartTagArray();
        case 1  : return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
        // The default sits before case 0 but runs only when no case matches. Selector 0 still
        // returns the sdt count, while values such as 3 or -1 return the moveFrom count.
        default : return this.target.sizeOfMoveFromArray();
        case 0  : return this.target.sizeOfSdtArray();
        }
    }
}
