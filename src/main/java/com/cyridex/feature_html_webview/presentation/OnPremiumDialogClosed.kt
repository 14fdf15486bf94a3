package com.cyridex.feature_html_webview.presentation

import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay
import webview.ClosePremiumDialog
import webview.ShowPremiumDialog

internal suspend fun HtmlWebViewViewModel.onPremiumDialogClosed() {
    // Waits 200 ms, then closes the dialog for onboarding or shows it again with true for every
    // other type.
    delay(200L)

    args.htmlType.let { htmlType ->
        when (htmlType) {
            HtmlType.ONBOARDING -> send(ClosePremiumDialog)
            else -> send(ShowPremiumDialog(true))
        }
    }
}
