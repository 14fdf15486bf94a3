/*
 * A navigation direction to R.id.openImageSettings that passes an optional ImageSettings under
 * "imageSettings". The arguments getter builds a new Bundle on each read.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_image_settings.model.ImageSettings
import androidx.navigation.NavDirections
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenImageSettings(
    val imageSettings: ImageSettings?,
) : NavDirections {

    override val actionId: Int get() = R.id.openImageSettings

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            // When imageSettings is null, the nullable cast still succeeds and a null value is
            // stored. The key "imageSettings" is therefore always present in the Bundle, holding
            // either the settings or null.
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
