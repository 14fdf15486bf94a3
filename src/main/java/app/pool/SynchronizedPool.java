/*
 * Fixed-capacity object pool made thread-safe by running the inherited SimplePool acquire and
 * release while holding one shared lock object.
 */
package app.pool;

import androidx.core.util.Pools;

public final class SynchronizedPool extends Pools.SimplePool<Object> {

    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object obj) {
        synchronized (lock) {
            return super.release(obj);
        }
    }
}
