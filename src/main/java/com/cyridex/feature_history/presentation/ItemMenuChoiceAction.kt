/*
 * Handles a choice from the chat menu sheet: it logs the choice, waits briefly, then asks the view
 * model to show the rename or delete dialog for the chat's title.
 */
package com.cyridex.feature_history.presentation

import app.history.ShowDeleteDialogAction
import app.history.ShowRenameDialogAction
import kotlinx.coroutines.delay

/**
 * обработка действия пользователя из шторки с меню чата
 */
class ItemMenuChoiceAction(
    private val viewModel: HistoryViewModel,
    private val choice: ItemMenuChoice,
    private val chatTitle: String
) {

    suspend operator fun invoke() {

        // Logging happens before the delay, so the event is still recorded if the coroutine is
        // cancelled during the pause.
        viewModel.analyticsAdapter.logEvent(
            "select_action_history_chat",
            "type" to choice.analyticsName
        )

        // пауза 200 мс перед показом диалога
        delay(200)

        when (choice) {
            ItemMenuChoice.RENAME ->
                viewModel.sendAction(ShowRenameDialogAction(chatTitle))
            ItemMenuChoice.DELETE ->
                viewModel.sendAction(ShowDeleteDialogAction(chatTitle))
        }
    }
}
