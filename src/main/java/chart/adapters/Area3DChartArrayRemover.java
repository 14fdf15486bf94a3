/*
 * Wraps a CTArea3DChartImpl as a raw Consumer that removes the element at the given Integer index
 * from either the series list or the axis-id list, chosen by op.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartArrayRemover implements Consumer
{
    public final CTArea3DChartImpl target;
    public final int op;
    public Area3DChartArrayRemover(CTArea3DChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1)
    {
        // Only op 0 removes a series; every other op value removes an axis id.
        switch(this.op){
            case 0:
                this.target.removeSer(((Integer)var1).intValue());
                break;
            default:
                this.target.removeAxId(((Integer)var1).intValue());
                break;
        }
    }
}
