/*
 * Describes navigation to the file chat destination: id selects R.id.openFileChat, and toBundle
 * packs textId and the model-switch flag under string keys that the destination must read back.
 */
package app.navigation2

import android.os.Bundle
import commands.NavigationCommand
import openai.chat.gpt.assistantx.R

data class OpenFileChatCommand(val textId: String, val isModelSwitchVisible: Boolean) :
    NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("textId", textId)
            putBoolean("isModelSwitchVisible", isModelSwitchVisible)
        }
    }

    override val id: Int
        get() = R.id.openFileChat

    override fun toString(): String {
        return "OpenFileChat(textId=$textId, isModelSwitchVisible=$isModelSwitchVisible)"
    }
}
