/*
 * Keeps a NavigationBarView's checked menu items in step with the NavController's destination. It
 * holds the view only weakly. On each change, every menu item whose id matches the destination or
 * one of its parent graphs is marked checked; nothing here unchecks items.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController as d_2
import androidx.navigation.NavController.OnDestinationChangedListener as n_2
import androidx.navigation.NavDestination as g_2
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class MenuNavigationListener(
    val menuViewRef: WeakReference<NavigationBarView>,
    val navController: d_2,
) : n_2 {
    override fun onDestinationChanged(
        controller: d_2,
        destination: g_2,
        bundle: Bundle?,
    ) {
        val menuView = menuViewRef.get()
        if (menuView == null) {
            // Once the view has been collected, the listener detaches itself so later destination
            // changes no longer reach it.
            navController.removeOnDestinationChangedListener(this)
            return
        }
        // For floating-window destinations (dialogs) the checked items are left unchanged.
        if (destination is FloatingWindow) return

        val menu = menuView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
