package app.navigation

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination as g_2
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph as x_2
import androidx.navigation.NavGraph.Companion.findStartDestination

class AppBarConfiguration(
    val topLevelDestinationIds: Set<Int>,
    val drawerLayout: Openable?,
    val fallbackOnNavigateUpListener: FunctionWrapper?,
) {

    fun isTopLevelDestination(destination: g_2): Boolean {
        // A match on a graph counts only when its start destination has the destination's own id;
        // any other match counts at once.
        for (dest in destination.hierarchy) {
            if (topLevelDestinationIds.contains(dest.id)) {
                if (dest !is x_2 || destination.id == dest.findStartDestination().id) {
                    return true
                }
            }
        }
        return false
    }
}
