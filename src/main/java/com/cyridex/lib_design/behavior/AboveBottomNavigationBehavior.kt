/*
 * Keeps a coordinator-layout child padded at the bottom so its content clears a
 * BottomNavigationView, the system navigation bar and the on-screen keyboard. The coordinator uses
 * layoutDependsOn to link the child to any BottomNavigationView. It then calls
 * onDependentViewChanged when that view changes and onLayoutChild on each layout pass, and both
 * routes end in applyBottomPadding. That helper uses the largest of the three heights as the
 * bottom padding, or zero while the current destination's parent graph is the web view graph.
 */
package com.cyridex.lib_design.behavior

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.math.max
import openai.chat.gpt.assistantx.R
import timber.log.Timber

class AboveBottomNavigationBehavior(
    context: Context,
    attributeSet: AttributeSet,
) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    companion object {
        private fun applyBottomPadding(child: View, dependency: View?) {
            val baseWindowInsetsCompat = ViewCompat.getRootWindowInsets(child)

            // Below API 30 the navigation bar inset counts only when the activity's decor view
            // lacks the hide-navigation flag; from API 30 the inset is read directly.
            val systemWindowArcBottom = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Walk the wrapper chain to find the hosting activity
                var context: Context = child.context
                var activity: Activity? = null
                // If no Activity is found in the wrapper chain, activity stays null, so
                // hideNavigationBar is null as well.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                val window = activity?.window
                val hideNavigationBar =
                    window?.decorView?.let { decorView -> (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 }

                // Comparing with != true treats a null flag (no activity or window) as a visible
                // bar, so the inset still applies.
                if (baseWindowInsetsCompat != null && hideNavigationBar != true) {
                    baseWindowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                } else {
                    0
                }
            } else {
                baseWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            }

            val systemWindowInsetBottom = baseWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

            // A gone or invisible bottom bar adds nothing, and measuredHeight is only meaningful
            // once that bar has been measured.
            val bottomNavHeight = if (dependency != null && dependency.visibility == View.VISIBLE) {
                dependency.measuredHeight
            } else {
                0
            }

            val paddingBottom =
                if (Navigation.findNavController(child).currentDestination?.parent?.id == R.id.feature_html_webview_navigation_graph) {
                    0
                } else {
                    // Example: bottom bar 56, keyboard 300, navigation bar 48 gives 300, so an
                    // open keyboard outweighs the bottom bar.
                    max(bottomNavHeight, max(systemWindowInsetBottom, systemWindowArcBottom))
                }

            Timber.d("paddingBottom=%d", paddingBottom)
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, paddingBottom)
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        return dependency is BottomNavigationView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        applyBottomPadding(child, dependency)
        // Returning true tells the coordinator that the child changed in response to the
        // dependency.
        return true
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        // The default layout runs first, so the padding below is applied to a child already placed
        // by the coordinator.
        parent.onLayoutChild(child, layoutDirection)

        val dependencies = parent.getDependencies(child)
        // Only the first dependency is used; with none, null is passed and the bar height counts
        // as zero.
        applyBottomPadding(child, dependencies.firstOrNull())

        return true
    }
}
