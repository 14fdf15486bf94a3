/*
 * A state reducer that replaces the history list with the given items and shows the empty-result
 * view exactly when that list is empty.
 */
package com.cyridex.feature_history.presentation

import app.history.ChatListItem
import app.history.HistoryViewState

class HistoryItemsUpdate(private val historyItems: List<ChatListItem>) :
    (HistoryViewState) -> HistoryViewState {
    override fun invoke(oldState: HistoryViewState): HistoryViewState {
        return oldState.copy(
            items = historyItems,
            emptyResultVisible = historyItems.isEmpty()
        )
    }
}
