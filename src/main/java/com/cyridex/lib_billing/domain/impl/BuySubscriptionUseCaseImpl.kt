/*
 * Runs a subscription purchase through the billing manager and returns that result unchanged after
 * acting on its type. A success is tracked in analytics and stored as a subscription flag, while
 * errors and cancellations are only logged.
 */
package com.cyridex.lib_billing.domain.impl

import analytics.AnalyticsAdapter
import android.app.Activity
import app.billing.model.PurchaseState as BuySubscriptionResult
import app.billing.model.CancelledState
import app.billing.model.ErrorState
import billing.BillingManager
import app.billing.model.PurchaseSuccess
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_storage.storage.StorageKey
import app.interop.TrackingEvent
import logging.LoggerHolder
import storage.KeyValueStorage
import usecase.BuySubscriptionUseCase

internal class BuySubscriptionUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: AnalyticsAdapter,
    private val keyValueStorage: KeyValueStorage,
) : BuySubscriptionUseCase {

    override suspend operator fun invoke(activity: Activity, subscription: Subscription): BuySubscriptionResult {
        val buySubscriptionResult = billingManager.buySubscription(activity, subscription)

        // The when is used as a statement, so it only adds side effects and does not change what
        // is returned.
        when (buySubscriptionResult) {
            is PurchaseSuccess -> {
                analyticsAdapter.analyticsSender.track(TrackingEvent("Subscription", "pro"))
                // The flag is written only after a success; an error or cancellation leaves any
                // earlier stored value as it was.
                keyValueStorage.putBoolean(StorageKey.HAS_SUBSCRIPTION, true)
            }

            is ErrorState -> LoggerHolder.debug()
            is CancelledState -> LoggerHolder.debug()
        }

        return buySubscriptionResult
    }
}
