/*
 * View state for the banner screen: trial flags, the yearly and weekly subscription offers, the
 * chosen plan, and the continue button label, which defaults to the common continue string.
 */
package app.ui.banner

import app.base.collectors.ViewState
import com.cyridex.lib_billing.Subscription
import openai.chat.gpt.assistantx.R

data class BannerState(
    val isTrialExpired: Boolean = false,
    val isTrialChecked: Boolean = false,
    val yearlyAccessSubscription: Subscription? = null,
    val weeklyAccessSubscription: Subscription? = null,
    val weeklyAccessSubscriptionWithTrial: Subscription? = null,
    val selectedPlan: Subscription? = null,
    val continueButtonTextResId: Int = R.string.common_continue,
) : ViewState
