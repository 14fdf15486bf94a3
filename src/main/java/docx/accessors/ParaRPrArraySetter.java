/*
 * Writes one value into a chosen array of a CTParaRPrImpl at an Integer position, with the target
 * array fixed by the selector given at construction. The raw BiConsumer takes both arguments as
 * Object: the first is unboxed as the position, and the second is cast to the type the chosen
 * array holds, so a mismatch throws ClassCastException before the setter runs.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrArraySetter implements BiConsumer{

	public final CTParaRPrImpl impl;

    // selects which array element setter is used
    public final int index;

    @Override
    public final void accept(Object obj, Object obj1) {
        // Selectors 0, 1, 5 and the default expect a CTOnOff, 2 expects a CTLanguage, and 3 and 4
        // expect a CTHpsMeasure, so passing a CTLanguage with selector 3 fails at the cast.
        switch (index) {
            case 0:
                impl.setSmallCapsArray(((Integer)obj).intValue(), (CTOnOff)obj1);
                break;

            case 1:
                impl.setWebHiddenArray(((Integer)obj).intValue(), (CTOnOff)obj1);
                break;

            case 2:
                impl.setLangArray(((Integer)obj).intValue(), (CTLanguage)obj1);
                break;

            case 3:
                impl.setSzCsArray(((Integer)obj).intValue(), (CTHpsMeasure)obj1);
                break;

            case 4:
                impl.setKernArray(((Integer)obj).intValue(), (CTHpsMeasure)obj1);
                break;

            case 5:
                impl.setBCsArray(((Integer)obj).intValue(), (CTOnOff)obj1);
                break;

            // Every selector outside 0..5 sets Vanish, including negative ones.
            default:
                impl.setVanishArray(((Integer)obj).intValue(), (CTOnOff)obj1);
                break;
        }
    }

    public ParaRPrArraySetter(final CTParaRPrImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }
}
