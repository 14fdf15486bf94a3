/*
 * Adapts the target's Attr element list to a raw Function, so one instance either reads the Attr
 * at a given Integer index or inserts a new one there, as its construction-time selector decides.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

// The selector picks which indexed element accessor of the target is called.
public final class CustomXmlPrFunction implements Function {
    public final int selector;
    public final CTCustomXmlPrImpl target;

    public CustomXmlPrFunction(CTCustomXmlPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // Selector 0 reads; 1 and every other value go to insertion.
        switch(this.selector) {
            case 0:
                return this.target.getAttrArray((Integer)index);
            default:
                return this.target.insertNewAttr((Integer)index);
        }
    }
}
