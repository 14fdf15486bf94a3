/*
 * Pool key that matches bitmaps by a single size value and config rather than by width and height;
 * offer returns it to its BitmapPoolStrategy.
 */
package app.image.pool;

import android.graphics.Bitmap;

import util.ObjectUtil;

public final class SizeConfigKey implements BitmapPoolKey {
    public Bitmap.Config config;
    public final BitmapPoolStrategy pool;
    public int size;

    public SizeConfigKey(BitmapPoolStrategy bitmapPoolStrategy) {
        this.pool = bitmapPoolStrategy;
    }

    @Override // app.image.pool.BitmapPoolKey
    public final void offer() {
        this.pool.release(this);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey sizeConfigKey = (SizeConfigKey) obj;
        // Configs are compared through ObjectUtil.areEqual, and hashCode gives a null config 0, so
        // two keys of size 100 with no config both hash to 3100.
        return this.size == sizeConfigKey.size && ObjectUtil.areEqual(this.config, sizeConfigKey.config);
    }

    public final int hashCode() {
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
