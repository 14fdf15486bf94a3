/*
 * Contract for a pool that lends objects and takes them back.
 */
package app.pool;

public interface ObjectPool {
    Object acquire();
    boolean release(Object obj);
}
