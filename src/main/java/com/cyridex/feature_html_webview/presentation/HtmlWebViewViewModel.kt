/*
 * Drives the HTML banner screen: on creation it chooses the banner URL and sends load commands as
 * actions, and injectData sends the script that assigns data to the page variable, then the start
 * commands. A saved-state flag records when the bundled banner was loaded; resolveHtmlType and the
 * web view client read it to tag analytics. purchaseStarted is read and set by the client so that
 * one purchase starts per view model.
 */
package com.cyridex.feature_html_webview.presentation

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsAdapter
import banner.OptionsParser
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase
import callbacks.CallbacksHandler
import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel
import events.AnalyticsEvent
import webviewaction.LoadUrl as ExecuteCommand
import webview.HtmlWebViewArgs
import cyrevex.HtmlUrlProvider
import cyrevex.LanguageUrlBuilder
import app.inject.InjectDataConfig
import app.paywall.InjectDataCommand
import app.paywall.LoadUrlCommand
import paywall.PlaybackCommand
import app.paywall.StartAnimationsCommand
import app.paywall.UrlUtils
import download.HtmlDownloadStates as HtmlStorageHelper
import webviewstate.HtmlWebViewState as State

class HtmlWebViewViewModel(
    val savedStateHandle: SavedStateHandle,
    val analyticsAdapter: AnalyticsAdapter,
    val callbacksHandler: CallbacksHandler,
    val commandsFactory: InjectDataConfig,
    val buySubscriptionUseCase: BuySubscriptionUseCase,
    val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    val injectDataMapper: OptionsParser,
    val htmlStorageHelper: HtmlStorageHelper,
    val appendLocaleToUrlUseCase: LanguageUrlBuilder,
    val getHtmlBannerUrlUseCase: HtmlUrlProvider,
) : BaseViewModel() {

    /**
     * HtmlWebViewArgsProvider computes the args once, on first access, and later reads reuse them.
     */
    val args: HtmlWebViewArgs by lazy {
        HtmlWebViewArgsProvider(this)()
    }
    var purchaseStarted = false

    // Pushes the data into the page, then starts the animations and the playback.
    fun injectData(data: String) {
        // With a key k and data {"a":1} the script is "javascript:k = {"a":1}", so data must be a
        // valid script expression. The assignment is sent before the animation and playback
        // commands so the page has its data first.
        val script = "javascript:" + commandsFactory.injectDataKey + " = " + data
        sendAction(ExecuteCommand(InjectDataCommand(script)))
        sendAction(ExecuteCommand(StartAnimationsCommand()))
        sendAction(ExecuteCommand(PlaybackCommand("javascript:startPlayback(false);")))
    }

    override fun initialState(): ViewState = State()

    override fun onScreenCreated() {
        val bannerUrl = getHtmlBannerUrlUseCase.getUrl(args.htmlType)

        // If at this point we have the banner loaded and embedded
        // we can feel free to load it from disk.

        val isEmbeddedTheFile = htmlStorageHelper.states[bannerUrl] == true
        // The downloaded copy is used only when the states map holds true for this URL; false or a
        // missing entry falls back to the bundled assets.
        if (isEmbeddedTheFile) {
            // The URL's last path segment names the banner folder: a URL ending in /promo loads
            // banners/promo/index.html from the appassets host, with the language appended.
            val pathToBannerFile = UrlUtils.lastPathSegment(bannerUrl)
            val new = appendLocaleToUrlUseCase.appendLanguage("https://appassets.androidplatform.net/banners/$pathToBannerFile/index.html")
            sendAction(ExecuteCommand(LoadUrlCommand(new)))
        } else {
            // Otherwise the banner bundled with the app assets is loaded.
            savedStateHandle["is_embedded_banner_saved_state_key"] = true
            // The bundled banner lives under assets in the folder named by the html type, again
            // with the language appended.
            val url = "https://appassets.androidplatform.net/assets/${args.htmlType.embeddedFolderName}/index.html"
            sendAction(
                ExecuteCommand(
                    LoadUrlCommand(
                        appendLocaleToUrlUseCase.appendLanguage(url),
                    ),
                ),
            )
            analyticsAdapter.sender.sendEvent(
                AnalyticsEvent(
                    "loading_embedded_banner",
                ),
            )
        }
    }

    companion object {
        /**
         * The result is "embedded" only when the flag is exactly true; a missing key or false
         * gives "html".
         */
        fun resolveHtmlType(handle: SavedStateHandle) = if (handle.get<Boolean>("is_embedded_banner_saved_state_key") == true) {
            "embedded"
        } else {
            "html"
        }
    }
}
