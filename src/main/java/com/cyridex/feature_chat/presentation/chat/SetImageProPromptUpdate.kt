package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import com.cyridex.lib_prompts.model.ImageProPrompt
import mappers.mapImageProPrompt

/**
 * Создаёт лямбду-апдейт состояния для [ChatViewModel.setState], которая сохраняет загруженный image pro prompt.
 */
internal class SetImageProPromptUpdate(
    private val prompt: ImageProPrompt,
) : (ChatViewState) -> ChatViewState {
    /**
     * Stores the mapped form of the prompt in state, not the raw ImageProPrompt.
     */
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(imageProPrompt = mapImageProPrompt(prompt))
    }
}
