/*
 * Attaches click listeners once, when the holder is built: a banner tap calls onBannerClicked, and
 * a chat row's top view and menu button get HistoryItemClickListener kinds 0 and 1, which open the
 * chat or its menu for the row found at click time.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding
import com.cyridex.feature_history.databinding.ItemHistoryPremiumBannerBinding

class HistoryViewHolder(adapter: HistoryAdapter,
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        when (binding) {
            is ItemHistoryPremiumBannerBinding -> binding.root.setOnClickListener {
                adapter.onBannerClicked()
            }
            is ItemHistoryChatBinding -> {
                binding.topView.setOnClickListener(HistoryItemClickListener(adapter, this, 0))
                binding.menuButton.setOnClickListener(HistoryItemClickListener(adapter, this, 1))
            }
        }
    }
}
