/*
 * Handles the recognition icon: haptic feedback on the input, then a recognition_icon_tap event,
 * then a navigation action dispatched through the view model.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.NavigateToRecognitionAction

class ChatInputRecognitionClick(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.hapticHelper.performFeedback(fragment.binding.input)
        val viewModel = fragment.viewModel
        viewModel.analyticsAdapter.logEvent("recognition_icon_tap")
        viewModel.dispatchAction(NavigateToRecognitionAction)
    }
}
