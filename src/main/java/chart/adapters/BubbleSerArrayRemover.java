/*
 * Removes one trendline, error-bar or data-point entry, by Integer index, from a CTBubbleSerImpl
 * via the raw Consumer interface.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerArrayRemover implements Consumer
{
    public final CTBubbleSerImpl target;
    public final int op;
    public BubbleSerArrayRemover(CTBubbleSerImpl target, int op){this.op = op; this.target = target;}
    @Override
    public void accept(Object var1)
    {
        // Op 0 means trendlines and 1 error bars, as in BubbleSerSizeGetter, and every other value
        // removes a data point; the argument must be a non-null Integer or the cast or the
        // unboxing throws.
        switch(this.op){
            case 0:
                this.target.removeTrendline(((Integer)var1).intValue());
                break;
            case 1:
                this.target.removeErrBars(((Integer)var1).intValue());
                break;
            default:
                this.target.removeDPt(((Integer)var1).intValue());
                break;
        }
    }
}
