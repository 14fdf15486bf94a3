/*
 * Process-wide singleton that reports whether the caller is on the main thread and posts Runnables
 * to the main looper, through a handler built once on the first post.
 */
package app.threading;

import android.os.Looper;

import app.lifecycle.BaseExecutor;

/**
 * Singleton that checks for the main thread and posts work to it.
 */
public final class TaskExecutor extends BaseExecutor {

    public static final ThreadGate gate = new ThreadGate(1);

    public static volatile TaskExecutor instance;

    /**
     * Double-checked locking on the volatile field. Once the instance is set, the fast path skips
     * the lock. The recheck inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    /** Main-thread handler resolver. */
    public final MainHandlerHolder mainHandler;

    public TaskExecutor() {
        this.mainHandler = new MainHandlerHolder();
    }

    @Override
    public final boolean isMainThread() {
        return mainHandler.isMainThread();
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        MainHandlerHolder mainHandler = this.mainHandler;
        // Create the main-thread handler lazily, with a double-checked lock.
        if (mainHandler.handler == null) {
            synchronized (mainHandler.lock) {
                if (mainHandler.handler == null) {
                    mainHandler.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The task is queued and runs later on the main thread, even when the caller is already on
        // it.
        mainHandler.handler.post(runnable);
    }
}
