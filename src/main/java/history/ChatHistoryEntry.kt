package history

/**
 * One chat of the history: its id, its name and the time of its last message.
 */
data class ChatHistoryEntry(
    val date: Long,
    val chatId: String,
    val name: String,
)
