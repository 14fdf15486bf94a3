/*
 * RecyclerView holder that keeps the inflated ItemSettingBinding and uses its root view.
 */
package app.chat.action

import com.cyridex.feature_settings.databinding.ItemSettingBinding
import androidx.recyclerview.widget.RecyclerView

class SettingItemViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)
