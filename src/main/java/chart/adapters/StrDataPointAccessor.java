/*
 * Adapts a CTStrDataImpl to a raw Function over an Integer index: op 0 returns the existing point,
 * and any other op inserts a new point there and returns it.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;

public final class StrDataPointAccessor implements Function
{
    public final CTStrDataImpl target;
    public final int op;
    public StrDataPointAccessor(CTStrDataImpl target, int op){this.op = op; this.target = target;}
    @Override
    public Object apply(Object var1){
        // Case 0 of ComplexContentArrayRemover removes points from this same CTStrDataImpl type.
        switch(this.op){
            case 0:
                return this.target.getPtArray(((Integer)var1).intValue());
            default:
                return this.target.insertNewPt(((Integer)var1).intValue());
        }
    }
}
