/*
 * Holds the state of the onboarding subscription banner: it loads the available subscriptions,
 * tracks the chosen plan and trial option, and buys the selected plan. onScreenCreated fills
 * BannerState on the IO dispatcher with three products looked up by id and preselects the yearly
 * one. The click handlers rewrite selectedPlan and the button label through setState, and
 * onContinueClicked buys whatever selectedPlan holds at that moment. Purchase outcomes become
 * analytics events and one-shot actions: NavigateNextAction on success, ShowErrorAction on error,
 * and nothing but a log call on cancellation.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.app.Activity
import androidx.lifecycle.viewModelScope
import events.AnalyticsEvent
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase
import app.billing.model.CancelledState
import app.billing.model.ErrorState
import app.billing.model.PurchaseSuccess
import com.cyridex.lib_billing.Subscription
import app.billing.model.SubscriptionsSuccess
import logging.LoggerHolder
import app.subscription.analytics.SubscriptionAnalytics
import app.base.collectors.ViewState
import kotlinx.coroutines.flow.StateFlow
import app.ui.banner.BannerState
import app.ui.banner.NavigateNextAction
import app.ui.banner.ShowErrorAction
import app.ui.banner.TrialSubscriptionIds
import app.util.buildSubscriptionEvent
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import openai.chat.gpt.assistantx.R

internal class BannerViewModel(
    private val buySubscriptionUseCase: BuySubscriptionUseCase,
    private val analyticsAdapter: SubscriptionAnalytics,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
) : BaseViewModel() {

    companion object {
        val yearPlan = Subscription("chat.android.sub.1y_40_2", "$39.99", 39.99f, 39.99f)
        val weekPlan = Subscription("chat.android.sub.1w_7", "$6.99", 6.99f, 6.99f)
        val trialWeekPlan =
            Subscription("chat.android.sub.1w3trial_7", "$6.99", 6.99f, 6.99f)
    }

    override fun initialState(): ViewState = BannerState()

    /**
     * This cast holds only because initialState supplies a BannerState and setState always stores
     * a BannerState.
     */
    private val state get() = viewStateFlow as StateFlow<BannerState>

    /**
     * Adapts the base updateState, whose block gets the current state as its receiver, into a
     * plain reducer over BannerState.
     */
    private fun setState(reducer: (BannerState) -> BannerState) = updateState { reducer(this as BannerState) }

    override fun onScreenCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than SubscriptionsSuccess leaves the default BannerState in place,
            // so no plan is selected and continue does nothing.
            when (val result = getSubscriptionsUseCase()) {
                is SubscriptionsSuccess -> {
                    val purchasesHistory = result.purchasesHistory
                    // The trial counts as used once any past purchase lists any id from
                    // TrialSubscriptionIds.ids. A null history counts as no trial used.
                    val isTrialExpired = purchasesHistory?.any { purchase ->
                        purchase.products.any { it in TrialSubscriptionIds.ids }
                    } ?: false
                    // find returns null for a product missing from the result, so any of the three
                    // plans may be null, the preselected yearly one included.
                    val yearlyAccessSubscription = result.subscriptions.find { it.id == "chat.android.sub.1y_40_2" }
                    val weeklyAccessSubscriptionWithTrial = result.subscriptions.find { it.id == "chat.android.sub.1w3trial_7" }
                    val weeklyAccessSubscription = result.subscriptions.find { it.id == "chat.android.sub.1w_7" }

                    // The reducer ignores the previous state and replaces it whole, so a selection
                    // made before loading finishes is lost.
                    setState {
                        BannerState(
                            isTrialExpired = isTrialExpired,
                            yearlyAccessSubscription = yearlyAccessSubscription,
                            weeklyAccessSubscription = weeklyAccessSubscription,
                            weeklyAccessSubscriptionWithTrial = weeklyAccessSubscriptionWithTrial,
                            selectedPlan = yearlyAccessSubscription,
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    fun onInitialStateCollected(state: BannerState) {
        setState { state }
    }

    fun onContinueClicked(activity: Activity) {
        viewModelScope.launch {
            // With no selected plan, such as after failed loading, the coroutine ends without
            // buying anything.
            val selectedPlan = state.value.selectedPlan ?: return@launch
            val result = buySubscriptionUseCase(activity, selectedPlan)

            when (result) {
                is PurchaseSuccess -> {
                    val purchaseEvent = AnalyticsEvent("subscription_purchase")
                    purchaseEvent.addParam("type", "embedded")
                    purchaseEvent.addParam("id", "001_native")
                    purchaseEvent.addParam("placement", "native_onboarding_banner")
                    purchaseEvent.addParam("product_id", selectedPlan.id)
                    analyticsAdapter.analyticsSender.sendEvent(purchaseEvent)

                    // Example: a plan with hasTrialPeriod true and priceValue 6.99 is reported
                    // with cost 0.0.
                    val cost = if (selectedPlan.hasTrialPeriod) {
                        0.0f
                    } else {
                        selectedPlan.priceValue
                    }
                    val apphudFacebookEvent = buildSubscriptionEvent(
                        selectedPlan.id,
                        selectedPlan.currency,
                        cost,
                    )

                    analyticsAdapter.analyticsSender.sendEvent(apphudFacebookEvent)
                    sendAction(NavigateNextAction)
                }
                is CancelledState -> {
                    LoggerHolder.instance.debug()
                }
                is ErrorState -> {
                    LoggerHolder.instance.debug()

                    sendAction(ShowErrorAction)
                }
            }
        }
    }

    fun onWeekPlanClicked() {
        setState {
            // With the trial toggle checked the trial variant is chosen; otherwise the plain
            // weekly product is.
            val plan = if (it.isTrialChecked) it.weeklyAccessSubscriptionWithTrial else it.weeklyAccessSubscription
            if (plan != null) {
                analyticsAdapter.trackProductTap(plan.id)
            }
            it.copy(
                selectedPlan = plan,
                continueButtonTextResId = if (plan?.id in TrialSubscriptionIds.ids) R.string.try_it_for_free else R.string.common_continue,
            )
        }
    }

    fun onTrialClicked() {
        setState {
            // The trial can only be switched on while it is unused. Once isTrialExpired is true
            // every tap leaves it false. Example: unchecked and not expired gives true; checked
            // gives false.
            val isTrialChecked = !it.isTrialChecked && !it.isTrialExpired
            it.copy(
                isTrialChecked = isTrialChecked,
                selectedPlan = if (isTrialChecked) it.weeklyAccessSubscriptionWithTrial else it.yearlyAccessSubscription,
                continueButtonTextResId = if (isTrialChecked) R.string.try_it_for_free else R.string.common_continue,
            )
        }
    }

    fun onYearPlanClicked() {
        setState {
            val plan = it.yearlyAccessSubscription
            if (plan != null) {
                analyticsAdapter.trackProductTap(plan.id)
            }
            // Choosing the year plan also clears the trial toggle, so a later week tap picks the
            // plain weekly product.
            it.copy(
                isTrialChecked = false,
                selectedPlan = it.yearlyAccessSubscription,
                continueButtonTextResId = R.string.common_continue,
            )
        }
    }
}
