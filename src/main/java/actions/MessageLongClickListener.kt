/*
 * Long-press handler for a bot message row that looks up the row's current adapter item and passes
 * it to the adapter's long-click callback.
 */
package actions

import android.view.View
import com.cyridex.feature_chat.presentation.chat.BotMessageViewHolder
import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import androidx.recyclerview.widget.RecyclerView

internal class MessageLongClickListener(
    private val viewModel: ChatAdapter,
    private val holder: BotMessageViewHolder,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // A holder that is not bound to a position leaves the long press unconsumed.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return false
        // Items that are not a ChatItem also yield false.
        return (viewModel.getItem(holder.bindingAdapterPosition) as? ChatItem)?.let { item ->
            viewModel.onItemLongClicked(item)
        } ?: false
    }
}
