/*
 * Suspending call taking the streamed part as a BotAnswer and returning nothing.
 */
package app.chat.history

import com.cyridex.lib_open_ai.client.Message

/** Appends a streamed part of an answer to the stored answer. */
interface AppendBotAnswerUseCase {
    suspend operator fun invoke(answer: Message.BotAnswer)
}
