/*
 * Base bottom sheet that inflates the layout passed to its constructor and connects a
 * BaseViewModel to subclass hooks. When the view is created it runs setUp, starts sending view
 * states to renderState and effects to handleAction, then calls onScreenCreated. A back-press
 * callback, enabled when shouldInterceptBackPress returns true, swallows back presses with an
 * empty handler.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.base.collectors.ViewAction
import app.base.collectors.ViewState

abstract class BaseBottomSheetDialogFragment<VS : ViewState, A : ViewAction>(
    @LayoutRes
    private val layoutId: Int
) : BottomSheetDialogFragment() {

    // Material 1.6 has no layout-id constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    abstract val viewModel: BaseViewModel

    open fun handleAction(action: A) {
    }

    open fun renderState(state: VS) {
    }

    open fun setUp() {
    }

    /**
     * Read only once, in onCreate, so a later change in its result has no effect.
     */
    open fun shouldInterceptBackPress(): Boolean = false

    /**
     * Back-press callback registered with the hosting activity's dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )

        backPressedCallback.isEnabled = shouldInterceptBackPress()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setUp()

        with(viewLifecycleOwner.lifecycleScope) {
            // Each flow gets its own coroutine because collect suspends until cancelled, and a
            // second collect placed after it would never start.
            launch {
                viewModel.viewStateFlow.collect { renderState(it as VS) }
            }
            launch {
                viewModel.effects.collect { handleAction(it as A) }
            }
        }

        // Runs after both collectors are launched, so anything the view model emits in response
        // reaches them.
        viewModel.onScreenCreated()
    }
}
