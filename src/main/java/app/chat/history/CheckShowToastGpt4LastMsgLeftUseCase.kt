/*
 * Suspending check; true means the last-message toast should be shown.
 */
package app.chat.history

/** Whether to tell a subscriber that one GPT-4 message is left today. */
interface CheckShowToastGpt4LastMsgLeftUseCase {
    suspend operator fun invoke(): Boolean
}
