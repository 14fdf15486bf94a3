/*
 * Starts up ChatViewModel: applies the chat arguments, logs chat_open and bumps a stored session
 * counter.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_storage.storage.StorageKey

/**
 * Инициализация ViewModel: установка аргументов чата, логирование открытия и счётчик сессий.
 */
internal class ViewModelInitJob(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        viewModel.setArgs(viewModel.chatArgs)

        // Runs after setArgs, so the source is read from the updated state.
        viewModel.analyticsAdapter.logEvent(
            "chat_open",
            "source" to viewModel.state.value.chatType.analyticsName,
        )

        with(viewModel.chatNavigator) {
            // A missing counter reads as 0, so the first session stores 1.
            val sessionNumber = keyValueStorage.get(StorageKey.CHAT_SESSION, 0L)
            keyValueStorage.put(StorageKey.CHAT_SESSION, sessionNumber + 1)
        }
    }
}
