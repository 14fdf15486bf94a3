/*
 * Shows a bottom sheet that lists interaction types and hands the one the user taps back to the
 * screen that opened it. A tap in the adapter is sent to the view model as a CloseInteraction.
 * When that action comes back through handleAction, the type is published as a fragment result and
 * the sheet is popped. Each rendered state replaces the adapter's list with its visible
 * interactions.
 */
package com.cyridex.feature_chat.presentation.interaction

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat.databinding.BottomSheetFragmentInteractionListBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import app.chat.state.CloseInteraction
import app.chat.state.InteractionAdapter
import app.chat.state.InteractionListBottomSheetViewModel
import app.chat.state.InteractionListState
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class InteractionListBottomSheetFragment :
    BaseBottomSheetDialogFragment<InteractionListState, CloseInteraction>(
        R.layout.bottom_sheet_fragment_interaction_list,
    ) {
    private val binding: BottomSheetFragmentInteractionListBinding by viewBinding(BottomSheetFragmentInteractionListBinding::bind)

    override val viewModel: InteractionListBottomSheetViewModel by viewModel()

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the RecyclerView and its adapter stop
        // referring to each other; setUp makes a new adapter for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun setUp() {
        binding.recyclerView.adapter = InteractionAdapter { type ->
            viewModel.sendAction(CloseInteraction(type))
        }
    }

    // Hands the chosen interaction type back to the caller and closes the sheet.
    override fun handleAction(action: CloseInteraction) {
        super.handleAction(action)

        // The caller must listen on this request key and read the type under this bundle key,
        // because these literal strings are the only link between the two screens.
        setFragmentResult(
            "INTERACTION_LIST_REQUEST_KEY",
            bundleOf("INTERACTION_LIST_CLICKED_TYPE_KEY" to action.interactionType),
        )

        findNavController().popBackStack()
    }

    override fun renderState(state: InteractionListState) {
        super.renderState(state)

        (binding.recyclerView.adapter as? InteractionAdapter)?.submitList(state.visibleInteractions)
    }
}
