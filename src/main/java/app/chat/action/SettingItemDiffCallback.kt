/*
 * DiffUtil callback that treats two SettingItem values as the same item, and as unchanged, exactly
 * when their ordinals are equal.
 */
package app.chat.action

import com.cyridex.feature_settings.presentation.SettingItem
import androidx.recyclerview.widget.DiffUtil

object SettingItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
    override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return oldItem.ordinal == newItem.ordinal
    }

    override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return oldItem.ordinal == newItem.ordinal
    }
}
