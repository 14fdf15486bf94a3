/*
 * Defines the actions the paywall page's view model emits to its fragment, together with a
 * JavaScript bridge object. The page calls onInjectData with a string, and the bridge forwards it
 * unchanged to the callback given at construction.
 */
package webviewaction

import android.webkit.JavascriptInterface
import app.base.collectors.ViewAction
import app.paywall.SubscriptionPurchaseEvent
import app.paywall.WebCommand
import com.cyridex.lib_billing.Subscription

/** What the paywall page's view model asks its fragment to do. */
interface HtmlWebViewAction : ViewAction

/** Loads the command's url (a page or a javascript: call) into the web view. */
data class LoadUrl(val url: WebCommand) : HtmlWebViewAction

object NavigateToMainScreen : HtmlWebViewAction

data class OpenExternalLink(val url: String) : HtmlWebViewAction

data class PurchaseItem(
    val statisticAction: SubscriptionPurchaseEvent,
    val subscription: Subscription,
) : HtmlWebViewAction

/** Closes the page and reports to the opener whether the user is now subscribed. */
data class SetSubscriptionResult(val success: Boolean) : HtmlWebViewAction

data class ShowPremiumDialog(val afterClose: Boolean) : HtmlWebViewAction

data class ShowToast(val messageRes: Int) : HtmlWebViewAction

/** The JavaScript bridge the page calls as WebViewDataInterface.onInjectData(json). */
class WebViewDataInterface(private val onData: (String) -> Unit) {
    /**
     * Only methods carrying this annotation can be called from the page's script. Such calls
     * arrive on a WebView background thread, not the main thread, so the callback must not touch
     * views directly.
     */
    @JavascriptInterface
    fun onInjectData(data: String) {
        onData(data)
    }
}
