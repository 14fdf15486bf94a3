package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

/**
 * Closes the given [scope] when [onDestroy] is invoked.
 *
 * @param scope The Koin scope to close
 */
class ScopeCloserLifeCycle(val scope: Scope) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs after the default handling, so the scope stays open until the owner is destroyed.
        scope.close()
    }
}
