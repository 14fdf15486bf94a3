/*
 * Shared helpers for the Robolectric tests that drive the running app: they start the process
 * lifecycle by hand, step the main looper until a condition holds, reach a list row, tap views and
 * link words through real touch events, and swap one remote config value for the length of a
 * block. Looper stepping is always bounded by a wall-clock timeout and ends in an assertion, so a
 * condition that never holds fails the test instead of hanging it. tap waits for the layout to
 * settle before it touches anything, and tapLink only chooses the point to touch.
 */
package com.cyridex.chat

import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.billing.model.LifecycleAwareObserver
import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigKey
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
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
    // The deadline is wall-clock time, not looper time. Each pass moves the looper 50 ms and also
    // sleeps 10 ms, so work on other threads, such as a local server, can progress.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    // The condition is checked again after the loop, so reaching the deadline fails here with
    // "timed out".
    assertTrue("timed out", condition())
}

/** The row at [position], scrolled into sight once the list shows it, as a user would find it. */
fun RecyclerView.row(position: Int): View {
    // scrollToPosition is repeated on every pass because the adapter may not hold the position on
    // the first passes; the holder exists only once the row is laid out.
    idleUntil { scrollToPosition(position); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Taps [view] as a user would: a touch at its centre, sent to its window, so that it reaches the view only where the
 * view shows with a size inside the window and no other view takes the touch first; then lets the click run. A touch
 * held for [holdMillis] past the long-press timeout is a long press; [whileHeld] runs before it is lifted. [point] is
 * the place in the view, its centre unless given.
 */
fun tap(view: View, holdMillis: Long = 0, point: () -> PointF = { PointF(view.width / 2f, view.height / 2f) }, whileHeld: () -> Unit = {}) {
    val at = IntArray(2)
    // Recomputed on each call, because the view's window position changes while a list scrolls or
    // the layout settles.
    val centre = {
        view.getLocationInWindow(at)
        point().let { Pair(at[0] + it.x, at[1] + it.y) }
    }
    val inWindow = { centre().let { (x, y) -> x >= 0 && y >= 0 && x < view.rootView.width && y < view.rootView.height } }
    // A list around the view that still slides would only stop at the touch
    val sliding = { generateSequence(view.parent) { it.parent }.any { it is RecyclerView && it.scrollState != RecyclerView.SCROLL_STATE_IDLE } }
    // A user's moment first, until the window's layout is settled and the view has come into the window. Bounded by
    // the clock, generously: after an earlier test in the same process, frames (and so a list's slide) can lag
    // seconds behind the clock.
    var steps = 0
    do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    // Runs at most 100 steps of 300 ms, so up to 30 seconds of looper time. The loop ends early
    // once no layout is pending, no enclosing RecyclerView is scrolling and the touch point lies
    // inside the root view.
    while ((view.rootView.isLayoutRequested || sliding() || !inWindow()) && ++steps < 100)
    assertTrue("not shown in the window: $view", view.isShown && view.width > 0 && view.height > 0 && inWindow())
    val (x, y) = centre()
    // Both events share this down time, as one gesture does; a hold moves only the event time of
    // the up.
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        if (action == MotionEvent.ACTION_UP && holdMillis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
            whileHeld()
        }
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // Lets the click or long-click that the view posted run before the caller checks its effect.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

/** Taps the words [link] in [label]'s text, as a user taps a link there. */
fun tapLink(label: TextView, link: String) = tap(label, point = {
    val middle = label.text.indexOf(link) + link.length / 2
    val line = label.layout.getLineForOffset(middle)
    PointF(
        label.totalPaddingLeft + label.layout.getPrimaryHorizontal(middle),
        label.totalPaddingTop + (label.layout.getLineTop(line) + label.layout.getLineBottom(line)) / 2f,
    )
})

/** Runs [block] with the remote config giving [value] for [key], as its server would; the defaults come back after. */
fun withRemoteConfig(key: ConfigKey, value: String, block: () -> Unit) {
    // Builds the config manager first, which sets the defaults.
    GlobalContext.get().get<ConfigHolder>()
    // The defaults are taken as strings so the changed key can be merged in with the same type;
    // adding the pair replaces that key's default.
    val defaults = ConfigKey.getDefaults().mapValues { it.value.toString() }
    Firebase.remoteConfig.setDefaultsAsync(defaults + (key.keyName to value))
    Firebase.remoteConfig.fetchAndActivate()
    // The finally block restores the plain defaults even when block fails, so a later test does
    // not see the changed value.
    try {
        block()
    } finally {
        Firebase.remoteConfig.setDefaultsAsync(defaults)
        Firebase.remoteConfig.fetchAndActivate()
    }
}
