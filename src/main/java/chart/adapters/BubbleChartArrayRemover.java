/*
 * Removes one entry, by Integer index, from a CTBubbleChartImpl through the raw Consumer
 * interface, with op selecting the array.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartArrayRemover implements Consumer
{
    public final CTBubbleChartImpl target;
    public final int op;
    public BubbleChartArrayRemover(CTBubbleChartImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1)
    {
        // Here op 0 removes an axis id and any other value removes a series, the reverse of the
        // area-chart removers, so op codes are not shared across these adapters.
        switch(this.op){
            case 0:
                this.target.removeAxId(((Integer)var1).intValue());
                break;
            default:
                this.target.removeSer(((Integer)var1).intValue());
                break;
        }
    }
}
