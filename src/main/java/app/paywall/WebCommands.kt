/*
 * Models what the paywall web page and the app exchange. The app drives the page with commands.
 * The page sends statistics callbacks and link actions, and it offers product options.
 */
package app.paywall

/** A url the page is driven with: a page to load or a javascript: call. */
interface WebCommand {
    val url: String

    /**
     * Returns url unchanged unless an implementation overrides it with another form.
     */
    fun toUrl(): String = url
}

/** A statistics callback from the page. */
abstract class WebCallbackEvent

data class SubscriptionPurchaseEvent(val bannerId: String, val productId: String) : WebCallbackEvent()

data class SubscriptionTapProductEvent(val bannerId: String, val productId: String) : WebCallbackEvent()

data class UnknownStatisticEvent(val eventName: String) : WebCallbackEvent()

data class OpenPathAction(val path: String, val popup: String)

data class OpenUrlAction(val url: String)

data class UnknownUrlAction(val url: String)

/** A product offered on the page. */
sealed interface ProductOption {
    val productId: String
    val duration: Int
    val durationType: String
    val price: String
    val ratedPrice: String?
    val durationRate: Float?
}
