/*
 * After a 200 ms pause following the dialog's close, onboarding pages navigate to the main screen,
 * and all other pages show the premium dialog again with true.
 */
package com.cyridex.feature_html_webview.presentation

import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay
import webviewaction.NavigateToMainScreen as ClosePremiumDialog
import webviewaction.ShowPremiumDialog

internal suspend fun HtmlWebViewViewModel.onPremiumDialogClosed() {
    // The delay suspends rather than blocks, so cancelling the coroutine during the wait skips
    // both actions.
    delay(200L)

    args.htmlType.let { htmlType ->
        when (htmlType) {
            HtmlType.ONBOARDING -> sendAction(ClosePremiumDialog)
            else -> sendAction(ShowPremiumDialog(true))
        }
    }
}
