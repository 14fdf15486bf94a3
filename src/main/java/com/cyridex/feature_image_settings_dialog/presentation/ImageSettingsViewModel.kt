/*
 * Backs the image settings sheet. initialState reads the passed ImageSettings from the
 * SavedStateHandle. onItemClick folds a tapped AspectRatioItem into the state through
 * ImageSettingsViewModelOnItemClick, and onSaveClick sends the current settings as an
 * ImageSettingsAction. The initial scroll positions are the ordinals of the chosen size and style,
 * each wrapped in a OneShot whose content is mutable and nullable.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import androidx.lifecycle.SavedStateHandle
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import app.imagesettings.AspectRatioItem
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_image_settings.model.ImageSettings

/** A value the sheet reads once; content is cleared after it is read. */
class OneShot<T>(var content: T?)

/** The settings being chosen, and the rows to scroll to when the sheet opens (the chosen ones). */
data class ImageSettingsState(
    val imageSettings: ImageSettings,
    val sizeScrollPosition: OneShot<Int>,
    val styleScrollPosition: OneShot<Int>,
) : ViewState

/** Saving hands the chosen settings back to the chat. */
data class ImageSettingsAction(val value: ImageSettings) : ViewAction

/** Opens on the chat's image settings (argument "imageSettings", defaults when absent); a tapped size or style replaces the one chosen. */
class ImageSettingsViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    override fun initialState(): ViewState {
        val settings = savedStateHandle.get<ImageSettings>("imageSettings") ?: ImageSettings()
        // The scroll position is the enum ordinal, so a size with ordinal 2 opens the list at row
        // 2; this holds only while the rows are listed in enum order.
        return ImageSettingsState(settings, OneShot(settings.size.ordinal), OneShot(settings.style.ordinal))
    }

    fun onItemClick(item: AspectRatioItem) = updateState { ImageSettingsViewModelOnItemClick(item)(this as ImageSettingsState) }

    fun onSaveClick() = sendAction(ImageSettingsAction((viewStateFlow.value as ImageSettingsState).imageSettings))
}
