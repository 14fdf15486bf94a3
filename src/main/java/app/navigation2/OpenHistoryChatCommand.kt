/*
 * Carries a chat id and a model-switch flag to the history chat destination; toBundle stores them
 * under the keys "chatId" and "isModelSwitchVisible", so the receiving screen must read the same
 * names.
 */
package app.navigation2

import android.os.Bundle
import commands.NavigationCommand
import openai.chat.gpt.assistantx.R

data class OpenHistoryChatCommand(val chatId: String, val isModelSwitchVisible: Boolean) :
    NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("chatId", chatId)
            putBoolean("isModelSwitchVisible", isModelSwitchVisible)
        }
    }

    override val id: Int
        get() = R.id.openHistoryChat

    override fun toString(): String {
        return "OpenHistoryChat(chatId=$chatId, isModelSwitchVisible=$isModelSwitchVisible)"
    }
}
