package com.cyridex.chat

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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

/**
 * Taps [view] as a user would: a touch at its centre, sent to its window, so that it reaches the view only where the
 * view shows with a size and no other view takes the touch first; then lets the click run. A touch held for
 * [holdMillis] past the long-press timeout is a long press; [whileHeld] runs before it is lifted.
 */
fun tap(view: View, holdMillis: Long = 0, whileHeld: () -> Unit = {}) {
    // A frame first, so that the view has had its layout
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    assertTrue("not shown: $view", view.isShown && view.width > 0 && view.height > 0)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        if (action == MotionEvent.ACTION_UP) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
            whileHeld()
        }
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
