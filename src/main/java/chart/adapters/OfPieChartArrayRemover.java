/*
 * Removes the series (op 0) or the series-lines entry (any other op) at an Integer index from a
 * CTOfPieChartImpl through a raw Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartArrayRemover implements Consumer
{
    public final CTOfPieChartImpl target;
    public final int op;
    public OfPieChartArrayRemover(CTOfPieChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1)
    {
        // OfPieChartArraySetter and OfPieChartSizeGetter use the same op numbering: 0 means series
        // and the default means series lines.
        switch(this.op){
            case 0:
                this.target.removeSer(((Integer)var1).intValue());
                break;
            default:
                this.target.removeSerLines(((Integer)var1).intValue());
                break;
        }
    }
}
