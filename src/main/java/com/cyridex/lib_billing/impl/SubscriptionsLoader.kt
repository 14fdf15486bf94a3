/*
 * Loads the subscription catalogue together with the user's active subscriptions and purchase
 * history through the manager's connection wrapper. It queries product details, then active
 * subscription purchases, then purchase history, turning each callback API into a suspending wait.
 * Only when all three queries return OK are the purchases handed to the manager and each product
 * mapped to an owned or available subscription. A missing connection or any failed query yields
 * the error event.
 */
package com.cyridex.lib_billing.impl

import app.billing.model.ErrorEvent
import app.billing.model.PurchaseResult as SubscriptionsResult
import app.billing.model.SubscriptionsSuccess
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.mapper.toSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

internal class SubscriptionsLoader(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(): SubscriptionsResult =
        manager.ensureConnected { connected ->
            if (!connected) {
                return@ensureConnected ErrorEvent.instance
            }
            val pdResult = manager.queryProductDetails()

            // Each callback completes a deferred that is awaited before the next query starts, so
            // the queries run one after another.
            val purchasesDeferred = CompletableDeferred<PurchasesResult>()
            val purchaseParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            manager.billingClient.queryPurchasesAsync(purchaseParams) { billingResult, purchaseList ->
                purchasesDeferred.complete(PurchasesResult(billingResult, purchaseList))
            }
            val purchasesResult = purchasesDeferred.await()

            val historyDeferred = CompletableDeferred<PurchaseHistoryResult>()
            val historyParams = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            manager.billingClient.queryPurchaseHistoryAsync(historyParams) { billingResult, historyList ->
                historyDeferred.complete(PurchaseHistoryResult(billingResult, historyList))
            }
            val historyResult = historyDeferred.await()
            // Results are checked only after all three queries finish, so a failed details query
            // still waits for the other two.
            if (pdResult.billingResult.responseCode != BillingResponseCode.OK ||
                purchasesResult.billingResult.responseCode != BillingResponseCode.OK ||
                historyResult.billingResult.responseCode != BillingResponseCode.OK
            ) {
                return@ensureConnected ErrorEvent.instance
            }
            val purchases = purchasesResult.purchasesList
            manager.handlePurchases(purchases)
            val subscriptions =
                pdResult.productDetailsList?.mapNotNull { details ->
                    val state =
                        if (purchases.any { it.products.contains(details.productId) }) {
                            Subscription.State.OWNED
                        } else {
                            Subscription.State.AVAILABLE
                        }
                    // Products whose mapping returns null are dropped, and a null details list
                    // gives an empty result.
                    details.toSubscription(state)
                }.orEmpty()
            SubscriptionsSuccess(subscriptions, historyResult.purchaseHistoryRecordList)
        }
}
