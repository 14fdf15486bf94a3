package app.base.collectors

import actions.ChatAction
import wk.w_2

/**
 * Every hook starts null; until one is set, its getter returns null and calls through it do
 * nothing.
 */
abstract class ViewStateHolder {

    var stateProvider: (() -> ViewState?)? = null
    var reducer: ((Any?) -> Unit)? = null
    var actionHandler: ((ChatAction) -> Unit)? = null
    var viewModelProvider: (() -> w_2?)? = null

    fun getState(): ViewState? {
        return stateProvider?.invoke()
    }

    open fun onStart() {

    }

    open fun onStop() {

    }

    fun getEffects(): w_2? {
        return viewModelProvider?.invoke()
    }

    fun dispatchAction(action: ChatAction): Unit? {
        return actionHandler?.invoke(action)
    }

    /**
     * The function is passed on unapplied; the stored reducer gets it typed as Any?.
     */
    fun reduce(reducer: (ViewState) -> ViewState): Unit? {
        return this.reducer?.invoke(reducer)
    }

}
