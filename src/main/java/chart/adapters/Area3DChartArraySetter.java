/*
 * Exposes a CTArea3DChartImpl as a raw BiConsumer taking an Integer index and a replacement
 * element, which it writes into the series array or the axis-id array according to op.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartArraySetter implements BiConsumer
{
    public final CTArea3DChartImpl target;
    public final int op;
    public Area3DChartArraySetter(CTArea3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1, Object var2)
    {
        // The second argument is cast to CTAreaSer for op 0 and to CTUnsignedInt otherwise, so
        // passing the other kind throws ClassCastException before target is touched.
        switch(this.op){
            case 0:
                this.target.setSerArray(((Integer)var1).intValue(),(CTAreaSer)var2);
                break;
            default:
                this.target.setAxIdArray(((Integer)var1).intValue(),(CTUnsignedInt)var2);
                break;
        }
    }
}
