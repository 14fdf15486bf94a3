package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

/** Navigates by the directions; an action unknown at the current destination is logged and ignored. */
fun NavController.navigateSafely(direction: NavDirections, navOptions: NavOptions? = null) {
    try {
        navigate(direction.actionId, direction.arguments, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.d(e)
    }
}
