package actions

import android.os.Bundle
import h1.NavDirections
import openai.chat.gpt.assistantx.R

data class OpenImageSource(
    val place: String = "message_field",
) : NavDirections {

    override fun getActionId(): Int = R.id.openImageSource

    override fun getArguments(): Bundle = Bundle().apply {
        putString("place", place)
    }
}
