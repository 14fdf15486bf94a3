/*
 * Passes a tapped follow-up question and the index of the interaction it came from to the view
 * model unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatRecyclerFollowUpQuestion(private val viewModel: ChatViewModel) : (String, Int) -> Unit {
    override fun invoke(question: String, interactionSourceIndex: Int) {
        viewModel.onFollowUpQuestionClicked(question, interactionSourceIndex)
    }
}
