/*
 * A state reducer that adds one follow-up question to the chat items. With no FollowUpItem
 * present, it creates one right after the matching bot answer. Otherwise it puts the question at
 * the front of the last FollowUpItem's list, keeping that item in its position.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState
import actions.FollowUpItem
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.CoroutineScope

internal class LoadFollowUpQuestionsState(
    private val scope: CoroutineScope,
    private val question: String,
    private val delegate: FollowUpViewModelDelegate,
    private val isEnabled: Boolean,
    private val answer: Message.BotAnswer,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        val items = state.items
        val followUpItem = items.filterIsInstance<FollowUpItem>().lastOrNull()
        if (followUpItem == null) {
            val item = FollowUpItem(
                timestamp = delegate.currentTimeProvider.currentTimeMillis(),
                questions = listOf(question),
                showButtons = isEnabled,
            )
            val mutableItems = items.toMutableList()
            // If no bot answer matches, indexOfFirst returns -1, so the new item is inserted at
            // index 0, the top of the list.
            val answerIndex = mutableItems.indexOfFirst { it is BotMessageItem && it.botAnswer.id == answer.id }
            // Insert the follow-up item right after the matching bot answer
            mutableItems.add(answerIndex + 1, item)
            return state.copy(
                items = mutableItems.toList(),
            )
        }

        val index = items.indexOf(followUpItem)
        val updatedItems = if (index != -1) {
            items.toMutableList().apply {
                // Adding the copy at index + 1 and then removing index leaves the copy in the old
                // slot. For example, with the old item at 3, the copy goes to 4, then shifts back
                // to 3.
                add(index + 1, followUpItem.copy(questions = listOf(question) + followUpItem.questions))
                removeAt(index)
            }.toList()
        } else {
            items
        }
        return state.copy(
            items = updatedItems
        )
    }
}
