package app.pool;

import recycle.ArrayPool;

public final class SynchronizedPool extends ArrayPool {

    /**
     * One lock guards both acquire and release, so they never run at the same time on the parent's
     * storage.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size, 1);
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
