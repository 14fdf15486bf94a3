/*
 * Navigates with the openRenameChat action, building a new arguments Bundle on each read that
 * holds chatId under the "chatId" key.
 */
package app.history

import android.os.Bundle
import androidx.navigation.NavDirections
import openai.chat.gpt.assistantx.R

data class OpenRenameChat(val chatId: String) : NavDirections {

    override val actionId: Int
        get() = R.id.openRenameChat

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("chatId", chatId)
        }
}
