package com.cyridex.feature_splash_screen.presentation

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsWrapper
import app.analytics.UserProperty
import app.base.collectors.ViewState
import app.interop.AppAnalytics
import app.interop.AppSettings
import app.lifecycle.CheckHasSubscriptionUseCase
import app.startup.SplashConfigUseCase
import app.startup.SplashScreenRouter
import app.threading.IoDispatcher
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class SplashScreenViewModel(
    private val analyticsAdapter: AnalyticsWrapper,
    private val fetchConfigUseCase: SplashConfigUseCase,
    private val checkMainScreenReachedUseCase: AppSettings,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val countChatsUseCase: AppAnalytics,
    private val dispatcherIo: IoDispatcher,
    private val getOnboardingVariantUseCase: SplashScreenRouter,
) : BaseViewModel() {

    override fun getInitialState(): ViewState {
        return SplashScreenState.Initial
    }

    override fun onScreenCreated() {
        viewModelScope.launch(dispatcherIo) {
            val countChats = countChatsUseCase.chatRepository.countChats()
            analyticsAdapter.analyticsManager.setUserProperty(
                UserProperty("history_chats_save", countChats.toString())
            )
            analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("splash_show"))
            // The config fetch is capped at 7 s. On timeout the block is cancelled, and routing
            // goes on with the config values already active.
            withTimeoutOrNull(CONFIG_FETCH_TIMEOUT_MILLIS) {
                fetchConfigUseCase.configAdapter.fetchAndActivate()
            }
            // Subscribers skip every onboarding check and go straight to main.
            val hasSubscription = checkHasSubscriptionUseCase()
            if (hasSubscription) {
                emit(SplashScreenEvent.OpenMain)
                return@launch
            }

            val needOnboarding = checkMainScreenReachedUseCase.keyValueStorage.contains(
                StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN
            )

            // Only non-subscribers get here, so the first branch always matches when the storage
            // key is absent. The else branch runs when it is present.
            when (!needOnboarding) {
                !hasSubscription -> {
                    val value = getOnboardingVariantUseCase
                        .configAdapter
                        .configManager
                        .getLong(ConfigKey.ONBOARDING_VARIANT)
                        .toInt()

                    // Variant 0 opens onboarding A. Any other value opens B, followed by the HTML
                    // onboarding screen.
                    when (value) {
                        0 -> emit(SplashScreenEvent.OpenOnboardingA)
                        else -> {
                            emit(SplashScreenEvent.OpenOnboardingB)
                            openOnboarding()
                        }
                    }
                }

                else -> {
                    // The HTML onboarding event is emitted before OpenMain, so the screen receives
                    // the two events in that order.
                    openOnboarding()

                    emit(SplashScreenEvent.OpenMain)
                }
            }
        }
    }

    fun openOnboarding() {
        emit(
            SplashScreenEvent.OpenHtml(
                listOf(
                    SplashScreenEvent.Onboarding,
                    HtmlType.ONBOARDING,
                ),
            ),
        )
    }

    companion object {
        private const val CONFIG_FETCH_TIMEOUT_MILLIS = 7000L
    }
}
