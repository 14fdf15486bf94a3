/*
 * A state reducer that selects GptModel.GPT35 and copies all other fields, so applying it twice
 * gives the same state.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import com.cyridex.feature_chat.domain.models.GptModel

internal object SwitchToGpt35State : (ChatViewState) -> ChatViewState {
    override fun invoke(chatViewState: ChatViewState): ChatViewState {
        return chatViewState.copy(gptModel = GptModel.GPT35)
    }
}
