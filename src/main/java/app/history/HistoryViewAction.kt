package app.history

import app.base.collectors.ViewAction

/**
 * What the history screen is asked to do.
 */
sealed class HistoryViewAction : ViewAction

/** Asks to confirm deleting every chat. */
data object ShowDeleteAllDialogAction : HistoryViewAction()
