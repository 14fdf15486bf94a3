package com.cyridex.chat

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.model.LifecycleAwareObserver
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric does not run the manifest's androidx.startup provider, so the process lifecycle never reaches
 * ON_CREATE: the billing manager that ChatApp registers on it is passed that creation by hand, as on a device.
 */
fun startProcessLifecycle() {
    GlobalContext.get().get<LifecycleAwareObserver>().onCreate(ProcessLifecycleOwner.get())
}

/** Runs the main looper in bounded steps (never idle(), which looping animations keep busy) until [condition] holds. */
fun idleUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    assertTrue("timed out", condition())
}
