/*
 * Gives haptic feedback on the input view and logs a clear event; it does not clear any text
 * itself.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatInputClearClick(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.hapticHelper.performFeedback(fragment.binding.input)
        fragment.viewModel.analyticsAdapter.logEvent("clear_message")
    }
}
