package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lifecycle.BaseExecutor;

/** Holds & provides the main UI {@link Handler}. */
public final class MainHandlerHolder extends BaseExecutor {

    /** Isolated lock for handler creation. */
    public final Object lock = new Object();

    /** Main UI handler; created lazily on first use. */
    public volatile Handler handler;

    /**
     * Up to four threads, named arch_disk_io_0, arch_disk_io_1 and onward.
     */
    public final ExecutorService executor =
        Executors.newFixedThreadPool(4, new NamedThreadFactory(this));

    public MainHandlerHolder() {}

    /** Whether the caller runs on the main thread. */
    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Creates an asynchronous Handler, preferring the SDK API over reflection. */
    public static Handler createHandler(Looper looper) {
        // Older SDKs have no public async Handler constructor, so the hidden one is reached by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            return Handler.class
                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            return new Handler(looper);
        } catch (InvocationTargetException ite) {
            return new Handler(looper);
        }
    }
}
