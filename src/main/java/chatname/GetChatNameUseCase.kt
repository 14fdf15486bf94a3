/*
 * Declares the suspending lookup of a chat's display name.
 */
package chatname

/** The name a chat shows in history; empty when the chat has none. */
interface GetChatNameUseCase {
    suspend operator fun invoke(chatId: String): String
}
