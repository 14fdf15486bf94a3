package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

// Consumer that removes objects from an array for elements specified by index.
// opIndex specifies which list is being addressed.
public final class SimpleFieldRemover implements Consumer {
    /**
     * Only 0 to 2 are distinct lists. Code 3 and any other value remove a subDoc element.
     */
    public final int opIndex;
    public final CTSimpleFieldImpl target;

    public SimpleFieldRemover(CTSimpleFieldImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        // Removing an element shifts the later elements of that list down by one index.
        switch (opIndex) {
            case 0:
                target.removeCustomXml(((Integer)i).intValue()); break;
            case 1:
                target.removeDir(((Integer)i).intValue()); break;
            case 2:
                target.removeCommentRangeStart(((Integer)i).intValue()); break;
            default:
                target.removeSubDoc(((Integer)i).intValue()); break;
        }
    }
}
