/*
 * Starts the app in Robolectric as a device would, runs it for a set time, then renders the window
 * to a PNG and prints the visible texts. The API host is pointed at a local AssistantApiServer
 * before the activity is built, so requests from startup on go there. Billing is made unbindable,
 * so the app starts without a billing service. Two system properties tune the run: start.seconds
 * (default 10) and start.png (default target/start/screen.png).
 */
package com.cyridex.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyridex.lib_storage.storage.StorageKey
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage

/**
 * The start command (README): runs the program as Android would (ChatApp, then MainActivity), lets the
 * main looper run for a few seconds, saves a PNG of the screen and prints its path and the texts on screen.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The assistant's API is the local stand-in server; the API environment host points the app at it.
        val server = AssistantApiServer().start()
        GlobalContext.get().get<KeyValueStorage>().putString(StorageKey.API_ENV_HOST, server.baseUrl)
        println("Assistant stand-in server: ${server.baseUrl}")
        // No Play Store runs here: the billing client finds no billing service, so the app learns it is unpaid.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND")
        // Called before the activity is set up, so anything tied to the process lifecycle has
        // started by then.
        startProcessLifecycle()
        // Frames run only as the clock moves, so the never-ending onboarding animations can't keep setup() busy.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start and resume, and makes it visible.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main looper runs in step with the clock, so the app's background work (config, billing) gets its turn.
        val end = System.currentTimeMillis() + 1000 * System.getProperty("start.seconds", "10").toLong()
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 50 ms and runs what is due, and the 10 ms
            // sleep gives background threads time to post back. Because each round takes at least
            // 10 ms of real time, ten real seconds move the looper clock by at most about 50 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val root = controller.get().window.decorView
        // Twice: views that ask for a new layout while they are laid out get it in the second pass.
        repeat(2) {
            // The view is measured at exactly 1080 by 2340 px, the bitmap's size, so the drawing
            // fills the PNG with nothing cut off.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 2340)
        }
        val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        // The NATIVE graphics mode set on the class makes this draw real pixels.
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        // The parent directories are created so the default path also works when target/start does
        // not exist yet.
        file.parentFile.mkdirs()
        // The quality value 100 has no effect for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
        server.stop()
    }

    /**
     * Collects texts depth-first in child order, so they print in view tree order rather than by
     * screen position.
     */
    private fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        view.visibility != View.VISIBLE -> emptyList()
        // Null and blank texts are dropped; buttons are included because they are TextViews.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
