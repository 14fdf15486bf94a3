/*
 * Provides indexed reading and inserting of axis ids and series on a CTSurface3DChartImpl behind a
 * raw Function, with op choosing both the list and the action.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartArrayAccessor implements Function
{
    public final CTSurface3DChartImpl target;
    public final int op;
    public Surface3DChartArrayAccessor(CTSurface3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // Unlike the area accessors, axis ids come first here: 0 gets an axis id, 1 inserts one, 2
        // gets a series, and 3 or any other value inserts a series.
        switch(this.op){
            case 0:
                return this.target.getAxIdArray(((Integer)var1).intValue());
            case 1:
                return this.target.insertNewAxId(((Integer)var1).intValue());
            case 2:
                return this.target.getSerArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewSer(((Integer)var1).intValue());
        }
    }
}
