/*
 * Supplies, as a boxed Integer, the current count of series (op 0) or of axis ids (any other op)
 * held by a CTArea3DChartImpl.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSizeGetter implements Supplier
{
    public final CTArea3DChartImpl target;
    public final int op;
    public Area3DChartSizeGetter(CTArea3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object get()
    {
        // The int count is autoboxed to Integer because Supplier returns Object.
        switch(this.op){
            case 0:
                return this.target.sizeOfSerArray();
            default:
                return this.target.sizeOfAxIdArray();
        }
    }
}
