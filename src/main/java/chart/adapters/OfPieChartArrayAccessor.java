/*
 * Gives indexed access to the series and series-lines lists of a CTOfPieChartImpl as a raw
 * Function, reading or inserting according to op.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartArrayAccessor implements Function
{
    public final CTOfPieChartImpl target;
    public final int op;
    public OfPieChartArrayAccessor(CTOfPieChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // 0 reads a series, 1 inserts a series, 2 reads series lines, and 3 or any other value
        // inserts series lines at the Integer index.
        switch(this.op){
            case 0:
                return this.target.getSerArray(((Integer)var1).intValue());
            case 1:
                return this.target.insertNewSer(((Integer)var1).intValue());
            case 2:
                return this.target.getSerLinesArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewSerLines(((Integer)var1).intValue());
        }
    }
}
