package actions

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

/**
 * Opens the html (subscription) screen of the type for the placement.
 */
data class HtmlScreenEffect(
    val htmlType: HtmlType,
    val placement: Placement,
    val isFirstResult: Boolean,
) : ChatAction()
