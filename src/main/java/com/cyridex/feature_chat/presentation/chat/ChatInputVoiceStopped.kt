/*
 * Reverses the voice prompt when voice input stops: haptic feedback, then the input hint goes back
 * to the regular chat hint, then the view model is told through onVoiceStopped.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_design.view.ChatInput
import openai.chat.gpt.assistantx.R

class ChatInputVoiceStopped(
    private val fragment: ChatFragment,
    private val input: ChatInput,
) : () -> Unit {
    override fun invoke() {
        fragment.hapticHelper.performFeedback(fragment.binding.input)
        val hint = fragment.getString(R.string.chat_input_hint)
        input.hint = hint
        fragment.viewModel.onVoiceStopped()
    }
}
