/*
 * Wraps a comments element as a Function over an index: kind 0 returns the comment at that index,
 * and every other kind inserts a new comment there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentsAccessor implements Function {
    public final CTCommentsImpl target;
    public final int kind;

    public CommentsAccessor(CTCommentsImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object arg) {
        int kind=this.kind;
        CTCommentsImpl target=this.target;
        // The argument must be an Integer, or the cast or unboxing throws.
        int pos=(Integer)arg;
        switch (kind) {
            case 0:return target.getCommentArray(pos);

            default:return target.insertNewComment(pos);
        }
    }
}
