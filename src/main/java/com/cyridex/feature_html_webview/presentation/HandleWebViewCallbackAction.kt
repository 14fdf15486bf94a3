/*
 * Looks up the store subscription whose id matches the purchase event's product id and sends a
 * PurchaseCommand for it; if the subscription list can't be fetched, it sends a common error
 * message and clears purchaseStarted.
 */
package com.cyridex.feature_html_webview.presentation

import app.billing.model.PurchaseResult as GetSubscriptionsResult
import app.billing.model.SubscriptionsSuccess
import openai.chat.gpt.assistantx.R
import webviewaction.ShowToast as ErrorState
import webviewaction.PurchaseItem as PurchaseCommand
import app.paywall.SubscriptionPurchaseEvent

internal suspend fun HtmlWebViewViewModel.handleWebViewCallbackAction(purchase: SubscriptionPurchaseEvent) {
    when (val result: GetSubscriptionsResult = getSubscriptionsUseCase()) {
        is SubscriptionsSuccess -> {
            // When no store subscription has a matching id, nothing is sent and purchaseStarted
            // keeps its value.
            result.subscriptions.find { it.id == purchase.productId }?.let {
                sendAction(PurchaseCommand(purchase, it))
            }
        }
        else -> {
            sendAction(ErrorState(R.string.common_error))
            purchaseStarted = false
        }
    }
}
