/*
 * Rebuilds the sheet's single required argument, place, from a navigation Bundle. It rejects a
 * bundle that lacks the key or holds null under it.
 */
package app.recognition

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ImageSourceBottomSheetFragmentArgs(
    public val place: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ImageSourceBottomSheetFragmentArgs {
            // The class loader is set before any value is read, so values that need unparceling
            // resolve against this module's classes.
            bundle.classLoader = ImageSourceBottomSheetFragmentArgs::class.java.classLoader
            val __place : String?
            if (bundle.containsKey("place")) {
                __place = bundle.getString("place")
                // A key that is present but holds null also fails, so every built instance has a
                // non-null place.
                if (__place == null) {
                    throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
            }
            return ImageSourceBottomSheetFragmentArgs(__place)
        }
    }
}
