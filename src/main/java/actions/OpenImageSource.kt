/*
 * A navigation direction to R.id.openImageSource that passes place as a String under "place". It
 * defaults to "message_field" when no value is given.
 */
package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import openai.chat.gpt.assistantx.R

data class OpenImageSource(
    val place: String = "message_field",
) : NavDirections {

    override val actionId: Int get() = R.id.openImageSource

    override val arguments: Bundle get() = Bundle().apply {
        putString("place", place)
    }
}
