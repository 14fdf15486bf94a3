/*
 * A state update that writes chatType, isModelSwitchVisible from the chat arguments and the image
 * settings into ChatViewState. All other fields keep their values.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatFragmentArgs
import actions.ChatViewState
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_image_settings.model.ImageSettings
import kotlin.jvm.internal.Ref

/**
 * Создаёт лямбду-апдейт состояния для [ChatViewModel.setState], которая устанавливает chatType,
 * isModelSwitchVisible и imageSettings из аргументов чата и resolved image settings.
 */
internal class SetArgsChatTypeUpdate(
    private val chatType: ChatType?,
    private val args: ChatFragmentArgs,
    private val imageSettings: ImageSettings?,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        // A null chatType makes the update throw UninitializedPropertyAccessException before any
        // state is built, while a null imageSettings is stored as it is.
        return state.copy(
            chatType = chatType
                ?: throw UninitializedPropertyAccessException("lateinit property chatType has not been initialized"),
            isModelSwitchVisible = args.isModelSwitchVisible,
            imageSettings = imageSettings,
        )
    }
}
