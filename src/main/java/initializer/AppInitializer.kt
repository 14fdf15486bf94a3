/*
 * Sets up logging at app start.
 */
package initializer

import android.app.Application
import timber.log.Timber

/** What runs first when the app starts, before dependency injection: logging. */
object AppInitializer {
    fun init(application: Application) {
        // Checking the tree count stops a second call from planting another tree, which would
        // print every line twice.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
