package com.cyridex.feature_html_webview.presentation

import events.AnalyticsEvent
import android.app.Activity
import billing.BuyResultCancelled
import billing.BuyResultError
import billing.BuyResultSuccess
import app.billing.model.Subscription
import app.util.MiscHelpers
import logging.LoggerHolder
import webview.PurchaseCompleted
import app.paywall.SubscriptionPurchaseEvent

/**
 * purchaseStarted is cleared after every buy result: success, cancel or error.
 */
internal suspend fun HtmlWebViewViewModel.makePurchase(
    activity: Activity,
    subscription: Subscription,
    subscriptionPurchaseEvent: SubscriptionPurchaseEvent,
) {
    when (buySubscriptionUseCase.buy(activity, subscription)) {
        is BuyResultSuccess -> {
            val htmlType = HtmlWebViewViewModel.getAnalyticsType(savedState)
            // Embedded banners get a "_nat" suffix, so placement "chat" becomes "chat_nat". A
            // missing flag counts as not embedded.
            val placementParam = args.placement.value.let { placement ->
                val isEmbedded = savedState.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
                if (isEmbedded) "${placement}_nat" else placement
            }

            // Both analytics events are tracked before PurchaseCompleted is sent.
            val purchaseEvent = AnalyticsEvent("subscription_purchase")
            purchaseEvent.addParam("type", htmlType)
            purchaseEvent.addParam("id", subscriptionPurchaseEvent.bannerId)
            purchaseEvent.addParam("placement", placementParam)
            purchaseEvent.addParam("product_id", subscriptionPurchaseEvent.productId)
            analytics.tracker.track(purchaseEvent)

            // Subscriptions with a trial period report a price of 0.0 instead of their own price.
            val event =
                MiscHelpers.buildSubscriptionEvent(
                    productId = subscription.id,
                    currency = subscription.currency,
                    priceValue = subscription.priceValue.takeIf { !subscription.hasTrialPeriod }
                        ?: 0.0f,
                )

            analytics.tracker.track(event)

            send(PurchaseCompleted)
        }

        is BuyResultCancelled -> LoggerHolder.logger.debug()
        is BuyResultError -> LoggerHolder.logger.error()
    }
    purchaseStarted = false
}
