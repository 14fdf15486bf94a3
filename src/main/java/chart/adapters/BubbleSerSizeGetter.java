/*
 * Returns the number of trendlines (op 0), error bars (op 1) or data points (any other op) in a
 * CTBubbleSerImpl, boxed to Integer for the Supplier interface.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerSizeGetter implements Supplier
{
    public final CTBubbleSerImpl target;
    public final int op;
    public BubbleSerSizeGetter(CTBubbleSerImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object get()
    {
        // The op numbering matches BubbleSerArrayRemover but not BubbleSerArrayAccessor, whose
        // codes pair a get with an insert for each list.
        switch(this.op){
            case 0:
                return this.target.sizeOfTrendlineArray();
            case 1:
                return this.target.sizeOfErrBarsArray();
            default:
                return this.target.sizeOfDPtArray();
        }
    }
}
