/*
 * Builds the bottom sheet's initial state from two navigation arguments in the SavedStateHandle
 * and the TEXT_SELECTION_ENABLED flag from ConfigHolder's configManager. The arguments are parsed
 * while the view model is constructed, so a missing or null value throws IllegalArgumentException
 * before initialState can run.
 */
package app.chat.state

import androidx.lifecycle.SavedStateHandle
import app.config.ConfigHolder
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey

class InteractionListBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val configAdapter: ConfigHolder,
) : BaseViewModel() {
    /**
     * Each key is checked twice: contains rejects an absent key, and the elvis operator rejects a
     * key that is present but holds null.
     */
    private val args: InteractionListBottomSheetArgs = run {
        if (!savedStateHandle.contains("isLastMessage")) {
            throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
        }
        val isLastMessage = savedStateHandle.get<Boolean>("isLastMessage")
            ?: throw IllegalArgumentException("Argument \"isLastMessage\" of type boolean does not support null values")
        if (!savedStateHandle.contains("isVisualizeAllowed")) {
            throw IllegalArgumentException("Required argument \"isVisualizeAllowed\" is missing and does not have an android:defaultValue")
        }
        val isVisualizeAllowed = savedStateHandle.get<Boolean>("isVisualizeAllowed")
            ?: throw IllegalArgumentException("Argument \"isVisualizeAllowed\" of type boolean does not support null values")
        InteractionListBottomSheetArgs(isLastMessage, isVisualizeAllowed)
    }

    /**
     * The state receives the last-message flag, then the visualize flag, then the config's
     * text-selection flag, in that order.
     */
    override fun initialState() = InteractionListState(
        args.isLastMessage,
        args.isVisualizeAllowed,
        configAdapter.configManager.getBoolean(ConfigKey.TEXT_SELECTION_ENABLED),
    )
}
