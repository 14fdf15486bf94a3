/*
 * Handles the confirmed deletion of all chats: it deletes them through the repository, logs an
 * analytics event, then reloads the history.
 */
package com.cyridex.feature_history.presentation

/**
 * на вход приходит подтверждение удаления всех чатов
 */
class DeleteAllConfirmed(private val viewModel: HistoryViewModel) {

    suspend operator fun invoke() {
        viewModel.deleteAllChatsUseCase.repository.deleteAllChats()

        viewModel.analyticsAdapter.logEvent("history_delete_all_confirmed")

        viewModel.loadHistory()
    }
}
