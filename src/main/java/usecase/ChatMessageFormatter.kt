/*
 * Builds the settings system message by filling a localized template with the localized titles of
 * the chosen response length and tone.
 */
package usecase

import app.util2.ContextProvider
import com.cyridex.lib_chat_settings.model.ChatSettings
import openai.chat.gpt.assistantx.R

/** The system message text that asks the assistant for the chosen length and tone. */
class ChatMessageFormatter(private val contextProvider: ContextProvider) {
    operator fun invoke(settings: ChatSettings): String {
        val context = contextProvider.context
        // The length title is passed as the first format argument and the tone title as the
        // second, so the template's placeholders must take them in that order.
        return context.getString(
            R.string.chat_settings_system_message,
            context.getString(settings.responseLength.titleRes()),
            context.getString(settings.responseTone.titleRes()),
        )
    }
}
