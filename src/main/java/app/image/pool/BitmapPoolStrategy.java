/*
 * Extends ValueHolder with an integer variant that picks both the CurveMapper built over the held
 * list and the kind of key createKey makes. The ArrayList constructor fixes the variant at 1 and
 * rewrites each CurvePair in place so that both curves share one point set. Keys made here keep a
 * reference back to this object and pass themselves to its release method when offered.
 */
package app.image.pool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import curvemapping.ClampedCurve;
import curvemapping.CurveMapper;
import curvemapping.IndexedCurve;
import curvemapping.PassthroughCurve;
import curvemapping.ScaledCurve;
import curvemapping.SplineCurve;
import curvemodel.FloatCurve;
import curvevalue.CurvePair;
import holders.ValueHolder;

public final class BitmapPoolStrategy extends ValueHolder {
    public final int variant;

    public BitmapPoolStrategy(int i) {
        super(6);
        this.variant = i;
    }

    public BitmapPoolStrategy(int i, List list) {
        super(list, 5);
        this.variant = i;
    }

    @Override // holders.ValueHolder
    public final CurveMapper createMapper() {
        // Variants 0 to 5 each pick a mapper, with 1, 3 and 4 sharing IndexedCurve under different
        // first arguments; any other value, such as 6, falls through to SplineCurve.
        int i = this.variant;
        List list = (List) this.values;
        switch (i) {
            case 0:
                return new PassthroughCurve(list);
            case 1:
                return new IndexedCurve(0, list);
            case 2:
                return new ScaledCurve(list);
            case 3:
                return new IndexedCurve(1, list);
            case 4:
                return new IndexedCurve(2, list);
            case 5:
                return new ClampedCurve(list);
            default:
                return new SplineCurve(list);
        }
    }

    public final BitmapPoolKey createKey() {
        int i = this.variant;
        // Variant 0 gives a DimensionsKey, 1 an ArrayKey, and any other value a SizeConfigKey.
        return i != 0 ? i != 1 ? new SizeConfigKey(this) : new ArrayKey(this) : new DimensionsKey(this);
    }

    public BitmapPoolStrategy(ArrayList arrayList) {
        super(arrayList, 5);
        this.variant = 1;
        int i = 0;
        while (i < arrayList.size()) {
            CurvePair curvePair = (CurvePair) arrayList.get(i);
            FloatCurve firstCurve = (FloatCurve) curvePair.first;
            FloatCurve secondCurve = (FloatCurve) curvePair.second;
            // Curves of different lengths are resampled on the sorted union of both point sets.
            if (!(firstCurve == null || secondCurve == null || firstCurve.points.length == secondCurve.points.length)) {
                float[] firstPoints = firstCurve.points;
                int length = firstPoints.length;
                float[] secondPoints = secondCurve.points;
                int total = secondPoints.length + length;
                float[] merged = new float[total];
                System.arraycopy(firstPoints, 0, merged, 0, firstPoints.length);
                System.arraycopy(secondPoints, 0, merged, firstPoints.length, secondPoints.length);
                Arrays.sort(merged);
                // Starting from NaN means the first value is always kept, since NaN compares
                // unequal to everything. After that a value is kept only when it differs from the
                // last kept one, and because the array is sorted this drops repeats. For points
                // [0, 0.5, 1] and [0, 1], merged sorts to [0, 0, 0.5, 1, 1] and compacts to count
                // 3, giving [0, 0.5, 1].
                float last = Float.NaN;
                int count = 0;
                for (int index = 0; index < total; index++) {
                    float value = merged[index];
                    if (value != last) {
                        merged[count] = value;
                        count++;
                        last = merged[index];
                    }
                }
                float[] mergedPoints = Arrays.copyOfRange(merged, 0, count);
                firstCurve = firstCurve.resample(mergedPoints);
                secondCurve = secondCurve.resample(mergedPoints);
                curvePair = new CurvePair(firstCurve, secondCurve);
            }
            arrayList.set(i, curvePair);
            i++;
        }
    }
}
