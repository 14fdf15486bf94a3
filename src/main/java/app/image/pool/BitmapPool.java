/*
 * Contract for a bitmap pool that hands out, takes back, trims and clears bitmaps.
 */
package app.image.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int i, int i2, Bitmap.Config config);

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    void clearAll();

    void put(Bitmap bitmap);

    void trimToSize(int i);
}
