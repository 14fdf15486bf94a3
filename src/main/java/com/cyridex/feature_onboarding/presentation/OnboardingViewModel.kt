/*
 * Loads subscription offers in the background, retrying until one request succeeds, and publishes
 * them as a BannerState through state. That flow starts from BannerViewModel's default plans, so
 * observers have values before loading finishes. The screen's OnboardingState is separate and
 * comes from initialState.
 */
package com.cyridex.feature_onboarding.presentation

import app.subscription.analytics.SubscriptionAnalytics
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.NavigateToMainScreen
import app.base.collectors.ViewState
import onboarding.OnboardingState
import app.ui.banner.TrialSubscriptionIds
import app.ui.banner.BannerState
import app.billing.model.ErrorEvent
import app.billing.model.SubscriptionsSuccess
import usecase.GetSubscriptionsUseCase

class OnboardingViewModel(
    val analyticsAdapter: SubscriptionAnalytics,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(
        BannerState(
            isTrialExpired = false,
            yearlyAccessSubscription = BannerViewModel.yearPlan,
            weeklyAccessSubscription = BannerViewModel.weekPlan,
            weeklyAccessSubscriptionWithTrial = BannerViewModel.trialWeekPlan,
            selectedPlan = BannerViewModel.yearPlan,
        )
    )

    val state = mutableState.asStateFlow()

    override fun initialState(): ViewState {
        return OnboardingState()
    }

    override fun onScreenCreated() {
        // The loop ends only on SubscriptionsSuccess. An ErrorEvent leaves loaded false, so the
        // request is repeated at once with no pause between attempts.
        viewModelScope.launch(dispatcherIo) {
            var loaded = false
            // Requests the subscriptions again until a successful result arrives
            while (!loaded) {
                val result = getSubscriptionsUseCase()
                when (result) {
                    is SubscriptionsSuccess -> {
                        val bannerState = result.let {
                            // This is true when any purchase in the history contains a product id
                            // from TrialSubscriptionIds.ids, and false when the history is null.
                            // For example, one purchase with products [a, b], where b is listed,
                            // gives true.
                            val afterTrial = it.purchasesHistory?.any {
                                it.products.any { TrialSubscriptionIds.ids.contains(it) }
                            } ?: false
                            // find returns null when an id is absent, so a missing plan is null in
                            // the state. selectedPlan reuses yearPlan, so it is null too.
                            val yearPlan = it.subscriptions.find { it.id == "chat.android.sub.1y_40_2" }
                            val weekPlan = it.subscriptions.find { it.id == "chat.android.sub.1w_7" }
                            val weekTrialPlan = it.subscriptions.find { it.id == "chat.android.sub.1w3trial_7" }
                            BannerState(isTrialExpired = afterTrial, yearlyAccessSubscription = yearPlan, weeklyAccessSubscription = weekPlan, weeklyAccessSubscriptionWithTrial = weekTrialPlan, selectedPlan = yearPlan)
                        }
                        mutableState.value = bannerState
                        loaded = true
                    }

                    is ErrorEvent -> Unit
                }
            }
        }
    }

    fun onPremiumDialogShown() {
        viewModelScope.launch(dispatcherIo) {
            // Waits 200 ms before sending the action; the fragment turns that action into
            // navigation to the main screen.
            delay(200)
            sendAction(NavigateToMainScreen)
        }
    }
}
