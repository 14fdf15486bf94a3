package com.cyridex.lib_base.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.m0_2
import androidx.lifecycle.lifecycleScope
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import app.interop.z_2
import app.lifecycle.z8_2
import kotlinx.coroutines.launch
import l0.p2_2
import l0.q2_2

abstract class BaseFragment<VS : ViewState, A : ViewAction>(
    @LayoutRes contentLayoutId: Int,
) : Fragment(contentLayoutId) {
    private val backPressedCallback = m0_2(this, 4)

    open fun onViewInit() {}

    abstract fun getViewModel(): BaseViewModel

    open fun initViewModel() {
        getViewModel().onInit()
    }

    open fun isBackPressedEnabled(): Boolean {
        return false
    }

    open fun render(state: VS) {}

    open fun onAction(action: A) {}

    fun showToast(@StringRes message: Int) {
        Toast
            .makeText(requireContext(), message, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Final so a subclass cannot skip registering the back callback.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed. Its enabled flag is read only once, here.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        backPressedCallback.isEnabled = isBackPressedEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = requireActivity().window
        val decorView = requireActivity().window.decorView
        val insetsHelper = z_2(decorView)
        // Window.insetsController exists only from API 30 (R).
        val insetsController: z8_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = q2_2(window.insetsController, insetsHelper)
            controller.y = window
            controller
        } else {
            p2_2(window, insetsHelper)
        }

        // 8 is the IME insets type mask
        insetsController.b(8)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewInit()

        // Collection stops with the view. Both collectors start before initViewModel so output
        // from onInit reaches them, since effects has no replay.
        viewLifecycleOwner.lifecycleScope.apply {
            // A view model whose state is not VS fails here with ClassCastException.
            launch { getViewModel().viewStateFlow.collect { render(it as VS) } }
            launch { getViewModel().effects.collect { onAction(it as A) } }
        }
        initViewModel()
    }
}
