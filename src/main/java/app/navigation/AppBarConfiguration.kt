package app.navigation

import androidx.navigation.f_2
import androidx.navigation.g_2
import h1.x_2

class AppBarConfiguration(
    val topLevelDestinationIds: Set<Int>,
    val drawerLayout: s0.d_2?,
    val fallbackOnNavigateUpListener: FunctionWrapper?,
) {

    fun isTopLevelDestination(destination: g_2): Boolean {
        // A match on an x_2 counts only when f_2.b of it has the destination's own id; any other
        // match counts at once.
        for (dest in f_2.d(destination)) {
            if (topLevelDestinationIds.contains(dest.z)) {
                if (dest !is x_2 || destination.z == f_2.b(dest).z) {
                    return true
                }
            }
        }
        return false
    }
}
