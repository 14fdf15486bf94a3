/*
 * Describes navigation to the recognition screen under action id openRecognitionFragment. It
 * carries the image URI, a source label and the place, and its arguments bundle is rebuilt on
 * every read.
 */
package app.recognition

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import openai.chat.gpt.assistantx.R

public data class OpenRecognitionFragment(
    public val imageUri: Uri,
    public val source: String,
    public val place: String,
) : NavDirections {
    override public val arguments: Bundle get() {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this first branch is taken and the
        // Serializable and exception branches are not reached.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("source", this.source)
        result.putString("place", this.place)
        return result
    }

    override public val actionId: Int = R.id.openRecognitionFragment
}
