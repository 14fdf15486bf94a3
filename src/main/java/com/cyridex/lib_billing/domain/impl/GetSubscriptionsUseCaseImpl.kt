/*
 * Fetches subscriptions from the billing manager, reports the user's tier to analytics on success,
 * logs on failure, and returns the result as received.
 */
package com.cyridex.lib_billing.domain.impl

import analytics.AnalyticsAdapter
import billing.BillingManager
import app.billing.model.PurchaseResult
import app.billing.model.ErrorEvent as SubscriptionsFailure
import app.billing.model.SubscriptionsSuccess
import app.interop.TrackingEvent
import logging.LoggerHolder
import usecase.GetSubscriptionsUseCase

internal class GetSubscriptionsUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: AnalyticsAdapter,
) : GetSubscriptionsUseCase {

    override suspend operator fun invoke(): PurchaseResult {
        val result = billingManager.getSubscriptions()

        when (result) {
            is SubscriptionsFailure -> LoggerHolder.debug()
            is SubscriptionsSuccess -> {
                // Owning any subscription reports "pro", otherwise "free", the same label the
                // purchase flow sends after a successful purchase.
                val status = if (result.hasOwnedSubscription) "pro" else "free"
                analyticsAdapter.analyticsSender.track(TrackingEvent("Subscription", status))
            }
        }

        return result
    }
}
