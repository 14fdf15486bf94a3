/*
 * ListAdapter that renders pinned user and bot messages, diffed with PinnedMessageDiffCallback.
 * getItemViewType returns a layout id and onCreateViewHolder switches on the same ids to inflate
 * the matching binding. onBindViewHolder then fills in the text. Clicks go through the holder's
 * listeners back to the onItemClick lambda.
 */
package pinnedmessages

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.cyridex.feature_pinned_messages.databinding.ItemPinnedBotMessageBinding
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedUserMessageBinding

import app.dashboard.FallbackViewHolder

import openai.chat.gpt.assistantx.R

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class PinnedMessagesAdapter(
    val onItemClick: (item: PinnedItem) -> Unit,
) : ListAdapter<PinnedItem, PinnedMessageViewHolder>(
    PinnedMessageDiffCallback.instance,
) {

    /**
     * This when compiles without an else only because PinnedItem's subclasses are limited to these
     * two.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PinnedUserMessageItem -> R.layout.item_pinned_user_message
            is PinnedBotMessageItem -> R.layout.item_pinned_bot_message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinnedMessageViewHolder {
        val binding: ViewBinding = when (viewType) {
            R.layout.item_pinned_user_message -> ItemPinnedUserMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            // This branch returns its own holder early, so only bot rows get LinkMovementMethod,
            // which lets link spans in the Spanned text respond to taps.
            R.layout.item_pinned_bot_message -> {
                val bind = ItemPinnedBotMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                bind.messageTextView.movementMethod = LinkMovementMethod()
                return PinnedMessageViewHolder(this, bind)
            }
            else -> FallbackViewHolder(parent, 4)
        }

        return PinnedMessageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PinnedMessageViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is PinnedUserMessageItem -> {
                // If a recycled holder's binding does not match the item type, the row is left
                // unbound instead of being cast wrongly.
                if (holder.binding !is ItemPinnedUserMessageBinding) return
                // User rows show the raw message text, while bot rows show the prepared Spanned.
                holder.binding.messageTextView.text = item.message.text
            }
            is PinnedBotMessageItem -> {
                if (holder.binding !is ItemPinnedBotMessageBinding) return
                holder.binding.messageTextView.text = item.spannedText
            }
        }
    }
}
