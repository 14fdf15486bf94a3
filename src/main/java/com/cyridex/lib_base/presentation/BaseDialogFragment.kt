/*
 * Base dialog that uses one shared layout resource for every subclass. When its view is created it
 * runs setUp, forwards view-model effects to handleAction, then calls onScreenCreated. View states
 * are collected but never rendered, and its back-press callback is registered disabled, so back
 * presses behave as usual.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import openai.chat.gpt.assistantx.R
import app.base.collectors.ViewAction
import app.base.collectors.ViewState

abstract class BaseDialogFragment<VS : ViewState, A : ViewAction> :
    DialogFragment(R.layout.fragment_premium_dialog) {

    abstract val viewModel: BaseViewModel

    open fun handleAction(action: A) {
    }

    open fun setUp() {
    }

    /**
     * Back-press callback registered with the hosting activity's dispatcher;
     * it stays disabled.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Final, so subclasses cannot change the back-press setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )

        backPressedCallback.isEnabled = false
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setUp()

        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Keeps the state flow collected for the view's lifetime.
                viewModel.viewStateFlow.collect { }
            }
            launch {
                // Effects are cast to A unchecked, and both collectors stop when the view's
                // lifecycle ends, not the fragment's.
                viewModel.effects.collect { handleAction(it as A) }
            }
        }

        viewModel.onScreenCreated()
    }
}
