/*
 * Base view model holding one StateFlow of screen state and a SharedFlow of one-off actions. Each
 * ViewStateHolder passed in gets lambdas to read and reduce the state, send actions and reach
 * viewModelScope, and is then started. onCleared detaches those hooks and stops each holder.
 */
package com.cyridex.lib_base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import app.base.collectors.ViewStateHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel(vararg delegates: ViewStateHolder<*>) : ViewModel() {
    private val delegatesSet: MutableSet<ViewStateHolder<*>> = mutableSetOf()

    init {
        delegatesSet.addAll(delegates)
        delegatesSet.forEach {
            // A holder is typed for its screen's state, which this view model's state is.
            @Suppress("UNCHECKED_CAST")
            val holder = it as ViewStateHolder<ViewState>
            holder.stateProvider = { viewStateFlow.value }
            holder.reducer = ::updateState
            holder.actionHandler = ::sendAction
            holder.viewModelProvider = { viewModelScope }
            holder.onStart()
        }
    }

    open fun onScreenCreated() {}

    abstract fun initialState(): ViewState

    private val actions = MutableSharedFlow<ViewAction>()
    val effects = actions.asSharedFlow()

    /**
     * Emitted on viewModelScope so callers need not suspend. The flow has no replay, so an action
     * sent while nothing collects is lost.
     */
    fun sendAction(action: ViewAction) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    /**
     * Lazy, so the subclass's initialState is called on first use and not while the base
     * constructor runs.
     */
    private val mutableViewStateFlow: MutableStateFlow<ViewState> by lazy { MutableStateFlow(initialState()) }

    val viewStateFlow: StateFlow<ViewState> by lazy {
        mutableViewStateFlow.asStateFlow()
    }

    /**
     * Compare-and-set loop: if another update lands between the read and the write, the reducer
     * runs again on the newer state, so it must have no side effects. For example, with two
     * concurrent increments from 0, one sets 1, the other's set fails, and it reruns on 1 to give
     * 2.
     */
    fun updateState(reducer: ViewState.() -> ViewState) {
        do {
            val prevState = mutableViewStateFlow.value
            val newState = prevState.reducer()
        } while (!mutableViewStateFlow.compareAndSet(prevState, newState))
    }

    final override fun onCleared() {
        super.onCleared()
        delegatesSet.forEach {
            it.stateProvider = null
            it.reducer = null
            it.actionHandler = null
            it.onStop()
        }
    }
}
