/*
 * Turns splash-screen actions into navigation or HTML preloading. onAction receives each
 * SplashAction: navigation actions run only while the view is resumed, through launchWhenResumed.
 * StartDownload fetches onboarding HTML on the IO dispatcher and waits for it at most ten seconds.
 * It then calls openOnboarding and sends OpenOnboardingBanner to the view model. StartHtmlService
 * downloads the requested types in the activity's scope, so that work is not tied to this
 * fragment's view.
 */
package com.cyridex.feature_splash_screen.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.feature_html_webview.service.getDownloadService
import com.cyridex.feature_splash_screen.databinding.FragmentSplashBinding
import splash.NavigateToMain
import splash.NavigateToOnboarding
import splash.OpenOnboardingBanner
import splash.SplashAction
import splash.SplashScreenState
import splash.StartDownload
import splash.StartHtmlService
import com.cyridex.lib_base.presentation.BaseFragment
import actions.OpenHtmlWebViewFeature
import androidx.navigation.ActionOnlyNavDirections
import app.util.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [SplashScreenFragment] routes the user on from the splash screen and preloads HTML content.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenFragment : BaseFragment<SplashScreenState, SplashAction>(R.layout.fragment_splash) {

    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    override val viewModel: SplashScreenViewModel by viewModel()

    override fun onAction(action: SplashAction) {
        when (action) {
            is NavigateToMain -> {
                // Deferred until RESUMED so navigation does not fire while the fragment is stopped
                // or its view is not ready.
                launchWhenResumed {
                    findNavController().navigateSafely(
                        directions = ActionOnlyNavDirections(R.id.openMainScreenFeature)
                    )
                }
            }

            is NavigateToOnboarding -> {
                launchWhenResumed {
                    findNavController().navigateSafely(
                        directions = ActionOnlyNavDirections(R.id.openOnboardingFeature)
                    )
                }
            }
            is OpenOnboardingBanner -> {
                launchWhenResumed {
                    val htmlType = HtmlType.ONBOARDING
                    val placement = Placement.FULL_ONBOARDING_BANNER

                    findNavController().navigateSafely(
                        OpenHtmlWebViewFeature(htmlType = htmlType, placement = placement)
                    )
                }
            }
            is StartDownload -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    launch(Dispatchers.IO) {
                        // Catching here keeps a failed download from cancelling the parent
                        // coroutine, so onboarding still opens after an error.
                        runCatching {
                            // A null service skips the download, and the join below returns at
                            // once.
                            requireContext().getDownloadService()?.downloadHtmls(HtmlType.ONBOARDING)
                        }
                    }.let {
                        //Do not wait longer than 10 sec
                        withTimeoutOrNull(10_000) {
                            it.join()
                        }
                    }

                    viewModel.openOnboarding()
                    viewModel.sendAction(OpenOnboardingBanner)
                }
            }

            is StartHtmlService -> {
                // The list is converted to an array to match the vararg downloadHtmls parameter.
                val onboardingFile = action.types.toTypedArray()
                // The activity's scope lets the download continue after this fragment's view is
                // destroyed.
                requireActivity().lifecycleScope.launch {
                    requireContext().getDownloadService()?.let { service ->
                        withContext(Dispatchers.IO) {
                            service.downloadHtmls(*onboardingFile)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The block runs each time the view lifecycle reaches RESUMED, including after returning from
     * a pause. Leaving the view's lifetime cancels the collection.
     */
    fun launchWhenResumed(block: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                block()
            }
        }
    }
}
