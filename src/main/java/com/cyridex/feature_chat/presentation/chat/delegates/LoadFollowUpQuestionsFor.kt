/*
 * Finds the bot message whose answer id equals the question argument, then collects follow-up
 * questions for that answer and the current chat type into a FollowUpCollector. It returns early,
 * loading nothing, when no such message exists.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.CoroutineScope

internal suspend fun FollowUpViewModelDelegate.loadFollowUpQuestionsFor(
    scope: CoroutineScope,
    question: String
) {
    val questionItem = getState()
        ?.items
        ?.filterIsInstance<BotMessageItem>()
        ?.firstOrNull { it.botAnswer.id == question }
    val answer = questionItem?.botAnswer ?: return
    val userConsumedFollowUpButtons = checkFollowUpChatButtonsConsumedUseCase.storage
        .getBoolean(StorageKey.FOLLOW_UP_BUTTONS_CONSUMED)
    // Buttons are shown only while the stored consumed flag is false.
    val showFollowUpButtons = !userConsumedFollowUpButtons
    val chatType = getState()?.chatType

    getFollowUpQuestionUseCase.getFollowUpQuestions(answer, chatType)
        .collect(FollowUpCollector(this, scope, showFollowUpButtons, answer))
}
