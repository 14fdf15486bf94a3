package com.cyridex.feature_html_webview.presentation

import billing.GetSubscriptionsResult
import app.billing.model.SubscriptionsSuccess
import openai.chat.gpt.assistantx.R
import webview.ErrorState
import webview.PurchaseCommand
import app.paywall.SubscriptionPurchaseEvent

/**
 * A PurchaseCommand is sent only for a product id found among the store subscriptions. An unknown
 * id sends nothing and leaves purchaseStarted as it was.
 */
internal suspend fun HtmlWebViewViewModel.handleWebViewCallbackAction(purchase: SubscriptionPurchaseEvent) {
    when (val result: GetSubscriptionsResult = getSubscriptionsUseCase.getSubscriptions()) {
        is SubscriptionsSuccess -> {
            result.subscriptions.find { it.id == purchase.productId }?.let {
                send(PurchaseCommand(purchase, it))
            }
        }
        else -> {
            // purchaseStarted is reset here only when the subscription lookup fails.
            send(ErrorState(R.string.common_error))
            purchaseStarted = false
        }
    }
}
