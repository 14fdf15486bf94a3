/*
 * Holds optional hooks that a host sets to supply state, apply reducers, dispatch actions and
 * expose a coroutine scope; each accessor returns null until its hook is set.
 */
package app.base.collectors

import kotlinx.coroutines.CoroutineScope

abstract class ViewStateHolder<S : ViewState> {

    var stateProvider: (() -> S?)? = null
    var reducer: ((S.() -> S) -> Unit)? = null
    var actionHandler: ((ViewAction) -> Unit)? = null
    var viewModelProvider: (() -> CoroutineScope?)? = null

    fun getState(): S? {
        return stateProvider?.invoke()
    }

    open fun onStart() {

    }

    open fun onStop() {

    }

    fun getEffects(): CoroutineScope? {
        return viewModelProvider?.invoke()
    }

    fun dispatchAction(action: ViewAction): Unit? {
        return actionHandler?.invoke(action)
    }

    /**
     * The function is passed on unapplied to the stored reducer.
     */
    fun reduce(reducer: (S) -> S): Unit? {
        // Kotlin lets a (S) -> S stand in for the expected S.() -> S.
        return this.reducer?.invoke(reducer)
    }

}
