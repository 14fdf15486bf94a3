/*
 * Starts a Play Billing purchase flow for one subscription and suspends until its outcome is
 * known. It queries product details through the manager, builds flow params from the matching
 * product and its first offer, and launches the flow on the given activity. After a successful
 * launch it waits for the next value on the manager's purchase update stream, which the
 * purchase-updated handlers emit.
 */
package com.cyridex.lib_billing.impl

import android.app.Activity
import app.billing.model.CancelledState
import app.billing.model.ErrorState
import app.billing.model.PurchaseState
import com.cyridex.lib_billing.Subscription
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import kotlinx.coroutines.flow.first

internal class BuySubscriptionCollector(
    private val manager: BillingManagerImpl,
    private val activity: Activity,
    private val subscription: Subscription,
) {
    suspend operator fun invoke(connected: Boolean): PurchaseState {
        if (!connected) return ErrorState.instance
        val pdResult = manager.queryProductDetails()
        // A non-OK details query ends the attempt as an error before any flow is launched.
        if (pdResult.billingResult.responseCode != BillingResponseCode.OK) return ErrorState.instance
        val details = pdResult.productDetailsList
            ?.firstOrNull { it.productId == subscription.id }
        val productParams = listOf(
            details?.let { d ->
                ProductDetailsParams.newBuilder()
                    .setProductDetails(d)
                    .setOfferToken(
                        d.subscriptionOfferDetails
                            ?.firstOrNull()
                            ?.offerToken
                            .orEmpty(),
                    )
                    .build()
            },
        )
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productParams)
            .build()
        val flowResult = manager.billingClient.launchBillingFlow(activity, billingParams)
        return if (flowResult.responseCode == BillingResponseCode.OK) {
            // This is set before waiting so the purchase update handler can find this product
            // among the queried details.
            manager.pendingProductId = subscription.id
            manager.purchaseUpdates.first()
        } else if (flowResult.responseCode == BillingResponseCode.USER_CANCELED) {
            CancelledState.instance
        } else {
            ErrorState.instance
        }
    }
}
