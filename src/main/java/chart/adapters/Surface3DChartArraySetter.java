/*
 * Writes a CTUnsignedInt into the axis-id array (op 0) or a CTSurfaceSer into the series array
 * (any other op) of a CTSurface3DChartImpl at an Integer index, through a raw BiConsumer.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartArraySetter implements BiConsumer
{
    public final CTSurface3DChartImpl target;
    public final int op;
    public Surface3DChartArraySetter(CTSurface3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1, Object var2)
    {
        // Both arguments are cast on each call: a null index throws on unboxing, while a null
        // element passes its cast unchanged.
        switch(this.op){
            case 0:
                this.target.setAxIdArray(((Integer)var1).intValue(),(CTUnsignedInt)var2);
                break;
            default:
                this.target.setSerArray(((Integer)var1).intValue(),(CTSurfaceSer)var2);
                break;
        }
    }
}
