/*
 * Runs the store purchase for a subscription and, on success, tracks two analytics events and
 * tells the view that the purchase completed. Cancelled and error results are only logged at debug
 * level. In every outcome, purchaseStarted is reset to false once the result has been handled,
 * which allows a new purchase to begin.
 */
package com.cyridex.feature_html_webview.presentation

import events.AnalyticsEvent
import android.app.Activity
import app.billing.model.CancelledState as BuyResultCancelled
import app.billing.model.ErrorState as BuyResultError
import app.billing.model.PurchaseSuccess as BuyResultSuccess
import com.cyridex.lib_billing.Subscription
import app.util.buildSubscriptionEvent
import logging.LoggerHolder
import webview.PurchaseCompleted
import app.paywall.SubscriptionPurchaseEvent

internal suspend fun HtmlWebViewViewModel.makePurchase(
    activity: Activity,
    subscription: Subscription,
    subscriptionPurchaseEvent: SubscriptionPurchaseEvent,
) {
    when (buySubscriptionUseCase(activity, subscription)) {
        is BuyResultSuccess -> {
            val htmlType = HtmlWebViewViewModel.resolveHtmlType(savedStateHandle)
            // Embedded banners get "_nat" appended to the placement, so a placement of "x" is
            // reported as "x_nat". A missing flag counts as not embedded.
            val placementParam = args.placement.value.let { placement ->
                val isEmbedded = savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
                if (isEmbedded) "${placement}_nat" else placement
            }

            val purchaseEvent = AnalyticsEvent("subscription_purchase")
            purchaseEvent.addParam("type", htmlType)
            purchaseEvent.addParam("id", subscriptionPurchaseEvent.bannerId)
            purchaseEvent.addParam("placement", placementParam)
            purchaseEvent.addParam("product_id", subscriptionPurchaseEvent.productId)
            analyticsAdapter.sender.trackEvent(purchaseEvent)

            // Subscriptions with a trial period are reported at price 0.0, and all others at their
            // priceValue.
            val event =
                buildSubscriptionEvent(
                    productId = subscription.id,
                    currency = subscription.currency,
                    price = subscription.priceValue.takeIf { !subscription.hasTrialPeriod }
                        ?: 0.0f,
                )

            analyticsAdapter.sender.trackEvent(event)

            sendAction(PurchaseCompleted)
        }

        is BuyResultCancelled -> LoggerHolder.debug()
        is BuyResultError -> LoggerHolder.debug()
    }
    // This runs after every branch of the when, including success, after PurchaseCompleted has
    // been sent.
    purchaseStarted = false
}
