/*
 * Shows the for-you picker as an expanded bottom sheet and forwards dismissal, item clicks and
 * both buttons to ForYouViewModel. renderState pushes each state's items into the adapter.
 * handleAction, on Close, posts an empty fragment result under FOR_YOU_REQUEST_KEY and then pops
 * the back stack.
 */
package com.cyridex.feature_prompts_selection.presentation.for_you

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_prompts_selection.databinding.BottomSheetFragmentForYouBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.setFragmentResult
import foryou.ForYouAction
import foryou.ForYouAdapter
import foryou.ForYouViewState

class ForYouBottomSheetFragment :
    BaseBottomSheetDialogFragment<ForYouViewState, ForYouAction>(
        R.layout.bottom_sheet_fragment_for_you,
    ) {
    private val binding by viewBinding(BottomSheetFragmentForYouBinding::bind)
    override val viewModel: ForYouViewModel by viewModel()

    override fun setUp() {
        (dialog as? BottomSheetDialog)?.let {
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.setOnDismissListener { viewModel.onDismissed() }
        }

        with(binding) {
            closeButton.setOnClickListener { viewModel.onCloseClicked() }

            recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
            // Each click sends the id of the clicked item's category rather than the item itself.
            recyclerView.adapter =
                ForYouAdapter(
                    onItemClicked = { itemId ->
                        viewModel.onForYouItemClicked(itemId.category.id)
                    },
                )

            continueButton.setOnClickListener { viewModel.onContinueClicked() }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter keeps the RecyclerView from holding it after the view is destroyed
        // while the fragment lives on.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun handleAction(action: ForYouAction) {
        super.handleAction(action)

        if (action == ForYouAction.Close) {
            // The listener registered for FOR_YOU_REQUEST_KEY receives an empty Bundle, so the
            // result carries no data.
            setFragmentResult("FOR_YOU_REQUEST_KEY", Bundle(0))
            findNavController().popBackStack()
        }
    }

    override fun renderState(state: ForYouViewState) {
        super.renderState(state)

        // This relies on setUp having installed a ForYouAdapter first; if the adapter is null or
        // of another type, this cast throws.
        val adapter = binding.recyclerView.adapter as ForYouAdapter
        adapter.submitList(state.items)
    }
}
