/*
 * Holds the settings sheet's state, starting from the chatSettings entry in SavedStateHandle and
 * checked the same way fromBundle checks a Bundle. A tap runs through ItemClickReducer to build a
 * new ChatSettingsViewState, and save emits a SaveAction with the state's selected settings. Both
 * handlers cast the current state to ChatSettingsViewState, so they rely on initialState having
 * produced that type.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_chat_settings.model.ChatSettings
import java.io.Serializable

class ChatSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    override fun initialState(): ViewState {
        // A missing key throws here, before the type check or any read.
        if (!savedStateHandle.contains("chatSettings")) {
            throw IllegalArgumentException("Required argument \"chatSettings\" is missing and does not have an android:defaultValue")
        }
        val __chatSettings: ChatSettings?
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            __chatSettings = savedStateHandle.get<ChatSettings?>("chatSettings")
        } else {
            throw UnsupportedOperationException(ChatSettings::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatSettings == null) {
            throw IllegalArgumentException("Argument \"chatSettings\" is marked as non-null but was passed a null value")
        }
        // The args object is built only to read chatSettings back out; the state then derives its
        // item lists from it.
        return ChatSettingsBottomSheetDialogFragmentArgs(__chatSettings).run {
            ChatSettingsViewState(chatSettings)
        }
    }

    /** A tapped length or tone becomes the selected one of its kind. */
    fun onItemClick(item: ChatSettingItem) {
        updateState { ItemClickReducer(item)(this as ChatSettingsViewState) }
    }

    /** Sends the selected settings out; the sheet delivers them as its result and closes. */
    fun onSaveClick() {
        sendAction(SaveAction((viewStateFlow.value as ChatSettingsViewState).selectedSettings))
    }
}
