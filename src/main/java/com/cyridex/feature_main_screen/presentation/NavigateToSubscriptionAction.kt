/*
 * A navigation request to the subscription screen, with paywall type, placement and a success
 * callback that does nothing by default.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.NavigateAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

data class NavigateToSubscriptionAction(
    val htmlType: HtmlType,
    val placement: Placement,
    val onSuccess: () -> Unit = { },
) : NavigateAction()
