package app.history

import android.view.View

class HistoryItemClickListener(
    private val adapter: HistoryAdapter,
    private val holder: HistoryViewHolder,
    private val kind: Int
) : View.OnClickListener {
    // 0 opens the chat, any other value opens the item menu.
    override fun onClick(v: View) {
        // kind is fixed by the holder; the row comes from bindingAdapterPosition at click time.
        when(kind) {
            0 -> (adapter.currentList.getOrNull(holder.bindingAdapterPosition) as? ChatItem)?.let {
                adapter.hapticHelper.performFeedback(v)
                adapter.onItemClicked(it)
            }
            else -> (adapter.currentList.getOrNull(holder.bindingAdapterPosition) as? ChatItem)?.let {
                adapter.hapticHelper.performFeedback(v)
                adapter.onMenuClicked(it)
            }
        }
    }
}
