/*
 * Shows a bottom sheet where the user pastes a YouTube link and asks for a summary. Every edit and
 * click goes to UploadYoutubeViewModel, and the view model answers with view states and one-off
 * actions. renderState redraws the button, end icon, error, text, colour and progress from each
 * state. handleAction hides the keyboard, closes the sheet, or returns the chosen textId to the
 * caller as a fragment result before closing. The sheet is kept fully expanded, and at ON_START it
 * is told to skip the collapsed step.
 */
package com.cyridex.feature_youtube_summary.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_youtube_summary.databinding.FragmentUploadYoutubeBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uiutils.hideKeyboard
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import youtube.summary.state.ClearUrlEvent
import youtube.summary.state.CloseAction
import youtube.summary.state.Failed
import youtube.summary.state.ProceedWithTextAction
import youtube.summary.state.UploadYoutubeAction
import youtube.summary.state.UploadYoutubeViewState

class UploadYoutubeBottomSheetFragment :
    BaseBottomSheetDialogFragment<UploadYoutubeViewState, UploadYoutubeAction>(R.layout.fragment_upload_youtube) {
    private val binding by viewBinding(FragmentUploadYoutubeBinding::bind)

    override val viewModel: UploadYoutubeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered here because the dialog does not exist yet during onCreate,
        // so the behavior can only be reached later, at ON_START.
        skipCollapsed()
    }

    override fun onStart() {
        super.onStart()
        // Always show the sheet fully expanded
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setUp() {
        binding.apply {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            // The end icon clears the link (it shows the close icon once a link is entered).
            inputLayout.setEndIconOnClickListener { viewModel.clearUrl() }
            // This clears the field directly, and the text watcher below then reports the empty
            // string to the view model.
            inputLayout.setErrorIconOnClickListener { inputEditText.setText("") }
            inputEditText.addTextChangedListener {
                // A null Editable becomes an empty string, so the view model always gets non-null
                // text.
                viewModel.onTextChanged(it?.toString().orEmpty())
            }

            summarizeButton.setOnClickListener {
                viewModel.onSummarizeClick()
            }

            closeButton.setOnClickListener {
                viewModel.sendAction(CloseAction)
            }
        }
    }

    override fun handleAction(action: UploadYoutubeAction) {
        // The base handling runs first, then the cases specific to this sheet.
        super.handleAction(action)
        when (action) {
            is ClearUrlEvent -> {
                binding.inputEditText.hideKeyboard()
            }
            is ProceedWithTextAction -> {
                // The request key and the bundle key are the same string, so a listener for that
                // key reads textId under that name too.
                setFragmentResult("UPLOAD_YOUTUBE_REQUEST_KEY", bundleOf("UPLOAD_YOUTUBE_REQUEST_KEY" to action.textId))
                dismiss()
            }
            is CloseAction -> {
                dismiss()
            }
        }
    }

    override fun renderState(state: UploadYoutubeViewState) {
        super.renderState(state)

        with(binding) {
            summarizeButton.isEnabled = state.canSummarize

            // A state without a text resource leaves the button with no label.
            if (state.buttonTextRes != null) {
                summarizeButton.setText(state.buttonTextRes)
            } else {
                summarizeButton.text = ""
            }

            inputLayout.setEndIconDrawable(state.iconRes)

            val error = (state.loadingState as? Failed)?.error
            // Only a Failed loading state shows an error. Any other state sets null, which removes
            // the error under the field.
            inputLayout.error = error?.messageResId?.let(requireContext()::getString)

            val text = inputEditText.text.toString()
            // Without this comparison, setText would fire the text watcher on every render, send
            // the unchanged link back to onTextChanged and reset the cursor while the user types.
            if (text != state.link) {
                inputEditText.setText(state.link)
            }
            val context = requireContext()
            inputEditText.setTextColor(ContextCompat.getColor(context, state.colorRes))

            progressView.isVisible = state.isLoading
        }
    }
}

/**
 * Lets the sheet go straight from expanded to hidden, once its dialog exists.
 */
private fun UploadYoutubeBottomSheetFragment.skipCollapsed() {
    // The observer stays attached, so the flag is set again at every ON_START, including after the
    // dialog is recreated.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        }
    })
}
