/*
 * Logs a tap on a follow-up question, numbered from one (index 0 is logged as n = 1), then sends
 * that question as text.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.onFollowUpQuestionClicked(index: Int, question: String) {
    analyticsAdapter.logEvent(
        "follow_up_questions_tap",
        "n" to (index + 1).toString()
    )
    onTextEntered(question)
}
