/*
 * Switches a window to immersive mode through the AndroidX insets controller, which behaves alike
 * across Android versions.
 */
package display

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Full-screen window setup of the onboarding and paywall screens: system bars hidden, shown by a swipe. */
object WindowHelper {
    fun configure(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // With this behavior a swipe from the screen edge shows the bars briefly, and they
            // hide again by themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
