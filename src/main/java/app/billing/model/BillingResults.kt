/*
 * Open hierarchies for billing outcomes: a PurchaseState per purchase attempt and a PurchaseResult
 * per subscriptions load, whose success cases carry the Subscription data.
 */
package app.billing.model

import com.android.billingclient.api.PurchaseHistoryRecord
import com.cyridex.lib_billing.Subscription

/** A renewal or trial period: count units. */
data class SubscriptionPeriod(val count: Int, val unit: Subscription.PeriodUnit)

/** Result of a purchase: PurchaseSuccess, CancelledState or ErrorState. */
abstract class PurchaseState

data class PurchaseSuccess(val subscription: Subscription) : PurchaseState()

/** Result of loading the subscriptions: SubscriptionsSuccess or ErrorEvent. */
abstract class PurchaseResult

/**
 * hasOwnedSubscription is recomputed from subscriptions on every read; an empty list gives false.
 */
data class SubscriptionsSuccess(
    val subscriptions: List<Subscription>,
    val purchasesHistory: List<PurchaseHistoryRecord>?,
) : PurchaseResult() {
    /** True only when the store reports a current purchase of one of the products. */
    val hasOwnedSubscription: Boolean
        get() = subscriptions.any { it.state == Subscription.State.OWNED }
}
