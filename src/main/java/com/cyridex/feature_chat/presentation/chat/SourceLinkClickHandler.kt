/*
 * Logs a source_tap analytics event, then dispatches an action that opens the tapped source's URL.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.OpenUrlAction
import websources.ChatFollowUpItem

class SourceLinkClickHandler(private val viewModel: ChatViewModel) : (ChatFollowUpItem, Int) -> Unit {

    override fun invoke(sourceLinkItem: ChatFollowUpItem, position: Int) {
        // The position is logged one-based, so the item at index 0 reports "1".
        viewModel.analyticsAdapter.logEvent(
            "source_tap",
            "position" to (position + 1).toString(),
        )

        viewModel.dispatchAction(OpenUrlAction(sourceLinkItem.source.url))
    }
}
