/*
 * Passes the chosen GptModel straight to the view model's gpt4Delegate, with no analytics or
 * feedback of its own.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.GptModel

class ChatModelSwitch(private val fragment: ChatFragment) : (GptModel) -> Unit {
    override fun invoke(model: GptModel) {
        fragment.viewModel.gpt4Delegate.onModelSelected(model)
    }
}
