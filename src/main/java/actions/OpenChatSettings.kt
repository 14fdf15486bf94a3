/*
 * A navigation direction to R.id.openChatSettings that passes chatSettings under the key
 * "chatSettings". The arguments getter builds a new Bundle on every read.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_chat_settings.model.ChatSettings
import androidx.navigation.NavDirections
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenChatSettings(
    val chatSettings: ChatSettings,
) : NavDirections {

    override val actionId: Int get() = R.id.openChatSettings

    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            putParcelable("chatSettings", chatSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            putSerializable("chatSettings", chatSettings as Serializable)
        } else {
            throw UnsupportedOperationException(
                ChatSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
