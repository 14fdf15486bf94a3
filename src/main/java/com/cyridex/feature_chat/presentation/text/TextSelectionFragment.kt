/*
 * Shows the text from the view model's state in one TextView under a toolbar that is tied to the
 * navigation controller. Each render replaces the whole text.
 */
package com.cyridex.feature_chat.presentation.text

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat.databinding.FragmentTextSelectionBinding
import com.cyridex.lib_base.presentation.BaseFragment
import app.base.collectors.ViewAction
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import textselection.TextSelectionViewModel
import textselection.TextSelectionViewState

class TextSelectionFragment :
    BaseFragment<TextSelectionViewState, ViewAction>(R.layout.fragment_text_selection) {
    private val binding: FragmentTextSelectionBinding by viewBinding(FragmentTextSelectionBinding::bind)

    override val viewModel: TextSelectionViewModel by viewModel()

    private val hapticHelper: HapticHelper by inject()

    override fun onViewInit() {
        // This must run before the icon and listener below, because it sets its own up icon and
        // click handling, which the next two lines then replace.
        binding.toolbar.setupWithNavController(findNavController())

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
        // The back arrow closes the whole activity rather than moving up within the navigation
        // graph.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    override fun render(state: TextSelectionViewState) {
        super.render(state)

        binding.textView.text = state.text
    }
}
