package app.history

/**
 * A row of the history list: a chat or the premium banner.
 */
sealed class ChatListItem(val key: String)
