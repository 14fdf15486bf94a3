/*
 * Presents a CTBubbleSerImpl as a raw Function over an Integer index that reads or inserts
 * trendline, error-bar or data-point entries; op, fixed per instance, picks both the list and
 * whether to read or insert.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerArrayAccessor implements Function
{
    public final CTBubbleSerImpl target;
    public final int op;
    public BubbleSerArrayAccessor(CTBubbleSerImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // Even op values read (0 trendline, 2 error bars, 4 data point) and odd ones insert; 5 and
        // any value outside 0 to 4 fall to inserting a data point.
        switch(this.op){
            case 0:
                return this.target.getTrendlineArray(((Integer)var1).intValue());
            case 1:
                return this.target.insertNewTrendline(((Integer)var1).intValue());
            case 2:
                return this.target.getErrBarsArray(((Integer)var1).intValue());
            case 3:
                return this.target.insertNewErrBars(((Integer)var1).intValue());
            case 4:
                return this.target.getDPtArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewDPt(((Integer)var1).intValue());
        }
    }
}
