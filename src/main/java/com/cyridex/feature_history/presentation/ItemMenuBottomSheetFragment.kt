/*
 * A bottom sheet that offers rename and delete for a chat. Its buttons go to
 * MenuItemClickListener. Each ChoiceAction the view model emits is returned to the calling screen
 * as a fragment result, and then the sheet closes.
 */
package com.cyridex.feature_history.presentation

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import androidx.fragment.app.setFragmentResult
import app.history.ChoiceAction
import app.history.HistoryRouter
import history.ItemMenuViewState
import app.history.MenuItemClickListener
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ItemMenuBottomSheetFragment :
    BaseBottomSheetDialogFragment<ItemMenuViewState, ChoiceAction>(R.layout.bottom_sheet_fragment_item_menu) {
    private val binding: BottomSheetFragmentItemMenuBinding by viewBinding(BottomSheetFragmentItemMenuBinding::bind)
    override val viewModel: HistoryRouter by viewModel()

    override fun setUp() {
        binding.renameButton.setOnClickListener(MenuItemClickListener(this, 0))
        binding.deleteButton.setOnClickListener(MenuItemClickListener(this, 1))
    }

    override fun handleAction(action: ChoiceAction) {
        super.handleAction(action)
        // The request key and the bundle key are the same string, so a listener must read the
        // choice under that key.
        setFragmentResult(
            "ITEM_MENU_REQUEST_KEY",
            bundleOf("ITEM_MENU_REQUEST_KEY" to action.choice),
        )
        // Dismissing right after setting the result means a single choice closes the sheet.
        dismiss()
    }
}
