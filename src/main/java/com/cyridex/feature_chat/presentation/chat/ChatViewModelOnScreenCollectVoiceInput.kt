/*
 * Copies each title emitted by the voice input manager's result channel into the state's
 * voiceInput field as it arrives.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.collect

internal suspend fun ChatViewModel.onScreenCollectVoiceInput() {
    voiceInputManager.resultChannel.collect { title ->
        reduce(
            ChatViewModelOnScreenCreated2StateUpdate(title)
        )
    }
}
