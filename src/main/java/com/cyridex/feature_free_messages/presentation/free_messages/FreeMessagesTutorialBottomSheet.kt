/*
 * Shows the free-messages tutorial as a bottom sheet whose four texts come from
 * FreeMessagesTutorialViewModel through renderState. Either button builds a
 * FreeMessagesTutorialAction, hands it to the base class, pops this sheet from the navigation back
 * stack and then publishes a fragment result. A caller registered for REQUEST_KEY reads the choice
 * as a Boolean under IS_POSITIVE_KEY.
 */
package com.cyridex.feature_free_messages.presentation.free_messages

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_free_messages.databinding.BottomSheetFragmentFreeMessagesTutorialBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.FreeMessagesTutorialAction
import ui.freemessages.tutorial.FreeMessagesTutorialViewState

class FreeMessagesTutorialBottomSheet : BaseBottomSheetDialogFragment<FreeMessagesTutorialViewState, FreeMessagesTutorialAction>(
    layoutId = R.layout.bottom_sheet_fragment_free_messages_tutorial,
) {

    override val viewModel: FreeMessagesTutorialViewModel by viewModel()

    val cancellable = true

    val binding by viewBinding(BottomSheetFragmentFreeMessagesTutorialBinding::bind)

    override fun setUp() {
        // The safe cast leaves both steps skipped if the dialog is not a BottomSheetDialog.
        // Expanding avoids a half-collapsed first frame, and closing pops the sheet's own entry.
        with(dialog as? BottomSheetDialog) {
            this?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            this?.setOnDismissListener { findNavController().popBackStack() }
        }
        with(binding) {
            phoneAnimation.setAnimation("free_messages_counter.json")
            // The two buttons differ only in the flag they send: negative sends false and positive
            // sends true.
            negativeButton.setOnClickListener { handleAction(FreeMessagesTutorialAction(isPositive = false)) }
            positiveButton.setOnClickListener { handleAction(FreeMessagesTutorialAction(isPositive = true)) }
        }
    }

    /**
     * Runs the base handling before closing, so the action reaches the base class while the sheet
     * is still on the back stack. The result bundle carries only isPositive, so a listener can
     * tell which button was tapped but nothing more.
     */
    override fun handleAction(action: FreeMessagesTutorialAction) {
        super.handleAction(action)
        findNavController().popBackStack()
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(IS_POSITIVE_KEY to action.isPositive),
        )
    }

    /**
     * Copies the texts straight from the state, so until onScreenCreated fills them the labels
     * show the blank initial texts.
     */
    override fun renderState(viewState: FreeMessagesTutorialViewState) {
        super.renderState(viewState)
        with(binding) {
            titleTextView.text = viewState.titleText
            descriptionTextView.text = viewState.descriptionText
            negativeButton.text = viewState.negativeButtonText
            positiveButton.text = viewState.positiveButtonText
        }
    }

    companion object {
        /**
         * Shared with the caller, which registers for REQUEST_KEY and reads the Boolean stored
         * under IS_POSITIVE_KEY.
         */
        const val REQUEST_KEY = "FREE_MESSAGES_TUTORIAL_REQUEST_KEY"
        const val IS_POSITIVE_KEY = "FREE_MESSAGES_TUTORIAL_IS_POSITIVE_KEY"
    }
}
