/*
 * Forwards a source-link tap to the adapter after playing haptic feedback on the holder's root
 * view.
 */
package com.cyridex.feature_chat.presentation.chat

import websources.ChatFollowUpItem
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl

internal class BotMessageSourceLinkClick(
    private val adapter: ChatAdapter,
    private val holder: BotMessageViewHolder,
) : Function2<ChatFollowUpItem, Int, Unit> {

    override fun invoke(item: ChatFollowUpItem, position: Int) {
        (adapter.hapticHelper as ChatHapticHelperImpl).performFeedback(holder.binding.root)

        // The position passed on is the caller's argument, not the holder's adapter position.
        adapter.onSourceLinkClicked(item, position)
    }

}
