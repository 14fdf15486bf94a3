/*
 * Turns a navigation Bundle into a typed ChatFragmentArgs through fromBundle. Each key is read on
 * its own: a missing string, Prompt or Message key becomes null, and a missing flag becomes false.
 * Prompt and Message must implement Parcelable or Serializable, and this is checked only when
 * their key is present. Setting the class loader first lets those custom types be rebuilt from the
 * Bundle.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the arguments for the chat screen. Four of the fields are Boolean and three are String?,
 * so the constructor call in fromBundle depends on their order and the compiler cannot catch a
 * swap.
 */
data class ChatFragmentArgs(
    val query: String?,
    val sendText: Boolean,
    val prompt: Prompt?,
    val chatId: String?,
    val textId: String?,
    val message: Message?,
    val isModelSwitchVisible: Boolean,
    val withWebSearch: Boolean,
    val withProImageSettings: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // This must run before any get call, so that Prompt and Message values can be
            // unmarshalled with this module's classes. Without it, reading them can fail when the
            // class cannot be found.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            // The containsKey check tells a missing key from a key stored with null. In both cases
            // the result is null.
            val __query: String? = if (bundle.containsKey("query")) {
                bundle.getString("query")
            } else {
                null
            }
            // A missing flag becomes false. For example, a Bundle holding only "query"="hi" and
            // "sendText"=true gives ("hi", true, null, null, null, null, false, false, false).
            val __sendText: Boolean = if (bundle.containsKey("sendText")) {
                bundle.getBoolean("sendText")
            } else {
                false
            }
            val __prompt: Prompt? = if (bundle.containsKey("prompt")) {
                // This type check runs only when "prompt" is present. A Prompt that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException instead of
                // returning args.
                if (Parcelable::class.java.isAssignableFrom(Prompt::class.java) ||
                    Serializable::class.java.isAssignableFrom(Prompt::class.java)
                ) {
                    // The nullable cast accepts a stored null. A value of another type throws
                    // ClassCastException.
                    bundle.get("prompt") as Prompt?
                } else {
                    throw UnsupportedOperationException(
                        Prompt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val __chatId: String? = if (bundle.containsKey("chatId")) {
                bundle.getString("chatId")
            } else {
                null
            }
            val __textId: String? = if (bundle.containsKey("textId")) {
                bundle.getString("textId")
            } else {
                null
            }
            val __message: Message? = if (bundle.containsKey("message")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                    Serializable::class.java.isAssignableFrom(Message::class.java)
                ) {
                    bundle.get("message") as Message?
                } else {
                    throw UnsupportedOperationException(
                        Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val __isModelSwitchVisible: Boolean =
                if (bundle.containsKey("isModelSwitchVisible")) {
                    bundle.getBoolean("isModelSwitchVisible")
                } else {
                    false
                }
            val __withWebSearch: Boolean = if (bundle.containsKey("withWebSearch")) {
                bundle.getBoolean("withWebSearch")
            } else {
                false
            }
            val __withProImageSettings: Boolean =
                if (bundle.containsKey("withProImageSettings")) {
                    bundle.getBoolean("withProImageSettings")
                } else {
                    false
                }
            // The arguments are passed by position and must follow the constructor order.
            return ChatFragmentArgs(
                __query,
                __sendText,
                __prompt,
                __chatId,
                __textId,
                __message,
                __isModelSwitchVisible,
                __withWebSearch,
                __withProImageSettings
            )
        }
    }
}
