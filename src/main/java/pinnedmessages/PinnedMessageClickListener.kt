package pinnedmessages

import android.view.View

class PinnedMessageClickListener(
    private val adapter: PinnedMessagesAdapter,
    private val holder: PinnedMessageViewHolder,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All four type values run the same call, so message-text and back-to-chat taps behave
        // alike.
        when (type) {
            0 -> adapter.onItemClick.invoke(adapter.l(holder.c()))
            1 -> adapter.onItemClick.invoke(adapter.l(holder.c()))
            2 -> adapter.onItemClick.invoke(adapter.l(holder.c()))
            else -> adapter.onItemClick.invoke(adapter.l(holder.c()))
        }
    }
}
