package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_dashboard.presentation.PremiumListItem

internal class BindingViewHolder(
    adapter: PremiumListAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click listener is attached once per holder, so rebinding never replaces it. (The
        // steps of ClickDispatcher kind 9, which needs classes of other features.)
        binding.root.setOnClickListener { v ->
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.hapticHelper.performFeedback(v)
            adapter.onItemClicked(adapter.currentList[bindingAdapterPosition] as PremiumListItem)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
