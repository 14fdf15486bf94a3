/*
 * Adapts a CTArea3DChartImpl to a raw Function keyed by an Integer index, where op, fixed at
 * construction, picks whether apply reads or inserts a series or axis-id element at that index.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartArrayAccessor implements Function
{
    public final CTArea3DChartImpl target;
    public final int op;
    public Area3DChartArrayAccessor(CTArea3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // Op 0 and 2 read existing entries and 1 and 3 insert new ones; any other op, negatives
        // included, falls to the default insert of an axis id.
        switch(this.op){
            case 0:
                return this.target.getSerArray(((Integer)var1).intValue());
            case 1:
                return this.target.insertNewSer(((Integer)var1).intValue());
            case 2:
                return this.target.getAxIdArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewAxId(((Integer)var1).intValue());
        }
    }
}
