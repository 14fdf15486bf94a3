/*
 * Binds a user message row. Its action buttons report to UserMessageActionClick with this holder,
 * and a tap on the not-sent notice reports to chatAdapter through a shared ItemClickListener.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.recyclerview.widget.RecyclerView
import app.chat.state.ChatButtonAdapter
import com.cyridex.feature_chat.databinding.ItemUserMessageBinding
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter
import actions.ItemClickListener

class UserMessageViewHolder(
    chatAdapter: ChatAdapter,
    val binding: ItemUserMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.actionRecycler.run {
            adapter = ChatButtonAdapter(
                itemType = MessageInteractionsAdapter.ItemType.USER,
                onActionClick = UserMessageActionClick(chatAdapter, this@UserMessageViewHolder),
            )
            // No item animator, so changes to the action buttons appear at once instead of
            // animating.
            itemAnimator = null
        }

        // The index tells the shared listener which button it serves.
        binding.notSentTextView.setOnClickListener(
            ItemClickListener(chatAdapter, 6),
        )
    }

    companion object {
        const val viewType = 0
    }
}
