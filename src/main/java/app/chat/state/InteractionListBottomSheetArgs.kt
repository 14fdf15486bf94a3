/*
 * Carries two required boolean navigation arguments and can rebuild them from a Bundle through
 * fromBundle. Neither argument has a default: a missing key makes fromBundle throw
 * IllegalArgumentException instead of returning an instance.
 */
package app.chat.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class InteractionListBottomSheetArgs(
    val isLastMessage: Boolean,
    val isVisualizeAllowed: Boolean,
) : NavArgs {

    override fun toString(): String =
        "InteractionListBottomSheetFragmentArgs(isLastMessage=$isLastMessage, isVisualizeAllowed=$isVisualizeAllowed)"

    companion object {

        @JvmStatic
        @SuppressWarnings("unchecked")
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): InteractionListBottomSheetArgs {
            // The bundle's class loader is set to this class's loader before any key is read.
            bundle.classLoader = InteractionListBottomSheetArgs::class.java.classLoader
            val __isLastMessage: Boolean
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            if (bundle.containsKey("isLastMessage")) {
                __isLastMessage = bundle.getBoolean("isLastMessage")
            } else {
                throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
            }
            val __isVisualizeAllowed: Boolean
            if (bundle.containsKey("isVisualizeAllowed")) {
                __isVisualizeAllowed = bundle.getBoolean("isVisualizeAllowed")
            } else {
                throw IllegalArgumentException("Required argument \"isVisualizeAllowed\" is missing and does not have an android:defaultValue")
            }
            return InteractionListBottomSheetArgs(
                __isLastMessage,
                __isVisualizeAllowed,
            )
        }

    }
}
