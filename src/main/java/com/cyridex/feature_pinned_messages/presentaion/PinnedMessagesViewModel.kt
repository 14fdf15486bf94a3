/*
 * Drives the pinned-messages screen. On creation it loads pinned messages, keeps only user
 * requests and bot answers, and publishes them as the view state, with bot text parsed from
 * markdown first. Unpinning everything takes two steps: unpinAll logs the tap and asks the screen
 * to confirm, then onUnpinAllConfirmed logs again, clears the stored pins and empties the list.
 * Tapping an item sends its message back to the chat.
 */
package com.cyridex.feature_pinned_messages.presentaion

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.launch
import markdown.MarkdownParser
import pinnedmessages.BackToChatAction
import pinnedmessages.PinnedBotMessageItem
import pinnedmessages.PinnedItem
import pinnedmessages.PinnedMessagesViewState
import pinnedmessages.PinnedUserMessageItem
import pinnedmessages.ShowUnpinAllConfirmation
import pinnedusecases.ClearPinnedMessagesUseCase
import pinnedusecases.GetPinnedMessagesUseCase

class PinnedMessagesViewModel(
    private val getPinnedMessagesUseCase: GetPinnedMessagesUseCase,
    private val clearPinnedMessagesUseCase: ClearPinnedMessagesUseCase,
    private val markdownParser: MarkdownParser,
    private val analyticsAdapter: AnalyticsLogger
) : BaseViewModel() {

    override fun initialState(): ViewState {
        // The list stays empty until the load started in onScreenCreated finishes.
        return PinnedMessagesViewState(items = emptyList())
    }

    override fun onScreenCreated() {
        viewModelScope.launch {
            // Each message kind mapped to null is dropped by mapNotNull, so only user requests and
            // bot answers are shown.
            val items = getPinnedMessagesUseCase.getPinnedMessages().mapNotNull { message ->
                when (message) {
                    is Message.UserRequest -> PinnedUserMessageItem(message = message)

                    is Message.BotAnswer -> PinnedBotMessageItem(
                        message = message,
                        spannedText = markdownParser.parse(text = message.text).spannedText
                    )

                    is Message.SystemRequest,
                    is Message.FileMessage,
                    is Message.AnalyticsAnswer,
                    is Message.OperationAnswer,
                    is Message.WebSourcesAnswer -> null
                }
            }
            // The state is replaced only after the whole list is mapped, so the screen goes from
            // the empty list straight to the full one.
            updateState {
                PinnedMessagesViewState(items)
            }
        }
    }

    fun onUnpinAllConfirmed() {
        viewModelScope.launch {
            analyticsAdapter.logEvent("unpin_all_messages_done")
            // The state is emptied only after this call returns, so if it throws, the list is left
            // as it was.
            clearPinnedMessagesUseCase.clearPinnedMessages()
            updateState {
                PinnedMessagesViewState(items = emptyList())
            }
        }
    }

    fun unpinAll() {
        analyticsAdapter.logEvent("unpin_all_tap")
        // Nothing is cleared here; the screen must confirm and then call onUnpinAllConfirmed.
        sendAction(ShowUnpinAllConfirmation)
    }

    /** Opens the chat of the tapped message. */
    fun onItemClick(item: PinnedItem) {
        sendAction(BackToChatAction(item.message))
    }

}
