/*
 * Holds the file message row, wiring its text to an ItemClickListener with code 7 and this holder,
 * and giving its action list an adapter built from the chat adapter's file action callback.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import app.fileactions.FileActionAdapter
import com.cyridex.feature_chat.databinding.ItemFileMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class FileMessageViewHolder(
    adapter: ChatAdapter,
    val binding: ItemFileMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        internal const val VIEW_TYPE = 0
    }

    /**
     * Runs once, when the holder is created, not on each bind.
     */
    init {
        binding.textView.setOnClickListener(ItemClickListener(adapter, 7, this))
        binding.actionRecycler.adapter = FileActionAdapter(adapter.onFileActionClicked)
    }
}
