/*
 * Bottom sheet that lists response length and tone options and hands the chosen settings back to
 * its caller. Item clicks and the save button go to ChatSettingsViewModel. Its state returns
 * through renderState into the two adapters, and its SaveAction arrives in handleAction, which
 * posts the settings as a fragment result and dismisses the sheet.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat_settings_dialog.databinding.FragmentChatSettingsBottomSheetDialogBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.setFragmentResult
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatSettingsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ChatSettingsViewState, SaveAction>(
        R.layout.fragment_chat_settings_bottom_sheet_dialog
    ) {

    private val binding: FragmentChatSettingsBottomSheetDialogBinding by viewBinding(FragmentChatSettingsBottomSheetDialogBinding::bind)
    override val viewModel: ChatSettingsViewModel by viewModel()

    /**
     * Forces the sheet fully expanded every time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        (this.dialog as? BottomSheetDialog)?.behavior?.setState(
            BottomSheetBehavior.STATE_EXPANDED
        )
    }

    override fun setUp() {
        binding.apply {
            lengthRecycler.setupRecycler()
            toneRecycler.setupRecycler()
            saveButton.setOnClickListener { viewModel.onSaveClick() }
        }
    }

    override fun handleAction(action: SaveAction) {
        super.handleAction(action)
        // The same string is both the bundle key and the request key, so a result listener reads
        // the settings under its own request key.
        val bundle = bundleOf("CHAT_SETTINGS_REQUEST_KEY" to action.chatSettings)
        setFragmentResult("CHAT_SETTINGS_REQUEST_KEY", bundle)
        dismiss()
    }

    override fun renderState(state: ChatSettingsViewState) {
        super.renderState(state)
        with(state) {
            (binding.lengthRecycler.adapter as? ChatSettingsAdapter)?.submitList(lengthItems)
            (binding.toneRecycler.adapter as? ChatSettingsAdapter)?.submitList(toneItems)
        }
    }

    private fun RecyclerView.setupRecycler() {
        // Both recyclers send item clicks to the same view model method.
        adapter = ChatSettingsAdapter(viewModel::onItemClick)
        // The row-direction flexbox places option items side by side and wraps them onto new lines
        // when a row fills up.
        layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
        }
    }
}
