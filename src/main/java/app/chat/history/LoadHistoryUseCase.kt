/*
 * Suspending call that loads one chat by id into a LoadHistoryResult.
 */
package app.chat.history

/** Loads a stored chat into the history that the next requests are sent with. */
interface LoadHistoryUseCase {
    suspend operator fun invoke(chatId: String): LoadHistoryResult
}
