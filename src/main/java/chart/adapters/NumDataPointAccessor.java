/*
 * Wraps a CTNumDataImpl as a raw Function that, given an Integer index, returns the existing point
 * there when op is 0, or inserts and returns a new point for any other op.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

public final class NumDataPointAccessor implements Function
{
    public final CTNumDataImpl target;
    public final int op;
    public NumDataPointAccessor(CTNumDataImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // The op layout is the same as in StrDataPointAccessor.
        switch(this.op){
            case 0:
                return this.target.getPtArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewPt(((Integer)var1).intValue());
        }
    }
}
