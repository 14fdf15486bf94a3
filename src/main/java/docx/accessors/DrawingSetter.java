/*
 * Writes an anchor or inline element at index i of a drawing element, picking the setter by the
 * selector fixed at construction and casting i to Integer and o to that setter's type.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing.CTAnchor;
import org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing.CTInline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingSetter implements BiConsumer<Object, Object>
{
    // Chooses which array setter accept() calls
    public final int selector;
    public final CTDrawingImpl target;
    
    public DrawingSetter(CTDrawingImpl target, final int selector) {this.selector = selector; this.target = target;}
    
    @Override
    public final void accept(final Object i, final Object o)
    {
        switch(this.selector)
        {
        case 0: this.target.setAnchorArray((Integer) i, (CTAnchor) o); break;
        // Any selector other than 0, negatives included, writes to the inline list.
        default: this.target.setInlineArray((Integer) i, (CTInline) o); break;
        }
    }
}
