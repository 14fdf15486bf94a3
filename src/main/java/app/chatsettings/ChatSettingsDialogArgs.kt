/*
 * Reads the required chatSettings argument from a navigation Bundle into a typed args object.
 * fromBundle checks that the key is present, then that ChatSettings is Parcelable or Serializable,
 * then that the value is non-null. It throws IllegalArgumentException or
 * UnsupportedOperationException at the first check that fails.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyridex.lib_chat_settings.model.ChatSettings
import java.io.Serializable

/**
 * A generated class that references a Navigation Safe Args directive.
 */
data class ChatSettingsBottomSheetDialogFragmentArgs(
  val chatSettings: ChatSettings
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatSettingsBottomSheetDialogFragmentArgs {
      // The class loader is set before reading so that the stored value can be rebuilt from this
      // module's classes.
      bundle.setClassLoader(ChatSettingsBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __chatSettings : ChatSettings?
      if (bundle.containsKey("chatSettings")) {
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
          // A key that is present but holds null passes this cast and is rejected just below.
          __chatSettings = bundle.get("chatSettings") as ChatSettings?
        } else {
          throw UnsupportedOperationException(ChatSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatSettings == null) {
          throw IllegalArgumentException("""Argument "chatSettings" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatSettings\" is missing and does not have an android:defaultValue")
      }
      return ChatSettingsBottomSheetDialogFragmentArgs(__chatSettings)
    }
  }
}
