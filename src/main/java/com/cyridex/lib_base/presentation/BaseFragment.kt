/*
 * Base fragment that binds its layout to a BaseViewModel. Each view creation runs onViewInit,
 * collects the view model's state into render and its effects into onAction on the view lifecycle
 * scope, then calls initViewModel. When isBackPressedEnabled returns true, back presses are
 * swallowed, and the soft keyboard is hidden whenever the view is destroyed.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.launch

abstract class BaseFragment<VS : ViewState, A : ViewAction>(
    @LayoutRes contentLayoutId: Int,
) : Fragment(contentLayoutId) {
    // When enabled, the back press is consumed here and goes no further.
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    open fun onViewInit() {}

    abstract val viewModel: BaseViewModel

    open fun initViewModel() {
        viewModel.onScreenCreated()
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

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback only acts while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Read only here, once per onCreate.
        backPressedCallback.isEnabled = isBackPressedEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = requireActivity().window
        val decorView = requireActivity().window.decorView
        // Hides the IME
        WindowInsetsControllerCompat(window, decorView).hide(WindowInsetsCompat.Type.ime())
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewInit()

        // Both collectors are cancelled with the view and started again on the next onViewCreated,
        // and the StateFlow hands its current state to render straight away.
        viewLifecycleOwner.lifecycleScope.apply {
            launch { viewModel.viewStateFlow.collect { render(it as VS) } }
            launch { viewModel.effects.collect { onAction(it as A) } }
        }
        initViewModel()
    }
}
