/*
 * Suspending call taking the whole Message to remove; returns nothing.
 */
package app.chat.history

import com.cyridex.lib_open_ai.client.Message

/** Deletes a message from storage and from the chat's history. */
interface DeleteMessageUseCase {
    suspend operator fun invoke(removedMessage: Message)
}
