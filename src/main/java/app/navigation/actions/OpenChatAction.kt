/*
 * Describes navigation to the openChat destination carrying one Message. Each read of arguments
 * builds a new Bundle that stores the message under "message", as Parcelable if Message implements
 * it, else as Serializable, and otherwise throws UnsupportedOperationException.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_open_ai.client.Message
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenChatAction(
    val message: Message,
) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.openChat
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a Message that implements both goes in as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
                result.putParcelable("message", message as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
                result.putSerializable("message", message as Serializable)
            } else {
                throw UnsupportedOperationException(Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "OpenChat(message=$message)"
    }
}
