/*
 * Pool key that matches bitmaps by exact width, height and config; the fields are set after
 * construction, and offer passes the key back to its BitmapPoolStrategy.
 */
package app.image.pool;

import android.graphics.Bitmap;

import app.support.TaggedHolder;

public final class DimensionsKey implements BitmapPoolKey {
    public Bitmap.Config config;
    public int height;
    public final BitmapPoolStrategy pool;
    public int width;

    public DimensionsKey(BitmapPoolStrategy bitmapPoolStrategy) {
        this.pool = bitmapPoolStrategy;
    }

    @Override // app.image.pool.BitmapPoolKey
    public final void offer() {
        this.pool.release(this);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DimensionsKey)) {
            return false;
        }
        DimensionsKey dimensionsKey = (DimensionsKey) obj;
        return this.width == dimensionsKey.width && this.height == dimensionsKey.height && this.config == dimensionsKey.config;
    }

    public final int hashCode() {
        // Width, height and config are folded with factor 31: width 2 and height 3 give (3 + 62) *
        // 31 = 2015, plus the config's hash, or plus 0 when config is null, consistent with
        // equals.
        int i = (this.height + (this.width * 31)) * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return TaggedHolder.describeBitmap(this.width, this.height, this.config);
    }
}
