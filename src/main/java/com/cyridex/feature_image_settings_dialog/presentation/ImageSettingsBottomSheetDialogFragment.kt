/*
 * Shows a bottom sheet with two horizontal lists, one entry per Size and one per Style, and
 * returns the user's choice to the screen that opened it. setUp installs both adapters, sending
 * every item click to viewModel.onItemClick and the save button to onSaveClick. Each renderState
 * rebuilds both lists from state.imageSettings, marks the matching entries selected and applies
 * any pending scroll position once. handleAction publishes the action's value as a fragment result
 * and closes the sheet.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.FragmentImageSettingsBottomSheetDialogBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.imagesettings.AspectRatioAdapter as ImageSizeAdapter
import app.imagesettings.AspectRatioItem
import app.imagesettings.SpacingItemDecoration
import app.imagesettings.StyleAdapter as ImageStyleAdapter
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageSettingsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ImageSettingsState, ImageSettingsAction>(R.layout.fragment_image_settings_bottom_sheet_dialog) {
    private val binding by viewBinding(FragmentImageSettingsBottomSheetDialogBinding::bind)
    override val viewModel: ImageSettingsViewModel by viewModel()

    /**
     * Detaches both adapters so the destroyed view no longer holds them or the click lambdas that
     * reference this fragment.
     */
    override fun onDestroyView() {
        binding.sizeRecycler.adapter = null
        binding.styleRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every start, so the sheet is expanded again whenever the fragment restarts; if the
     * dialog is not a BottomSheetDialog, the safe cast skips the change.
     */
    override fun onStart() {
        super.onStart()
        // Fully expand the bottom sheet
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setUp() {
        with(binding.sizeRecycler) {
            layoutManager =
                LinearLayoutManager(
                    /* context = */ requireContext(),
                    /* orientation = */ RecyclerView.HORIZONTAL,
                    /* reverseLayout = */ false,
                )
            // Both lists call the same onItemClick with the clicked item.
            adapter =
                ImageSizeAdapter { item ->
                    viewModel.onItemClick(item)
                }
            // With no item animations, resubmitting the list on each render moves the selected
            // marker without an animated change.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(0))
        }
        with(binding.styleRecycler) {
            layoutManager =
                LinearLayoutManager(
                    /* context = */ requireContext(),
                    /* orientation = */ RecyclerView.HORIZONTAL,
                    /* reverseLayout = */ false,
                )
            adapter =
                ImageStyleAdapter { item ->
                    viewModel.onItemClick(item)
                }
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(1))
        }
        with(binding.saveButton) {
            setOnClickListener {
                viewModel.onSaveClick()
            }
        }
    }

    /**
     * Every action, whatever its kind, is published under IMAGE_SETTINGS_REQUEST_KEY, and that
     * same string is also the bundle key. The sheet is popped afterwards, so the listener must
     * read that key in both places.
     */
    override fun handleAction(action: ImageSettingsAction) {
        super.handleAction(action)
        setFragmentResult(
            "IMAGE_SETTINGS_REQUEST_KEY",
            bundleOf("IMAGE_SETTINGS_REQUEST_KEY" to action.value),
        )
        findNavController().popBackStack()
    }

    override fun renderState(state: ImageSettingsState) {
        super.renderState(state)
        (binding.sizeRecycler.adapter as ImageSizeAdapter).submitList(
            Size.entries.map {
                AspectRatioItem(
                    value = it,
                    isSelected = it == state.imageSettings.size,
                )
            },
        )
        // the scroll position is consumed once
        val sizeScrollPosition = state.sizeScrollPosition.content
        // Cleared on the state object before scrolling, so rendering the same state again does not
        // repeat the scroll; null means there is nothing to scroll to.
        state.sizeScrollPosition.content = null
        sizeScrollPosition?.let { position ->
            binding.sizeRecycler.layoutManager?.scrollToPosition(position)
        }
        (binding.styleRecycler.adapter as ImageStyleAdapter).submitList(
            Style.entries.map {
                // Style entries reuse the AspectRatioItem wrapper and are selected only where they
                // equal the current style.
                AspectRatioItem(
                    value = it,
                    isSelected = it == state.imageSettings.style,
                )
            },
        )
        // The same consume-once rule as the size position, applied to the style list.
        val styleScrollPosition = state.styleScrollPosition.content
        state.styleScrollPosition.content = null
        styleScrollPosition?.let { position ->
            binding.styleRecycler.layoutManager?.scrollToPosition(position)
        }
    }
}
