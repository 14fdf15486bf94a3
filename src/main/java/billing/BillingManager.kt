/*
 * Declares the billing contract used by the app. It offers a stream of purchase updates and a
 * suspending subscription lookup. Its suspending purchase needs the current activity.
 */
package billing

import android.app.Activity
import app.billing.model.LifecycleAwareObserver
import app.billing.model.PurchaseResult
import app.billing.model.PurchaseState
import com.cyridex.lib_billing.Subscription
import kotlinx.coroutines.flow.Flow

/** Play Billing behind the app: loads the subscriptions and buys one. */
interface BillingManager : LifecycleAwareObserver {
    fun getPurchaseUpdated(): Flow<PurchaseState>

    suspend fun getSubscriptions(): PurchaseResult

    suspend fun buySubscription(activity: Activity, subscription: Subscription): PurchaseState
}
