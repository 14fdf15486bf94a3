/*
 * Handles a purchase update that carries purchases. It passes them to the manager, syncs them with
 * Qonversion, then re-queries product details to build the result for the waiting purchase flow.
 * The product with the manager's pending ID becomes an owned success; otherwise the stream gets a
 * cancelled or error state.
 */
package com.cyridex.lib_billing.impl

import app.billing.model.CancelledState
import app.billing.model.ErrorState
import app.billing.model.PurchaseSuccess
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.mapper.toSubscription
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.CoroutineScope

internal class PurchasesUpdatedHandler(
    private val manager: BillingManagerImpl,
    private val purchases: List<Purchase>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val error = ErrorState.instance
        // A null purchase list is handled as an empty set.
        manager.handlePurchases(purchases?.toSet().orEmpty())
        Qonversion.sharedInstance.syncPurchases()
        val result = manager.queryProductDetails()
        val responseCode = result.billingResult.responseCode
        // The details query's response code picks the outcome: user-cancelled emits cancelled, and
        // any other non-OK code emits an error.
        if (responseCode != BillingResponseCode.OK) {
            if (responseCode == BillingResponseCode.USER_CANCELED) {
                manager.purchaseUpdates.emit(CancelledState.instance)
            } else {
                manager.purchaseUpdates.emit(error)
            }
            return
        }
        val details =
            result.productDetailsList
                ?.firstOrNull { it.productId == manager.pendingProductId }
        val subscription = details?.toSubscription(Subscription.State.OWNED)
        // If no queried product has the pending ID, or mapping fails, an error is emitted instead
        // of a success.
        if (subscription != null) {
            manager.purchaseUpdates.emit(PurchaseSuccess(subscription))
        } else {
            manager.purchaseUpdates.emit(error)
        }
    }
}
