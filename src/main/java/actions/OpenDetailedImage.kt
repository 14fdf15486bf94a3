package actions

import android.os.Bundle
import h1.NavDirections
import openai.chat.gpt.assistantx.R

data class OpenDetailedImage(
    val imageUrl: String,
) : NavDirections {

    override fun getActionId(): Int = R.id.openDetailedImage

    override fun getArguments(): Bundle = Bundle().apply {
        // Written under the key "imageUrl"; the reader must use that same key.
        putString("imageUrl", imageUrl)
    }
}
