/*
 * Sets, through a raw BiConsumer, the element at an Integer index in a CTBubbleChartImpl, choosing
 * between the axis-id array and the series array by op.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartArraySetter implements BiConsumer
{
    public final CTBubbleChartImpl target;
    public final int op;
    public BubbleChartArraySetter(CTBubbleChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1, Object var2)
    {
        // Op 0 expects a CTUnsignedInt and writes axis ids, and other values expect a CTBubbleSer
        // and write series, the same order BubbleChartArrayRemover and BubbleChartSizeGetter use.
        switch(this.op){
            case 0:
                this.target.setAxIdArray(((Integer)var1).intValue(),(CTUnsignedInt)var2);
                break;
            default:
                this.target.setSerArray(((Integer)var1).intValue(),(CTBubbleSer)var2);
                break;
        }
    }
}
