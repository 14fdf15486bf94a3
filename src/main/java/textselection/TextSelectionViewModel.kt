/*
 * Builds the text-selection screen's initial state from the "text" entry in the SavedStateHandle
 * and wraps that value in TextSelectionViewState. It applies the same missing-key and null checks
 * as TextSelectionFragmentArgs.fromBundle.
 */
package textselection

import androidx.lifecycle.SavedStateHandle

import app.base.collectors.ViewState

import com.cyridex.lib_base.presentation.BaseViewModel

class TextSelectionViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    override fun initialState(): ViewState {
        // The navigation argument is read straight from the saved state
        if (!savedStateHandle.contains("text")) {
            throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
        val text = savedStateHandle.get<String>("text")
            ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
        val args = TextSelectionFragmentArgs(text)
        return TextSelectionViewState(args.text)
    }
}
