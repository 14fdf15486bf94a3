/*
 * Pool key that identifies arrays by element class and length. size and arrayClass are mutable so
 * a key can be refilled, and offer hands the key back to its BitmapPoolStrategy.
 */
package app.image.pool;

public final class ArrayKey implements BitmapPoolKey {
    public Class arrayClass;
    public final BitmapPoolStrategy pool;
    public int size;

    public ArrayKey(BitmapPoolStrategy bitmapPoolStrategy) {
        this.pool = bitmapPoolStrategy;
    }

    @Override // app.image.pool.BitmapPoolKey
    public final void offer() {
        this.pool.release(this);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ArrayKey)) {
            return false;
        }
        ArrayKey arrayKey = (ArrayKey) obj;
        // Classes compare by reference, matching hashCode, so a key for byte[] of size 4 equals
        // only another key for byte[] of size 4.
        return this.size == arrayKey.size && this.arrayClass == arrayKey.arrayClass;
    }

    public final int hashCode() {
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
