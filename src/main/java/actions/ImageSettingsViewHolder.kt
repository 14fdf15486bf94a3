package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class ImageSettingsViewHolder(
    adapter: ChatAdapter,
    val binding: ItemImageSettingsBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The whole row is clickable; the listener is attached once at construction.
     */
    init {
        binding.rootLayout.setOnClickListener(
            ItemClickListener(
                adapter,
                4
            )
        )
    }
}
