/*
 * Reducer for an item click: returns a copy of the state with imageSettings.size or
 * imageSettings.style replaced by the clicked value, chosen by the value's runtime type.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import app.imagesettings.AspectRatioItem
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style

class ImageSettingsViewModelOnItemClick(
    private val item: AspectRatioItem,
) : (ImageSettingsState) -> ImageSettingsState {
    override fun invoke(state: ImageSettingsState): ImageSettingsState {
        var nextState = state
        // For a Size value only size changes, and style and all other fields are carried over by
        // copy; a value of any other type returns the input state instance unchanged.
        when (val value = item.value) {
            is Size -> {
                nextState =
                    nextState.copy(
                        imageSettings =
                            nextState.imageSettings.copy(
                                size = value,
                            ),
                    )
            }

            is Style -> {
                nextState =
                    nextState.copy(
                        imageSettings =
                            nextState.imageSettings.copy(
                                style = value,
                            ),
                    )
            }

            else -> Unit
        }
        return nextState
    }
}
