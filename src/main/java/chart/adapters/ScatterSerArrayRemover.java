/*
 * Deletes one data-point, error-bar or trendline entry, by Integer index, from a CTScatterSerImpl
 * via a raw Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerArrayRemover implements Consumer
{
    public final CTScatterSerImpl target;
    public final int op;
    public ScatterSerArrayRemover(CTScatterSerImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1)
    {
        // The order here is 0 data point, 1 error bars and default trendline, the reverse of the
        // bubble-series remover, so op values cannot be carried over between the two.
        switch(this.op){
            case 0:
                this.target.removeDPt(((Integer)var1).intValue());
                break;
            case 1:
                this.target.removeErrBars(((Integer)var1).intValue());
                break;
            default:
                this.target.removeTrendline(((Integer)var1).intValue());
                break;
        }
    }
}
