/*
 * One instance is created for each clickable view in PinnedMessageViewHolder. On a click it reads
 * the holder's current adapter position and passes the item at that position to the adapter's
 * onItemClick. Every type branch makes the same call.
 */
package pinnedmessages

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PinnedMessageClickListener(
    private val adapter: PinnedMessagesAdapter,
    private val holder: PinnedMessageViewHolder,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // While a holder is being removed or the list is recomputed the position is NO_POSITION,
        // and indexing currentList with it would throw.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (type) {
            0 -> adapter.onItemClick.invoke(adapter.currentList[holder.bindingAdapterPosition])
            1 -> adapter.onItemClick.invoke(adapter.currentList[holder.bindingAdapterPosition])
            2 -> adapter.onItemClick.invoke(adapter.currentList[holder.bindingAdapterPosition])
            else -> adapter.onItemClick.invoke(adapter.currentList[holder.bindingAdapterPosition])
        }
    }
}
