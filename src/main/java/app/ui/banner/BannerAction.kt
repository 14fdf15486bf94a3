/*
 * Defines the onboarding banner's view actions and the product ids that count as trials.
 */
package app.ui.banner

import app.base.collectors.ViewAction

/** Actions of the onboarding banner (the last onboarding page). */
interface BannerAction : ViewAction

/** A plan was bought; onboarding moves on. */
object NavigateNextAction : BannerAction

/**
 * Has no payload; whoever handles it decides what error is shown.
 */
object ShowErrorAction : BannerAction

/** Products that carry a free trial; owning one before means the trial is used up. */
object TrialSubscriptionIds {
    val ids = listOf("chat.android.sub.1w3trial_7")
}
