/*
 * Asks the history screen to open a chat; chatId may be null.
 */
package app.history

data class NavigateToChatAction(val chatId: String?) : HistoryViewAction()
