/*
 * Navigates to the image source destination and passes the caller's place string in the Bundle
 * under the "place" key.
 */
package app.navigation2

import android.os.Bundle
import commands.NavigationCommand
import openai.chat.gpt.assistantx.R

data class OpenImageSourceCommand(val place: String) : NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("place", place)
        }
    }

    override val id: Int
        get() = R.id.openImageSource

    override fun toString(): String {
        return "OpenImageSource(place=$place)"
    }
}
