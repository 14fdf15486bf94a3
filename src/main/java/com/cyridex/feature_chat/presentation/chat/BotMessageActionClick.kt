package com.cyridex.feature_chat.presentation.chat

import actions.ChatItem
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import androidx.recyclerview.widget.RecyclerView

internal class BotMessageActionClick(
    private val adapter: ChatAdapter,
    private val holder: BotMessageViewHolder,
) : Function1<InteractionType, Unit> {

    override fun invoke(type: InteractionType) {
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        (adapter.hapticHelper as ChatHapticHelperImpl).performFeedback(holder.binding.root)

        // The position is read at click time, so the item matches the current binding; a
        // non-ChatListItem result throws ClassCastException.
        val item = (adapter.getItem(holder.adapterPosition) as ChatItem)

        adapter.onActionClicked(item, type)
    }

}
