/*
 * Asks the history screen to show the rename dialog for chatId.
 */
package app.history

data class ShowRenameDialogAction(val chatId: String) : HistoryViewAction()
