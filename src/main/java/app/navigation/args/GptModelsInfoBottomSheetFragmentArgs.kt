/*
 * Reads the bottom sheet's required titleRes integer from a navigation Bundle into an immutable
 * args object.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class GptModelsInfoBottomSheetFragmentArgs(
    val titleRes: Int,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GptModelsInfoBottomSheetFragmentArgs {
            bundle.classLoader = GptModelsInfoBottomSheetFragmentArgs::class.java.classLoader
            val __titleRes: Int
            // getInt returns 0 for a missing key, so presence is checked first; an absent titleRes
            // raises IllegalArgumentException instead of yielding 0.
            if (bundle.containsKey("titleRes")) {
                __titleRes = bundle.getInt("titleRes")
            } else {
                throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
            }
            return GptModelsInfoBottomSheetFragmentArgs(
                titleRes = __titleRes,
            )
        }
    }
}
