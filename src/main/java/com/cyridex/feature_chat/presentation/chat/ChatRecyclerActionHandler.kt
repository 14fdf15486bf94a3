/*
 * Turns recycler item interactions into a single view model call, passing both the ChatItem and
 * its InteractionType unchanged to onActionClicked.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.presentation.interaction.InteractionType
import actions.ChatItem

class ChatRecyclerActionHandler(private val viewModel: ChatViewModel) : (ChatItem, InteractionType) -> Unit {
    override fun invoke(item: ChatItem, type: InteractionType) {
        viewModel.onActionClicked(item, type)
    }
}
