/*
 * Describes navigation to the chat destination as a destination id plus a bundle of three flags.
 */
package promptsselection

import android.os.Bundle
import commands.NavigationCommand
import openai.chat.gpt.assistantx.R

/**
 * Opens a new chat with the given switches: the model switch, web search, pro image settings.
 */
data class OpenPromptsListCommand(
    val isModelSwitchVisible: Boolean = false,
    val webSearch: Boolean = false,
    val imageGeneration: Boolean = false,
) : NavigationCommand {

    /**
     * The bundle keys differ from the property names, so the receiving screen must read
     * "withWebSearch" and "withProImageSettings".
     */
    override fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isModelSwitchVisible", isModelSwitchVisible)
        putBoolean("withWebSearch", webSearch)
        putBoolean("withProImageSettings", imageGeneration)
    }

    override val id: Int
        get() = R.id.openChat
}
