/*
 * Shows what's-new items in an expanded bottom sheet backed by WhatsNewViewModel. State from the
 * view model reaches the list through renderState. An item button tap goes to the view model,
 * which emits ItemClicked, and handleAction then passes the item to the parent as a fragment
 * result and closes the sheet. The close button takes the same action route through the view model
 * rather than dismissing directly.
 */
package com.cyridex.feature_whats_new.presentation

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_whats_new.databinding.BottomSheetWhatsNewBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.setFragmentResult
import whatsnew.WhatsNewAction
import whatsnew.WhatsNewAdapter
import whatsnew.WhatsNewState

class WhatsNewBottomSheetFragment :
    BaseBottomSheetDialogFragment<WhatsNewState, WhatsNewAction>(R.layout.bottom_sheet_whats_new) {

    private val binding by viewBinding(BottomSheetWhatsNewBinding::bind)
    override val viewModel: WhatsNewViewModel by viewModel()

    override fun setUp() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // renderState reaches this adapter only through a safe cast, so if no WhatsNewAdapter is
        // attached, state updates are silently skipped.
        binding.recycler.adapter = WhatsNewAdapter(viewModel::onItemButtonClicked)

        binding.closeButton.setOnClickListener {
            viewModel.sendAction(WhatsNewAction.Close)
        }
    }

    override fun handleAction(action: WhatsNewAction) {
        super.handleAction(action)
        when (action) {
            is WhatsNewAction.ItemClicked -> {
                // The same string is both the request key and the bundle key, so a listener must
                // use it for both to read the item.
                setFragmentResult(
                    "WHATS_NEW_REQUEST_KEY",
                    bundleOf("WHATS_NEW_REQUEST_KEY" to action.item),
                )
                dismiss()
            }

            WhatsNewAction.Close -> {
                dismiss()
            }
        }
    }

    override fun renderState(state: WhatsNewState) {
        super.renderState(state)
        (binding.recycler.adapter as? WhatsNewAdapter)?.submitList(state.items)
    }
}
