/*
 * Routes a click on a chat row to the ChatAdapter callback chosen by the kind fixed at
 * construction. Kinds 0 to 6 call their callback with no item, and kinds 1 and 2 differ only in
 * the flag they pass. Any kind outside 0 to 6 looks up the clicked row's item through holder and
 * picks the callback by the item's type.
 */
package actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

/**
 * One click listener for the chat rows; kind picks the adapter callback. Kinds 7 and 8 read the
 * item of the holder's row.
 */
class ItemClickListener(
    private val adapter: ChatAdapter,
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder? = null,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onStopGeneratingClicked()
            1 -> adapter.onFollowUpSettingsButtonClicked(false)
            2 -> adapter.onFollowUpSettingsButtonClicked(true)
            3 -> adapter.onChatSettingsBadgeClicked()
            4 -> adapter.onImageSettingsBadgeClicked()
            5 -> adapter.onStopSearchClicked()
            6 -> adapter.onUnsentMessageClicked()
            else -> {
                // Read at click time so it matches the row's current place; without a holder the
                // click is ignored.
                val position = holder?.bindingAdapterPosition ?: return
                // A row no longer bound to a position, for example during its removal, is ignored
                // too.
                if (position == RecyclerView.NO_POSITION) return
                // Only FileMessageItem and SystemMessageItem react. A
                // GPT4_PRO_DAILY_MESSAGES_LIMIT system message goes to
                // onSystemSwitchToGpt35Clicked without the item, and any other type goes to
                // onSystemSubscribeClicked with it.
                when (val item = adapter.getItem(position)) {
                    is FileMessageItem -> adapter.onFileMessageClicked(item)
                    is SystemMessageItem ->
                        if (item.type == com.cyridex.feature_chat.domain.models.SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT) {
                            adapter.onSystemSwitchToGpt35Clicked()
                        } else {
                            adapter.onSystemSubscribeClicked(item)
                        }
                }
            }
        }
    }
}
