/*
 * On a system message tap, logs an info_message_tap event with the type's analytics name and user
 * free, then dispatches an HTML screen effect built from that type.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.HtmlScreenEffect
import actions.SystemMessageItem

class SystemMessageTapHandler(private val viewModel: ChatViewModel) : (SystemMessageItem) -> Unit {

    override fun invoke(systemMessageItem: SystemMessageItem) {
        viewModel.systemMessageDelegate.apply {
            val type = systemMessageItem.type
            analyticsAdapter.logEvent(
                "info_message_tap",
                "type" to type.analyticsName,
                "user" to "free",
            )
            // The type supplies the HTML type and the placement, and its showSubscription flag is
            // passed as isFirstResult.
            dispatchAction(
                HtmlScreenEffect(
                    htmlType = type.htmlType,
                    placement = type.placement,
                    isFirstResult = type.showSubscription,
                ),
            )
        }
    }
}
