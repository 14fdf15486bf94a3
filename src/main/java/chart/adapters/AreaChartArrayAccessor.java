/*
 * Turns a CTAreaChartImpl into a raw Function from an Integer index to a series or axis-id
 * element, fetching an existing one or inserting a new one depending on op.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartArrayAccessor implements Function
{
    public final CTAreaChartImpl target;
    public final int op;
    public AreaChartArrayAccessor(CTAreaChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // 0 gets a series, 1 inserts a series, 2 gets an axis id, and 3 or any unlisted value
        // inserts an axis id; a null argument fails on unboxing with NullPointerException.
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
