/*
 * Holds the chat settings row, registered as view type 0, and sends taps on its root view to the
 * adapter through an ItemClickListener built with code 3.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemChatSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class ChatSettingsViewHolder(
    viewModel: ChatAdapter,
    val binding: ItemChatSettingsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    init {
        with(binding) {
            root.setOnClickListener(
                ItemClickListener(viewModel, 3)
            )
        }
    }
}
