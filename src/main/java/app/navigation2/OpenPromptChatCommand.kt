/*
 * Packs a Prompt and the model-switch flag into a Bundle for the prompt chat destination, which is
 * identified by R.id.openPromptChat.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_prompts.model.Prompt
import commands.NavigationCommand
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenPromptChatCommand(val prompt: Prompt, val isModelSwitchVisible: Boolean) :
    NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Chooses the writer from the declared Prompt class and prefers Parcelable over
            // Serializable; if Prompt has neither, the throw below aborts before the flag is
            // stored.
            if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
                putParcelable("prompt", prompt as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                putSerializable("prompt", prompt as Serializable)
            } else {
                throw UnsupportedOperationException("${Prompt::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isModelSwitchVisible", isModelSwitchVisible)
        }
    }

    override val id: Int
        get() = R.id.openPromptChat

    override fun toString(): String {
        return "OpenPromptChat(prompt=$prompt, isModelSwitchVisible=$isModelSwitchVisible)"
    }
}
