/*
 * Click handler, taking no arguments, that logs a badge tap and then asks the chat view model to
 * open the creation-limits HTML screen.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import actions.HtmlScreenEffect

class ChatFreeMessageBadgeClick(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.analyticsAdapter.logEvent("messages_badge_tap")

        // Placement.BADGE records where the screen was opened from, and isFirstResult is fixed to
        // false on this path.
        viewModel.dispatchAction(
            HtmlScreenEffect(
                htmlType = HtmlType.CREATION_LIMITS,
                placement = Placement.BADGE,
                isFirstResult = false,
            )
        )
    }
}
