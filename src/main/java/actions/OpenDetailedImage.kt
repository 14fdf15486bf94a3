/*
 * A navigation direction to R.id.openDetailedImage that passes imageUrl as a String under
 * "imageUrl". Each read of arguments builds a new Bundle.
 */
package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import openai.chat.gpt.assistantx.R

data class OpenDetailedImage(
    val imageUrl: String,
) : NavDirections {

    override val actionId: Int get() = R.id.openDetailedImage

    override val arguments: Bundle get() = Bundle().apply {
        putString("imageUrl", imageUrl)
    }
}
