/*
 * Lists the store product ids on offer, in a fixed order.
 */
package products

/** The subscription products the app sells. */
object SubscriptionProducts {
    val products = listOf(
        "chat.android.sub.1y_40_2",
        "chat.android.sub.1w_7",
        "chat.android.sub.1w3trial_7",
    )
}
