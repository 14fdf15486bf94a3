/*
 * Wraps a CTFillStyleListImpl as a raw BiConsumer that replaces the fill entry of one kind at a
 * given index with the value passed in. The kind uses the same 0 to 5 numbering as
 * FillStyleListCounter and FillStyleListRemover, so one code addresses the same child list in all
 * three.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

//CTFillStyleList
public final class FillStyleListSetter implements BiConsumer {
    static final int BLIP_FILL = 0, NO_FILL = 1;
    static final int SOLID_FILL = 2, PATT_FILL = 3;
    static final int GRAD_FILL = 4, GRP_FILL = 5;

    public final CTFillStyleListImpl target;
    public final int operation;

    public FillStyleListSetter(CTFillStyleListImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final void accept(Object i, Object val) {
        // Each branch casts the value to the properties type of its fill kind. For example,
        // passing a CTSolidColorFillProperties with code 0 throws ClassCastException before the
        // list is touched.
        switch (operation) {
            case BLIP_FILL:
                target.setBlipFillArray((int) i, (CTBlipFillProperties) val);
                break;
            case NO_FILL:
                target.setNoFillArray((int) i, (CTNoFillProperties) val);
                break;
            case SOLID_FILL:
                target.setSolidFillArray((int) i, (CTSolidColorFillProperties) val);
                break;
            case PATT_FILL:
                target.setPattFillArray((int) i, (CTPatternFillProperties) val);
                break;
            case GRAD_FILL:
                target.setGradFillArray((int) i, (CTGradientFillProperties) val);
                break;
            // Any code outside 0 to 4 lands here and expects a CTGroupFillProperties.
            default: /* GRP_FILL */
                target.setGrpFillArray((int) i, (CTGroupFillProperties) val);
                break;
        }
    }
}
