package repository

/** The saved chats and their messages. */
interface ChatDataRepository {
    suspend fun getChatCount(): Int
}
