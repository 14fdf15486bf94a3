/*
 * Typed navigation arguments of the detailed image screen, read from the fragment's argument
 * bundle.
 */
package detailedimage

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailedImageFragmentArgs(val imageUrl: String) : NavArgs {
    companion object {
        /**
         * fromBundle reads the string under the key imageUrl and throws IllegalArgumentException
         * when it is missing or null, so no instance exists without a url.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedImageFragmentArgs =
            DetailedImageFragmentArgs(
                bundle.getString("imageUrl")
                    ?: throw IllegalArgumentException("Required argument \"imageUrl\" is missing or null"),
            )
    }
}
