package app.navigation

import android.os.Bundle
import androidx.navigation.d_2
import androidx.navigation.g_2
import h1.n_2
import java.lang.ref.WeakReference
import app.lifecycle.e0_2

class MenuNavigationListener(
    val menuViewRef: WeakReference<com.google.android.material.navigation.d_2>,
    val navController: d_2,
) : n_2 {
    override fun a(
        controller: d_2,
        destination: g_2,
        bundle: Bundle?,
    ) {
        val menuView = menuViewRef.get()
        // After the menu view has been collected, the listener removes itself and stops running.
        if (menuView == null) {
            navController.p_3.remove(this)
            return
        }
        // For h1.d_2 destinations the checked items are left unchanged.
        if (destination is h1.d_2) return

        val menu = menuView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (e0_2.a(destination, item.itemId)) {
                // Items are only ever checked here, never unchecked.
                item.isChecked = true
            }
        }
    }
}
