/*
 * Renders chat history rows plus an optional premium banner row, and routes taps to the
 * constructor callbacks. getItemViewType returns a layout id as the view type, onCreateViewHolder
 * inflates the matching binding, HistoryViewHolder attaches the click listeners once per holder,
 * and onBindViewHolder only sets the chat name and date.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dashboard.DiffCallback
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding
import com.cyridex.feature_history.databinding.ItemHistoryPremiumBannerBinding
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R

class HistoryAdapter(
    val hapticHelper: HapticHelper,
    val onBannerClicked: () -> Unit,
    val onItemClicked: (ChatItem) -> Unit,
    val onMenuClicked: (ChatItem) -> Unit,
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The when has no else branch, which compiles only while every ChatListItem subtype is listed,
     * so a new subtype needs its own branch and layout id here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ChatItem -> R.layout.item_history_chat
        is PremiumBannerItem -> R.layout.item_history_premium_banner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewBinding = when (viewType) {
            R.layout.item_history_premium_banner -> ItemHistoryPremiumBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            R.layout.item_history_chat -> ItemHistoryChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ViewBinding { parent }
        }
        return HistoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The cast holds because onCreateViewHolder always returns a HistoryViewHolder.
        when (val binding = (holder as HistoryViewHolder).binding) {
            is ItemHistoryPremiumBannerBinding -> {
                if (item is PremiumBannerItem) {
                    // The banner has no data to bind.
                }
            }

            is ItemHistoryChatBinding -> {
                if (item is ChatItem) {
                    binding.nameTextView.text = item.name
                    binding.timeTextView.text = item.formattedDate
                }
            }
        }
    }

    companion object {
        /**
         * Any two rows of the same class count as the same item, so two ChatItems with different
         * chatIds can be matched as one row whose contents changed.
         */
        private val DIFF_CALLBACK = DiffCallback<ChatListItem>(
            sameItems = { a, b -> a::class == b::class },
        )
    }

}
