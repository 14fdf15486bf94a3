/*
 * Asks the history screen to show the delete dialog for chatId.
 */
package app.history

data class ShowDeleteDialogAction(val chatId: String) : HistoryViewAction()
