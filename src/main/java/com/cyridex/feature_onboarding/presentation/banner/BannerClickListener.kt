/*
 * Routes taps on the onboarding banner's controls to the fragment's view models. Each control gets
 * its own listener instance, told apart by an integer click id. A close tap sends a
 * subscription_close analytics event through the parent view model and then asks it to show the
 * premium dialog. The other ids hand plan selection, the trial toggle and the purchase to the
 * banner view model.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.view.View
import events.AnalyticsEvent
import onboarding.ShowPremiumDialog

internal class BannerClickListener(
    private val fragment: BannerFragment,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // clickId tells which banner control this listener is attached to
        when (clickId) {
            0 -> handleClose()
            1 -> selectWeekPlan()
            2 -> handleContinueButton()
            3 -> toggleTrial()
            else -> selectYearPlan()
        }
    }

    private fun handleClose() {
        fragment.parentViewModel.apply {
            val closeEvent = AnalyticsEvent("subscription_close")
            closeEvent.addParam("type", "embedded")
            closeEvent.addParam("id", "001_native")
            closeEvent.addParam("placement", "native_onboarding_banner")
            analyticsAdapter.analyticsSender.sendEvent(closeEvent)
            sendAction(ShowPremiumDialog)
        }
    }

    private fun handleContinueButton() {
        // requireActivity throws if the fragment is not attached to an activity, so a tap after
        // detachment fails here before any purchase starts.
        val activity = fragment.requireActivity()
        fragment.viewModel.onContinueClicked(activity)
    }

    private fun selectWeekPlan() {
        fragment.viewModel.onWeekPlanClicked()
    }

    private fun toggleTrial() {
        fragment.viewModel.onTrialClicked()
    }

    private fun selectYearPlan() {
        fragment.viewModel.onYearPlanClicked()
    }
}
