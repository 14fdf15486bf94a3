/*
 * Shows chat settings as selectable buttons in a ListAdapter diffed by ChatSettingDiffCallback,
 * handing each new holder the adapter itself so that taps reach onItemClick. Binding labels a
 * length with its title resource and a tone with its emoji, a space and its title, then marks the
 * button selected.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_chat_settings_dialog.databinding.ItemChatSettingBinding
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

class ChatSettingsAdapter(val onItemClick: (ChatSettingItem) -> Unit) :
    ListAdapter<ChatSettingItem, ChatSettingViewHolder>(ChatSettingDiffCallback) {

    override fun onBindViewHolder(holder: ChatSettingViewHolder, position: Int) {
        val item = getItem(position)

        val button = holder.binding.button
        when (val chatSetting = item.chatSetting) {
            is ResponseLength -> {
                button.setText(chatSetting.titleRes())
            }
            is ResponseTone -> {
                button.text =
                    "${chatSetting.emoji} ${button.context.getString(chatSetting.titleRes())}"
            }
        }
        // This is set on every bind because reused holders would otherwise keep an earlier row's
        // selection.
        button.isSelected = item.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSettingViewHolder {
        val binding = ItemChatSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ChatSettingViewHolder(this, binding)
    }
}
