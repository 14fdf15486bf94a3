/*
 * Handles a confirmed single-chat deletion: it deletes the chat by id, logs an analytics event,
 * then reloads the history list.
 */
package com.cyridex.feature_history.presentation

/**
 * на вход приходит подтверждение удаления чата
 */
class DeleteConfirmed(private val viewModel: HistoryViewModel, private val chatId: String) {

    suspend operator fun invoke() {
        viewModel.deleteChatUseCase.repository.deleteChat(chatId)

        viewModel.analyticsAdapter.logEvent("history_delete")

        viewModel.loadHistory()
    }
}
