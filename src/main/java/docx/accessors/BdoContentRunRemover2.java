/*
 * Removes the element at a given position from one of four child lists of a CTBdoContentRunImpl,
 * with the list fixed by the selector passed at construction.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunRemover2
implements Consumer<Integer> {

    public final CTBdoContentRunImpl target;

    // selects the member that is called
    public final int             index;


    public BdoContentRunRemover2(
        final CTBdoContentRunImpl target,
        final int index
    ) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public final void accept(final Integer index) {
        switch (this.index) {
        case 0 : this.target.removeCustomXmlMoveToRangeStart(index); break;
        case 1 : this.target.removeOMathPara(index); break;
        case 2 : this.target.removeBookmarkStart(index); break;
        // Every selector other than 0, 1 or 2 removes from the commentRangeStart list. No break is
        // needed because this is the last branch.
        default : this.target.removeCommentRangeStart(index);
        }
    }
}
