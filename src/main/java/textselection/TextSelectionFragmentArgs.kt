/*
 * Navigation arguments carrying one required string, text. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null, so any instance it returns has
 * non-null text.
 */
package textselection

import android.os.Bundle

import androidx.navigation.NavArgs

data class TextSelectionFragmentArgs(val text: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextSelectionFragmentArgs {
            // The class loader is set before reading, so any parcelled contents are unpacked with
            // this class's loader.
            bundle.classLoader = TextSelectionFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("text")) {
                TextSelectionFragmentArgs(bundle.getString("text") ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value."))
            } else
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
    }
}
