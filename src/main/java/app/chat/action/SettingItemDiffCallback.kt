package app.chat.action

import com.cyridex.feature_settings.presentation.SettingItem
import r1.x_2

object SettingItemDiffCallback : x_2<SettingItem>() {
    override fun b(oldItem: SettingItem, newItem: SettingItem): Boolean {
        // Both checks compare only ordinal, so content changes never trigger a rebind.
        return oldItem.ordinal == newItem.ordinal
    }

    override fun d(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return oldItem.ordinal == newItem.ordinal
    }
}
