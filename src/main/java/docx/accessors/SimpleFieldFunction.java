/*
 * Exposes four of the target's child lists through a raw Function. Selectors 0, 2, 4 and 6 read
 * the element at the given Integer index from CustomXml, Dir, CommentRangeStart and SubDoc. The
 * odd selector after each one inserts a new element of that kind there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

// The selector picks which indexed element accessor of the target is called.
public final class SimpleFieldFunction implements Function {
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldFunction(CTSimpleFieldImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.selector) {
            case 0:
                return this.target.getCustomXmlArray((Integer)index);
            case 1:
                return this.target.insertNewCustomXml((Integer)index);
            case 2:
                return this.target.getDirArray((Integer)index);
            case 3:
                return this.target.insertNewDir((Integer)index);
            case 4:
                return this.target.getCommentRangeStartArray((Integer)index);
            case 5:
                return this.target.insertNewCommentRangeStart((Integer)index);
            case 6:
                return this.target.getSubDocArray((Integer)index);
            // Selector 7 and any value outside 0 to 6 insert a new SubDoc.
            default:
                return this.target.insertNewSubDoc((Integer)index);
        }
    }
}
