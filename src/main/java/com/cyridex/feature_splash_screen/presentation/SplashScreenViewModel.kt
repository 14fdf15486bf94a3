/*
 * Drives the splash screen: one coroutine on the injected IO dispatcher in viewModelScope records
 * chat-count analytics and refreshes remote config for at most seven seconds. It then emits
 * navigation and service actions through sendAction. Subscribers go straight to the main screen.
 * For everyone else, a stored key and a remote-config variant choose one of three paths:
 * onboarding, a download plus the HTML onboarding service, or the HTML service followed by the
 * main screen.
 */
package com.cyridex.feature_splash_screen.presentation

import androidx.lifecycle.viewModelScope
import events.AnalyticsEvent
import app.analytics.AnalyticsWrapper
import app.interop.TrackingEvent
import app.base.collectors.ViewState
import app.interop.AppAnalytics
import app.interop.AppSettings
import app.lifecycle.CheckHasSubscriptionUseCase
import app.startup.SplashConfigUseCase
import app.startup.SplashScreenRouter
import dispatchers.IoDispatcher
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import splash.NavigateToMain
import splash.NavigateToOnboarding
import splash.SplashScreenState
import splash.StartDownload
import splash.StartHtmlService

class SplashScreenViewModel(
    private val analyticsAdapter: AnalyticsWrapper,
    private val fetchConfigUseCase: SplashConfigUseCase,
    private val checkMainScreenReachedUseCase: AppSettings,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val countChatsUseCase: AppAnalytics,
    private val dispatcherIo: IoDispatcher,
    private val getOnboardingVariantUseCase: SplashScreenRouter,
) : BaseViewModel() {

    override fun initialState(): ViewState {
        return SplashScreenState.Initial
    }

    override fun onScreenCreated() {
        viewModelScope.launch(dispatcherIo) {
            val countChats = countChatsUseCase.chatRepository.getChatCount()
            analyticsAdapter.analyticsManager.setUserProperty(
                TrackingEvent("history_chats_save", countChats.toString())
            )
            analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("splash_show"))
            // On timeout the block returns null and the result is ignored, so a slow or hanging
            // fetch delays startup by at most 7000 ms and then the flow continues.
            withTimeoutOrNull(CONFIG_FETCH_TIMEOUT_MILLIS) {
                fetchConfigUseCase.configAdapter.fetchAndActivate()
            }
            val hasSubscription = checkHasSubscriptionUseCase()
            if (hasSubscription) {
                sendAction(NavigateToMain)
                return@launch
            }

            val needOnboarding = checkMainScreenReachedUseCase.keyValueStorage.contains(
                StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN
            )

            // hasSubscription is always false here, so the first branch runs exactly when the
            // storage key is absent and the else branch when it is present.
            when (!needOnboarding) {
                !hasSubscription -> {
                    // The stored Long is narrowed with toInt. A variant of 0 sends
                    // NavigateToOnboarding, while any other value, such as 2, sends StartDownload
                    // and then the HTML onboarding action.
                    val value = getOnboardingVariantUseCase
                        .configAdapter
                        .configManager
                        .getLong(ConfigKey.ONBOARDING_VARIANT)
                        .toInt()

                    when (value) {
                        0 -> sendAction(NavigateToOnboarding)
                        else -> {
                            sendAction(StartDownload)
                            openOnboarding()
                        }
                    }
                }

                else -> {
                    openOnboarding()

                    // The HTML service action is sent before NavigateToMain, so collectors receive
                    // them in that order.
                    sendAction(NavigateToMain)
                }
            }
        }
    }

    /**
     * Emits one StartHtmlService action whose list holds only HtmlType.ONBOARDING.
     */
    fun openOnboarding() {
        sendAction(StartHtmlService(listOf(HtmlType.ONBOARDING)))
    }

    companion object {
        private const val CONFIG_FETCH_TIMEOUT_MILLIS = 7000L
    }
}
