/*
 * Contract for a bitmap store that gets, puts, measures, removes and describes bitmaps by width,
 * height and config.
 */
package app.image.pool;

import android.graphics.Bitmap;

public interface BitmapCache {
    String describe(int i, int i2, Bitmap.Config config);

    Bitmap get(int i, int i2, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String toDebugString(Bitmap bitmap);
}
