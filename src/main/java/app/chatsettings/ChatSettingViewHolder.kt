/*
 * Holds one inflated setting button and sends its taps to the adapter's click callback with that
 * row's current item.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat_settings_dialog.databinding.ItemChatSettingBinding

class ChatSettingViewHolder(
    adapter: ChatSettingsAdapter,
    val binding: ItemChatSettingBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.button.setOnClickListener {
            val position = bindingAdapterPosition
            // Ignores taps while the row has no adapter position, such as during removal.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClick(adapter.currentList[position])
            }
        }
    }
}
