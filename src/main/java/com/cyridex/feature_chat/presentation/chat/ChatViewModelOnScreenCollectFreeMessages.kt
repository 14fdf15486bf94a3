/*
 * Keeps the state's free message count in step with the interactor's flow, applying one reducer
 * per emitted value.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.collect

internal suspend fun ChatViewModel.onScreenCollectFreeMessages() {
    freeMessagesInteractor.freeMessagesCount.collect { freeMessagesCount ->
        reduce(ChatViewModelOnScreenCreated3StateUpdate(freeMessagesCount))
    }
}
