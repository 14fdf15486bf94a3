/*
 * Reports, boxed as an Integer through Supplier, how many axis ids (op 0) or series (any other op)
 * a CTBubbleChartImpl holds.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSizeGetter implements Supplier
{
    public final CTBubbleChartImpl target;
    public final int op;
    public BubbleChartSizeGetter(CTBubbleChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object get()
    {
        // These op codes line up with BubbleChartArrayRemover and BubbleChartArraySetter, where 0
        // means axis ids and the default means series.
        switch(this.op){
            case 0:
                return this.target.sizeOfAxIdArray();
            default:
                return this.target.sizeOfSerArray();
        }
    }
}
