/*
 * Writes an element into a CTAreaChartImpl at an Integer index through the raw BiConsumer
 * interface, using the series array for op 0 and the axis-id array for every other op.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartArraySetter implements BiConsumer
{
    public final CTAreaChartImpl target;
    public final int op;
    public AreaChartArraySetter(CTAreaChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1, Object var2)
    {
        // Op is final, so one instance writes to the same array on every call for its whole life.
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
