/*
 * Opens the query chat destination with a query string and two flags, sendText and
 * isModelSwitchVisible, each stored in the Bundle under its property name.
 */
package app.navigation2

import android.os.Bundle
import commands.NavigationCommand
import openai.chat.gpt.assistantx.R

data class OpenQueryChatCommand(
    val query: String,
    val sendText: Boolean,
    val isModelSwitchVisible: Boolean
) : NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("query", query)
            putBoolean("sendText", sendText)
            putBoolean("isModelSwitchVisible", isModelSwitchVisible)
        }
    }

    override val id: Int
        get() = R.id.openQueryChat

    /**
     * The label drops the Command suffix, matching the toString output of the other navigation
     * commands here.
     */
    override fun toString(): String {
        return "OpenQueryChat(query=$query, sendText=$sendText, isModelSwitchVisible=$isModelSwitchVisible)"
    }
}
