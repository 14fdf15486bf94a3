/*
 * Returns the size of the series list (op 0) or the series-lines list (any other op) of a
 * CTOfPieChartImpl as a boxed Integer via Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartSizeGetter implements Supplier
{
    public final CTOfPieChartImpl target;
    public final int op;
    public OfPieChartSizeGetter(CTOfPieChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object get()
    {
        // The count is read on each get call rather than cached, so it reflects inserts and
        // removals made since the last call.
        switch(this.op){
            case 0:
                return this.target.sizeOfSerArray();
            default:
                return this.target.sizeOfSerLinesArray();
        }
    }
}
