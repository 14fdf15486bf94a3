/*
 * Receives the submitted text from the input, gives haptic feedback, and passes the string
 * unchanged to the view model's onTextEntered.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatInputTextEntered(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.hapticHelper.performFeedback(fragment.binding.input)

        fragment.viewModel.onTextEntered(text)
    }
}
