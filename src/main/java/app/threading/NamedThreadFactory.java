/*
 * ThreadFactory that names each new thread in one of three styles, chosen by the constructor that
 * built it. Each constructor stores a kind code plus a delegate and a state object whose types
 * depend on that kind, and newThread casts them back to match. Every style appends an atomically
 * incremented counter to a prefix, so names drawn from one counter do not repeat.
 */
package app.threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import tasks.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public final Object delegate;

    public final Serializable state;

    public NamedThreadFactory(MainHandlerHolder holder) {
        this.kind = 0;
        this.delegate = holder;
        this.state = new AtomicInteger(0);
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.state = new AtomicInteger(1);
    }

    public NamedThreadFactory(String name, AtomicLong atomic) {
        this.kind = 2;
        this.state = name;
        this.delegate = atomic;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Object delegate = this.delegate;
        Serializable state = this.state;
        // Kind 0 builds the thread directly with suffixes starting at 0. Kind 1 uses the default
        // factory with suffixes starting at 1. Any other kind takes its prefix from state and its
        // counter from delegate.
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName(
                    "arch_disk_io_" + ((AtomicInteger) state).getAndIncrement()
                );
                return thread;
            case 1:
                AtomicInteger atomic = (AtomicInteger) state;
                Thread billingThread = ((ThreadFactory) delegate).newThread(runnable);
                billingThread.setName(
                    "PlayBillingLibrary-" + atomic.getAndIncrement()
                );
                return billingThread;
            default:
                // Only this style wraps the task in WrappedRunnable.
                Thread nonTaskThread =
                    Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
                nonTaskThread.setName(
                    ((String) state) + ((AtomicLong) delegate).getAndIncrement()
                );
                return nonTaskThread;
        }
    }
}
