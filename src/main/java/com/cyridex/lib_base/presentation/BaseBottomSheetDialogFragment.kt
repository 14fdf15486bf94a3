package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.m0_2
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.base.collectors.ViewAction
import app.base.collectors.ViewState

abstract class BaseBottomSheetDialogFragment<VS : ViewState, A : ViewAction>(
    @LayoutRes
    layoutId: Int
) : BottomSheetDialogFragment(layoutId) {

    abstract val viewModel: BaseViewModel<VS, A>

    open fun handleAction(action: A) {
    }

    open fun renderState(state: VS) {
    }

    open fun setUp() {
    }

    open fun shouldInterceptBackPress(): Boolean = false

    /**
     * Back-press callback registered with the hosting activity's dispatcher.
     */
    private val backPressedCallback = m0_2(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Owned by this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )

        // Read once here, before any view exists, so overrides must not depend on the view, and
        // later changes are not picked up.
        backPressedCallback.isEnabled = shouldInterceptBackPress()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setUp()

        // Collection stops with the view, so renderState never reaches a destroyed view.
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                viewModel.states().collect { renderState(it) }
            }
            launch {
                viewModel.actions.collect { handleAction(it) }
            }
        }

        // Called after both collectors are launched, so emissions triggered by start are observed.
        viewModel.start()
    }
}
