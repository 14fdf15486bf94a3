/*
 * Declares the two billing steps as suspending callable interfaces: buying a subscription, which
 * takes the Activity it runs from, and fetching the subscriptions on offer.
 */
package usecase

import android.app.Activity
import app.billing.model.PurchaseResult
import app.billing.model.PurchaseState
import com.cyridex.lib_billing.Subscription

interface BuySubscriptionUseCase {
    suspend operator fun invoke(activity: Activity, subscription: Subscription): PurchaseState
}

interface GetSubscriptionsUseCase {
    suspend operator fun invoke(): PurchaseResult
}
