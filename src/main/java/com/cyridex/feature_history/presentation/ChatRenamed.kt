package com.cyridex.feature_history.presentation

/**
 * на вход приходит подтверждение переименования чата
 */
class ChatRenamed(private val viewModel: HistoryViewModel) {

    suspend operator fun invoke() {
        // Reloads the full history to show the renamed chat.
        viewModel.loadHistory()
    }
}
