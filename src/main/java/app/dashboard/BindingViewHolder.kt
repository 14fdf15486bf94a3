package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.navigation.ClickDispatcher

class BindingViewHolder(
    adapter: PremiumListAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click listener is attached once per holder, so rebinding never replaces it.
        binding.root.setOnClickListener(ClickDispatcher(9, adapter, this))
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
