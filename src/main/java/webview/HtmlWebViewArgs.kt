package webview

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import webviewaction.HtmlWebViewAction

/** Which page the paywall shows and where it was opened from. */
data class HtmlWebViewArgs(
    val htmlType: HtmlType,
    val placement: Placement,
)

/** A purchase from the page went through. */
object PurchaseCompleted : HtmlWebViewAction
