/*
 * Lets ListAdapter pair rows by setting id and rebind a row whenever any field differs, so a
 * selection toggle alone triggers rebinding.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.recyclerview.widget.DiffUtil

object ChatSettingDiffCallback : DiffUtil.ItemCallback<ChatSettingItem>() {
    override fun areItemsTheSame(oldItem: ChatSettingItem, newItem: ChatSettingItem): Boolean {
        return oldItem.chatSetting.id == newItem.chatSetting.id
    }

    override fun areContentsTheSame(oldItem: ChatSettingItem, newItem: ChatSettingItem): Boolean {
        return oldItem == newItem
    }
}
