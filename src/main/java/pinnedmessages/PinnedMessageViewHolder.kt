/*
 * Holds a pinned row's binding and wires its click listeners once, at construction. For a user
 * layout or a bot layout it attaches listeners to both the message text and the back-to-chat
 * button. Each listener gets this holder rather than a position, so the item is looked up at click
 * time and stays correct after the list shifts.
 */
package pinnedmessages

import androidx.viewbinding.ViewBinding

import com.cyridex.feature_pinned_messages.databinding.ItemPinnedBotMessageBinding
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedUserMessageBinding

import androidx.recyclerview.widget.RecyclerView

class PinnedMessageViewHolder(
    adapter: PinnedMessagesAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Any other binding type gets no click listeners.
        when (binding) {
            is ItemPinnedUserMessageBinding -> {
                // The type codes 0 to 3 differ per view, but PinnedMessageClickListener handles
                // them all the same way.
                binding.messageTextView.setOnClickListener(
                    PinnedMessageClickListener(
                        adapter,
                        this,
                        0,
                    ),
                )
                binding.backToChatButton.setOnClickListener(
                    PinnedMessageClickListener(
                        adapter,
                        this,
                        1,
                    ),
                )
            }
            is ItemPinnedBotMessageBinding -> {
                binding.messageTextView.setOnClickListener(
                    PinnedMessageClickListener(
                        adapter,
                        this,
                        2,
                    ),
                )
                binding.backToChatButton.setOnClickListener(
                    PinnedMessageClickListener(
                        adapter,
                        this,
                        3,
                    ),
                )
            }
        }
    }
}
