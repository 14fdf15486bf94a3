/*
 * Maps an Integer index to a series of a CTPie3DChartImpl through a raw Function: op 0 returns the
 * existing series at that index, and any other op inserts a new one there and returns it.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;

public final class Pie3DChartArrayAccessor implements Function
{
    public final CTPie3DChartImpl target;
    public final int op;
    public Pie3DChartArrayAccessor(CTPie3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        switch(this.op){
            case 0:
                return this.target.getSerArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewSer(((Integer)var1).intValue());
        }
    }
}
