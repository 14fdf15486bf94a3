package actions

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_image_settings.model.ImageSettings
import h1.NavDirections
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenImageSettings(
    val imageSettings: ImageSettings?,
) : NavDirections {

    override fun getActionId(): Int = R.id.openImageSettings

    override fun getArguments(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            // imageSettings may be null. The nullable cast stores a null under the key rather than
            // leaving it out, so containsKey("imageSettings") is true on the reading side.
            putParcelable("imageSettings", imageSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            putSerializable("imageSettings", imageSettings as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ImageSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
