package com.cyridex.feature_html_webview.presentation

import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import callbacks.CallbacksHandlerImpl
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.google.android.gms.internal.consent_sdk.zzg
import consent.ConsentWall
import events.AnalyticsEvent
import webviewaction.SetSubscriptionResult as CloseBanner
import webviewaction.NavigateToMainScreen as CloseScreen
import webviewaction.LoadUrl as ExecuteCommand
import webviewaction.OpenExternalLink as OpenScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.paywall.BannerClose
import app.paywall.BannerShown
import paywall.InjectCallbackCommand
import app.paywall.OnboardingShown
import app.paywall.OpenPathAction
import app.paywall.OpenUrlAction
import app.paywall.SubscriptionPurchaseEvent
import app.paywall.SubscriptionTapProductEvent
import app.paywall.UnknownStatisticEvent
import app.paywall.UnknownUrlAction
import app.paywall.WebCallbackEvent
import java.util.Locale

/**
 * kind picks the branch in each override and fragment is cast to the matching host there, so the
 * two must agree; the private constructor leaves only the two typed constructors below able to
 * pair them.
 */
class HtmlWebViewClient private constructor(
    val kind: Int,
    val fragment: Any,
) : WebViewClient() {

    /**
     * kind 1 makes every override take its consent branch and cast fragment back to ConsentWall.
     */
    constructor(host: ConsentWall) : this(1, host)

    constructor(host: HtmlWebViewFragment) : this(0, host)

    override fun onLoadResource(
        webView: WebView?,
        url: String?,
    ) {
        when (kind) {
            1 -> {
                val host = fragment as ConsentWall
                if (url != null && url.startsWith("consent://"))
                    host.controller.handleConsentUrl(url)
            }
            else -> super.onLoadResource(webView, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        when (kind) {
            1 -> {
                val host = fragment as ConsentWall
                // isLoaded makes the log and flag change happen once per host; later finished
                // loads such as reloads leave it as it is.
                if (!host.isLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.")
                    host.isLoaded = true
                }
            }
            else -> {
                val viewModel = (fragment as HtmlWebViewFragment).viewModel
                Logger.d()
                // After every finished page the page is asked to call
                // WebViewDataInterface.onInjectData with the JSON of the variable named by
                // injectDataKey. injectData in the view model assigns that same variable, so both
                // sides depend on the same key.
                viewModel.sendAction(
                    ExecuteCommand(
                        InjectCallbackCommand(
                            "javascript:WebViewDataInterface.onInjectData(JSON.stringify(" +
                                viewModel.commandsFactory.injectDataKey + "));",
                        ),
                    ),
                )
            }
        }
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (kind) {
            1 -> {
                val host = fragment as ConsentWall
                val error = zzg(2, String.format(Locale.US, "WebResourceError(%d, %s): %s", errorCode, failingUrl, description))
                // getAndSet(null) takes and clears the listener in one step, so only the first
                // error for a pending load is reported; when no listener is pending nothing
                // happens.
                val listener = host.controller.formLoader.pendingListener.getAndSet(null)
                listener?.onLoadFailure(error.a())
            }
            else -> super.onReceivedError(webView, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest, error: WebResourceError) {
        when (kind) {
            0 -> {
                super.onReceivedError(webView, request, error)

                // Any URL containing favicon.ico is left out of analytics, not only a root icon;
                // every other failed request sends one event.
                if (request.url.toString().contains("favicon.ico").not()) {
                    val viewModel = (fragment as HtmlWebViewFragment).viewModel
                    val event = AnalyticsEvent("received_error")
                    event.addParam("url", request.url.toString())
                    event.addParam("error_code", error.errorCode.toString())
                    event.addParam("description", error.description.toString())
                    viewModel.analyticsAdapter.sender.sendEvent(event)
                }
            }
            else -> super.onReceivedError(webView, request, error)
        }
    }

    /**
     * Each HTTP error response on the fragment host becomes one event with URL, status code and
     * reason phrase, subresources included; the default handler is not called for it.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        when (kind) {
            0 -> {
                val viewModel = (fragment as HtmlWebViewFragment).viewModel
                val reasonPhrase: String = errorResponse.reasonPhrase
                val event = AnalyticsEvent("received_http_error")
                event.addParam("url", request.url.toString())
                event.addParam("statusCode", errorResponse.statusCode.toString())
                event.addParam("reasonPhrase", reasonPhrase.toString())
                viewModel.analyticsAdapter.sender.sendEvent(event)
            }
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        when (kind) {
            0 -> {
                // The default handler runs first, and for WebViewClient it cancels the request;
                // the event then carries the URL from the SslError and its primary error code.
                super.onReceivedSslError(view, handler, error)

                val viewModel = (fragment as HtmlWebViewFragment).viewModel
                val url: String = error.url
                val event = AnalyticsEvent("received_ssl_error")
                event.addParam("url", url)
                event.addParam("primaryError", error.primaryError.toString())
                viewModel.analyticsAdapter.sender.sendEvent(event)
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? = when (kind) {
        // Every fragment request is offered to the asset loader first; a null result lets WebView
        // perform the request itself.
        0 -> (fragment as HtmlWebViewFragment).assetLoader.shouldInterceptRequest(request.url)
        else -> super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest,
    ): Boolean {
        when (kind) {
            1 -> {
                val host = fragment as ConsentWall
                val urlString = webResourceRequest.url.toString()
                // Returning true stops WebView from navigating, so a consent URL is handled only
                // by the controller; any other URL loads normally.
                if (urlString.startsWith("consent://")) {
                    host.controller.handleConsentUrl(urlString)
                    return true
                }
                return false
            }
            else -> {
                val viewModel = (fragment as HtmlWebViewFragment).viewModel
                val uri = webResourceRequest.url

                Logger.d()

                // A missing scheme or authority becomes an empty string before the matching below.
                val scheme = uri.scheme ?: ""
                val host = uri.authority ?: ""
                var isExpectedActionOrHost = false

                // A URL counts as a callback if its scheme equals any CALLBACK_VALUES entry or,
                // failing that, if any entry contains its authority as a substring. An empty
                // authority is contained in every entry, so a URL without one passes whenever the
                // list is non-empty.
                CallbacksHandlerImpl.CALLBACK_VALUES.forEach { item ->
                    if (item.equals(scheme).not()) return@forEach
                    isExpectedActionOrHost = true
                    // return@forEach ends only this item's lambda; the scan goes on, but the flag
                    // never returns to false.
                    return@forEach
                }
                if (isExpectedActionOrHost.not()) {
                    CallbacksHandlerImpl.CALLBACK_VALUES.forEach { item ->
                        if (item.contains(host).not()) return@forEach
                        isExpectedActionOrHost = true
                        return@forEach
                    }
                }
                // Non-callback URLs return false, so WebView loads them itself.
                if (isExpectedActionOrHost.not()) return false

                // The branch is chosen by substring checks on the whole URL, in this order: a URL
                // containing both "statistic" and "open" is treated as a statistic.
                val urlAction = when {
                    uri.toString().contains("statistic") -> {
                        // Missing query parameters become empty strings. For example,
                        // amplitude_event_name=subscription_purchase&banner_id=b1 gives
                        // SubscriptionPurchaseEvent("b1", "") because product_id is absent. Each
                        // banner_ name maps to the same class as its subscription_ twin.
                        when (val eventName = uri.getQueryParameter("amplitude_event_name").orEmpty()) {
                            "banner_show" -> BannerShown(uri.getQueryParameter("banner_id").orEmpty())
                            "subscription_show" -> BannerShown(uri.getQueryParameter("banner_id").orEmpty())
                            "banner_close" -> BannerClose(uri.getQueryParameter("banner_id").orEmpty())
                            "subscription_close" -> BannerClose(uri.getQueryParameter("banner_id").orEmpty())
                            "subscription_purchase" -> SubscriptionPurchaseEvent(uri.getQueryParameter("banner_id").orEmpty(), uri.getQueryParameter("product_id").orEmpty())
                            "subscription_tap_product" -> SubscriptionTapProductEvent(uri.getQueryParameter("banner_id").orEmpty(), uri.getQueryParameter("product_id").orEmpty())
                            "onboarding_screen_show" -> OnboardingShown(uri.getQueryParameter("step").orEmpty(), uri.getQueryParameter("banner_id").orEmpty())
                            else -> UnknownStatisticEvent(eventName)
                        }
                    }
                    uri.toString().contains("open") -> {
                        val urlPath: String = uri.getQueryParameter("path").orEmpty()
                        // The path value is parsed as a URI of its own to read its popup
                        // parameter: path=/plans?popup=1 gives OpenPathAction("/plans?popup=1",
                        // "1"). With no path, the whole URL becomes OpenUrlAction.
                        if (urlPath.isNotEmpty()) {
                            val uriPath = Uri.parse(urlPath)
                            OpenPathAction(urlPath, uriPath.getQueryParameter("popup").orEmpty())
                        } else {
                            OpenUrlAction(uri.toString())
                        }
                    }
                    else -> UnknownUrlAction(uri.toString())
                }

                Logger.d()

                // Every callback URL reaches return true below, so WebView never navigates to it,
                // even when the action does nothing.
                when (urlAction) {
                    is WebCallbackEvent -> when (urlAction) {
                        is BannerClose -> {
                            val event = AnalyticsEvent("subscription_close")
                            event.addParam("type", HtmlWebViewViewModel.resolveHtmlType(viewModel.savedStateHandle))
                            event.addParam("id", urlAction.bannerId)
                            viewModel.analyticsAdapter.sender.sendEvent(event)

                            // Onboarding pages close the whole screen; any other html type sends
                            // CloseBanner(false).
                            if (viewModel.args.htmlType == HtmlType.ONBOARDING) {
                                viewModel.sendAction(CloseScreen)
                            } else {
                                viewModel.sendAction(CloseBanner(false))
                            }
                        }
                        is BannerShown -> {
                            val htmlType = HtmlWebViewViewModel.resolveHtmlType(viewModel.savedStateHandle)
                            // The "_nat" suffix is added only when onScreenCreated fell back to
                            // the bundled banner, so placement "main" is reported as "main_nat".
                            var eventName = viewModel.args.placement.value
                            val addNativeSuffix =
                                viewModel.savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") == true

                            if (addNativeSuffix) eventName += "_nat"
                            val event = AnalyticsEvent("subscription_show")
                            event.addParam("type", htmlType)
                            event.addParam("id", urlAction.bannerId)
                            event.addParam("placement", eventName)
                            viewModel.analyticsAdapter.sender.sendEvent(event)
                        }
                        is SubscriptionPurchaseEvent -> {
                            // Only the first purchase request starts a purchase.
                            if (!viewModel.purchaseStarted) {
                                // The flag is set on the calling thread before the coroutine
                                // starts, so a purchase URL arriving before the purchase has run
                                // is already ignored. It is never cleared here, so later purchase
                                // URLs for this view model are ignored too.
                                viewModel.purchaseStarted = true
                                viewModel.viewModelScope.launch(Dispatchers.Default) {
                                    viewModel.handleWebViewCallbackAction(urlAction)
                                }
                            }
                        }
                        is OnboardingShown -> {
                            val event = AnalyticsEvent("onboarding_screen_show")
                            event.addParam("step", urlAction.step)
                            event.addParam("onboarding_id", urlAction.bannerId)
                            viewModel.analyticsAdapter.sender.sendEvent(event)
                        }
                        is SubscriptionTapProductEvent -> {
                            val event = AnalyticsEvent("subscription_tap_product")
                            event.addParam("id", urlAction.bannerId)
                            event.addParam("product_id", urlAction.productId)
                            viewModel.analyticsAdapter.sender.sendEvent(event)
                        }
                        // Skip
                        is UnknownStatisticEvent -> Unit
                    }
                    is OpenPathAction -> viewModel.sendAction(
                        OpenScreen(urlAction.path),
                    )
                    // Skip
                    is OpenUrlAction -> Unit
                    is UnknownUrlAction -> Unit
                }
                return true
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (kind) {
            1 -> {
                val host = fragment as ConsentWall
                if (url != null && url.startsWith("consent://")) {
                    host.controller.handleConsentUrl(url)
                    return true
                }
                return false
            }
            else -> return super.shouldOverrideUrlLoading(webView, url)
        }
    }
}
