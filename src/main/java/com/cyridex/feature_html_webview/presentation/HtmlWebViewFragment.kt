/*
 * Hosts a WebView that shows HTML pages and reacts to actions from its view model. Page code posts
 * data through a JavaScript bridge to the view model, and the view model answers with actions that
 * `onAction` dispatches. Those actions load pages, open external links, go to the main screen,
 * return a subscription result, start purchases, show toasts or open the premium dialog. On pause
 * the system bars are shown again, on resume the window is reconfigured, and the WebView is
 * destroyed with the view.
 */
package com.cyridex.feature_html_webview.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewAssetLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_html_webview.databinding.FragmentHtmlWebviewBinding
import com.cyridex.lib_base.presentation.BaseFragment
import app.util.navigateSafely
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import webviewaction.HtmlWebViewAction
import webviewaction.LoadUrl
import webviewaction.NavigateToMainScreen
import webviewaction.OpenExternalLink
import webviewaction.PurchaseItem
import webviewaction.SetSubscriptionResult
import webviewaction.ShowPremiumDialog
import webviewaction.ShowToast
import webviewaction.WebViewDataInterface
import webviewstate.HtmlWebViewState
import display.WindowHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

class HtmlWebViewFragment :
    BaseFragment<HtmlWebViewState, HtmlWebViewAction>(R.layout.fragment_html_webview) {

    private val binding by viewBinding(FragmentHtmlWebviewBinding::bind)

    override val viewModel: HtmlWebViewViewModel by viewModel()

    override fun isBackPressedEnabled(): Boolean = true

    /**
     * Built lazily because `requireContext()` throws before the fragment is attached, so first
     * access must come after attach. It maps "/assets/" paths to the app's bundled assets and
     * "/banners/" paths to the "banners" folder under the app's private files directory.
     */
    val assetLoader by lazy {
        WebViewAssetLoader.Builder()
            .addPathHandler(
                "/assets/",
                WebViewAssetLoader.AssetsPathHandler(requireContext())
            )
            .addPathHandler(
                "/banners/",
                WebViewAssetLoader.InternalStoragePathHandler(
                    requireContext(),
                    File(
                        requireContext().filesDir,
                        "banners"
                    )
                )
            )
            .build()
    }

    override fun onViewInit() {
        binding.webViewAlias.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // A fixed 100 percent zoom stops the system font-size setting from scaling the page
            // text and breaking its layout.
            settings.textZoom = 100
            // With LOAD_NO_CACHE every load bypasses the WebView cache, so updated banner files
            // are picked up at once.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // JavaScript must be enabled for the page to call the bridge registered below.
            settings.javaScriptEnabled = true
            settings.databaseEnabled = true
            settings.domStorageEnabled = true

            webViewClient = HtmlWebViewClient(this@HtmlWebViewFragment)
            // Pages reach this object as `window.WebViewDataInterface`. The WebView calls bridge
            // methods on a background thread, so the data is handed to `viewModelScope`, which
            // runs on the main dispatcher.
            addJavascriptInterface(
                WebViewDataInterface { data ->
                    Timber.d("%s", "injectData=$data")
                    viewModel.viewModelScope.launch { viewModel.onInjectDataReceived(data) }
                },
                "WebViewDataInterface"
            )
        }
    }

    override fun onAction(action: HtmlWebViewAction) {
        super.onAction(action)
        when (action) {
            is LoadUrl -> {
                binding.webViewAlias.loadUrl(action.url.toUrl())
            }

            is OpenExternalLink -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(action.url)
                )
            )

            is NavigateToMainScreen -> {
                val navController = findNavController()
                // Popping up to the app's main graph inclusively clears it from the back stack, so
                // Back cannot return to this screen.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.app_main_navigation_graph, true)
                    .build()
                // `navigate` throws IllegalArgumentException when the destination isn't reachable
                // from the current one, for example on a repeated action. The error is only
                // logged.
                try {
                    navController.navigate(R.id.feature_main_screen_navigation_graph, null, navOptions)
                } catch (e: IllegalArgumentException) {
                    Timber.d("Navigation to main screen failed: $e")
                    e.printStackTrace()
                }
            }

            is SetSubscriptionResult -> {
                // For example, `success = true` sends RESULT_OK, and anything else sends
                // RESULT_CANCELED. The bundle key equals the request key, so the listener must
                // read it under that same name.
                val result = if (action.success) {
                    Activity.RESULT_OK
                } else {
                    Activity.RESULT_CANCELED
                }
                setFragmentResult(
                    "SUBSCRIPTION_REQUEST_KEY",
                    bundleOf("SUBSCRIPTION_REQUEST_KEY" to result)
                )
                // The result is set before popping so that the previous destination receives it
                // when it becomes active.
                findNavController().popBackStack()
            }

            is PurchaseItem -> {
                // The activity is captured now, while the fragment is surely attached, because
                // `requireActivity()` inside the coroutine could throw after detach.
                val activity = requireActivity()
                viewModel.viewModelScope.launch { viewModel.makePurchase(
                    activity = activity,
                    subscriptionPurchaseEvent = action.statisticAction,
                    subscription = action.subscription,
                ) }
            }

            is ShowToast -> showToast(action.messageRes)

            is ShowPremiumDialog -> {
                // The listener is registered before navigating so the dialog's close result isn't
                // missed. Registering again for the same key replaces the earlier listener, and
                // clearing drops any stored result under that key.
                setFragmentResultListener("PREMIUM_DIALOG_CLOSED") { _, _ ->
                    clearFragmentResult("PREMIUM_DIALOG_CLOSED")
                    viewModel.viewModelScope.launch { viewModel.onPremiumDialogClosed() }
                }
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.showPremiumDialog))
            }
        }
    }

    override fun onDestroyView() {
        // Destroying the WebView with the view releases its resources before the binding becomes
        // invalid.
        binding.webViewAlias.let {
            it.destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // Leaving the screen brings the system bars back for whatever is shown next, and
        // `onResume` applies this screen's window setup again.
        requireActivity().window.let { w ->
            WindowInsetsControllerCompat(w, w.decorView).show(WindowInsetsCompat.Type.systemBars())
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.let { w ->
            WindowHelper.configure(w)
        }
    }
}
