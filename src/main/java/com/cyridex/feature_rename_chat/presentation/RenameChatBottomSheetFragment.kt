/*
 * Shows a bottom sheet in which the user edits a chat's name, sending text edits and button taps
 * to RenameChatViewModel and drawing the state it emits. Edits go into the view model's state, and
 * renderState mirrors that state back into the text field and the proceed button. On ChatRenamed
 * the sheet posts a fragment result under the key RENAME_CHAT_REQUEST_KEY holding RESULT_OK and
 * then dismisses, so a listener registered for that key learns of the rename. CloseSheet dismisses
 * without posting a result.
 */
package com.cyridex.feature_rename_chat.presentation

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_rename_chat.databinding.FragmentRenameChatBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import renamechat.ChatRenamed
import renamechat.CloseSheet
import renamechat.RenameChatAction
import renamechat.RenameChatState

class RenameChatBottomSheetFragment : BaseBottomSheetDialogFragment<RenameChatState, RenameChatAction>(
    R.layout.fragment_rename_chat
) {

    private val binding: FragmentRenameChatBinding by viewBinding(FragmentRenameChatBinding::bind)

    override val viewModel: RenameChatViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate because setStyle only affects the dialog if it runs before the
        // dialog is built.
        initDialog()
    }

    /**
     * The sheet keeps Material's bottom-sheet dialog look on the app's dark theme, as the other sheets do; its window
     * resizes for the keyboard.
     */
    private fun initDialog() {
        setStyle(STYLE_NORMAL, com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog)
    }

    /**
     * By this point the dialog exists; the safe cast leaves things unchanged if it is not a
     * BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        // Show the sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setUp() {
        // renderState's setText fires this listener again, but the view model ignores a name equal
        // to its current one, so the echo stops there.
        binding.textInputEditText.doAfterTextChanged {
            viewModel.onTextChanged(it.toString())
        }
        // Focus the field so typing can start at once.
        binding.textInputEditText.requestFocus()

        binding.proceedButton.setOnClickListener {
            viewModel.onProceedClick()
        }

        binding.closeButton.setOnClickListener {
            viewModel.sendAction(CloseSheet)
        }
    }

    // region Actions

    override fun handleAction(action: RenameChatAction) {
        super.handleAction(action)

        when (action) {
            is ChatRenamed -> {
                // The result goes out before dismiss so a listener for this key still receives it
                // as the sheet closes.
                setFragmentResult(
                    "RENAME_CHAT_REQUEST_KEY",
                    bundleOf("RENAME_CHAT_REQUEST_KEY" to RESULT_OK),
                )
                dismiss()
            }
            is CloseSheet -> dismiss()
        }
    }

    // endregion

    // region State

    override fun renderState(state: RenameChatState) {
        super.renderState(state)

        binding.proceedButton.isEnabled = state.isProceedEnabled

        binding.textInputEditText.run {
            // Only write when the field differs from state. For example, once the loaded name
            // "Trip plans" replaces the initial "", it is written once; later typed text already
            // matches the state and is left alone.
            if (text.toString() != state.name) {
                setText(state.name)
            }
        }
    }

    // endregion
}
