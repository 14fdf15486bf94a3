/*
 * Replaces an element in a CTOfPieChartImpl at an Integer index via a raw BiConsumer, writing a
 * CTPieSer into the series array for op 0 or a CTChartLines into the series-lines array otherwise.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartArraySetter implements BiConsumer
{
    public final CTOfPieChartImpl target;
    public final int op;
    public OfPieChartArraySetter(CTOfPieChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1, Object var2)
    {
        // The value is cast to the element type of the chosen array, so giving a CTPieSer with a
        // non-zero op throws ClassCastException.
        switch(this.op){
            case 0:
                this.target.setSerArray(((Integer)var1).intValue(),(CTPieSer)var2);
                break;
            default:
                this.target.setSerLinesArray(((Integer)var1).intValue(),(CTChartLines)var2);
                break;
        }
    }
}
