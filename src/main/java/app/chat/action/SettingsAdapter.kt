/*
 * ListAdapter that shows each SettingItem as a button labelled with its title and reports taps
 * through the constructor callback, with updates diffed by SettingItemDiffCallback.
 */
package app.chat.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_settings.databinding.ItemSettingBinding
import com.cyridex.feature_settings.presentation.SettingItem

class SettingsAdapter(
    private val onItemClickListener: (SettingItem) -> Unit,
) : ListAdapter<SettingItem, SettingItemViewHolder>(SettingItemDiffCallback) {

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.settingButton.setText(item.title)
        // The listener is replaced on every bind, so a recycled holder reports the item bound now,
        // not an earlier one.
        holder.binding.settingButton.setOnClickListener { onItemClickListener(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingItemViewHolder {
        return SettingItemViewHolder(
            ItemSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
