/*
 * Asks the history screen to open the item menu for chatId.
 */
package app.history

data class ShowItemMenuAction(val chatId: String) : HistoryViewAction()
