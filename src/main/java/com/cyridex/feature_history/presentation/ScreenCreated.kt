package com.cyridex.feature_history.presentation

/**
 * проверка баннера и загрузка истории
 */
class ScreenCreated(private val viewModel: HistoryViewModel) {

    suspend operator fun invoke() {
        // The banner is checked before history is loaded.
        viewModel.checkBanner()
        viewModel.loadHistory()
    }
}
