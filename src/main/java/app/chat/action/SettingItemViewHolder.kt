package app.chat.action

import com.cyridex.feature_settings.databinding.ItemSettingBinding
import r1.v1_2

/**
 * Keeps the binding so the adapter reaches views directly.
 */
class SettingItemViewHolder(val binding: ItemSettingBinding) : v1_2(binding.root)
