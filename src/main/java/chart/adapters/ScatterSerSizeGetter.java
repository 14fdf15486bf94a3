/*
 * Counts the data points (op 0), error bars (op 1) or trendlines (any other op) of a
 * CTScatterSerImpl, boxed to Integer for Supplier.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerSizeGetter implements Supplier
{
    public final CTScatterSerImpl target;
    public final int op;
    public ScatterSerSizeGetter(CTScatterSerImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object get()
    {
        // The numbering matches ScatterSerArrayRemover, so a given op value refers to the same
        // list in both.
        switch(this.op){
            case 0:
                return this.target.sizeOfDPtArray();
            case 1:
                return this.target.sizeOfErrBarsArray();
            default:
                return this.target.sizeOfTrendlineArray();
        }
    }
}
