package app.chat.action

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding
import com.cyridex.feature_settings.presentation.SettingItem
import r1.p0_2

class SettingsAdapter(
    private val onItemClickListener: (SettingItem) -> Unit,
) : p0_2<SettingItem, SettingItemViewHolder>(SettingItemDiffCallback) {

    override fun e(holder: SettingItemViewHolder, position: Int) {
        val item = l(position)
        holder.binding.settingButton.setText(item.title)
        // The lambda captures the item bound at this position, and rebinding replaces it.
        holder.binding.settingButton.setOnClickListener { onItemClickListener(item) }
    }

    override fun f(
        parent: RecyclerView,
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
