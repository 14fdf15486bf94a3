/*
 * Handles a dialog button click by action code: code 0 regenerates the image of a chat bot
 * message, and any other code passes a string payload to the history screen.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ChatItem
import android.content.DialogInterface
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.lib_base.presentation.BaseFragment

class ChatDialogClickListener<P : Any>(
    private val fragment: BaseFragment,
    private val payload: P,
    private val action: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        when (action) {
            // Regenerates the image of a bot message.
            0 -> {
                // These casts throw ClassCastException if the fragment or payload does not match
                // the action; for code 0 a chat item that is not a bot message is ignored.
                val chatFragment = fragment as ChatFragment
                val chatMessageItem = payload as ChatItem
                with(chatFragment.viewModel) {
                    if (chatMessageItem is BotMessageItem) {
                        imagesDelegate.visualize(
                            chatMessageItem = chatMessageItem,
                            onError = ::processError,
                        )
                    }
                }
            }
            else -> {
                (fragment as HistoryFragment).onDialogConfirmed(payload as String)
            }
        }
    }
}
