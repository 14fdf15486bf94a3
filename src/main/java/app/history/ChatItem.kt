/*
 * A chat row for the history list, passing chatId to ChatListItem.
 */
package app.history

data class ChatItem(
    val chatId: String,
    val name: String,
    val formattedDate: String
) : ChatListItem(chatId)
