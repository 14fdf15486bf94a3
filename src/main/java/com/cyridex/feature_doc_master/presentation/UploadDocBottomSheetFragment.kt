/*
 * Bottom sheet that lets the user pick a document, shows its progress or error, and returns the
 * processed text id to whoever opened it. Every click is forwarded to UploadDocViewModel, which
 * answers in two ways: one-off actions handled in handleAction, and state drawn in renderState.
 * Picking goes through a GetContent launcher whose result is fed back to the view model's
 * onContentUriTaken. On proceed, the text id is posted as a fragment result under
 * "UPLOAD_DOC_REQUEST_KEY" before the sheet dismisses itself.
 */
package com.cyridex.feature_doc_master.presentation

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_doc_master.databinding.FragmentUploadDocBinding
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.docupload.DismissAction
import app.docupload.DocAction
import app.docupload.DocFailedState
import app.docupload.PickDocumentAction
import app.docupload.ProceedWithTextAction
import app.docupload.UploadDocViewState
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import openai.chat.gpt.assistantx.R
import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat

class UploadDocBottomSheetFragment :
    BaseBottomSheetDialogFragment<UploadDocViewState, DocAction>(R.layout.fragment_upload_doc) {

    private val binding by viewBinding(FragmentUploadDocBinding::bind)

    override val viewModel: UploadDocViewModel by viewModel()

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started. A null uri from a cancelled picker is passed on and ignored
     * by the view model.
     */
    private val pickDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            viewModel.onContentUriTaken(uri)
        }

    override fun setUp() {
        val dialog = dialog
        // Only a BottomSheetDialog exposes its behavior; forcing the expanded state opens the
        // sheet at full height instead of the collapsed peek height.
        if (dialog is BottomSheetDialog) {
            val bottomSheet = dialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The end icon, the error icon and the field itself all route to clearState. That opens
        // the picker while nothing is loaded and otherwise discards the current document, so one
        // tap target serves both pick and remove.
        binding.textInputLayout.setEndIconOnClickListener {
            viewModel.clearState()
        }
        binding.textInputLayout.setErrorIconOnClickListener {
            viewModel.clearState()
        }
        binding.textInputEditText.setOnClickListener {
            viewModel.clearState()
        }
        binding.continueButton.setOnClickListener {
            viewModel.proceedWithText()
        }
        binding.closeButton.setOnClickListener {
            viewModel.dismiss()
        }
    }

    override fun handleAction(action: DocAction) {
        super.handleAction(action)
        when (action) {
            is PickDocumentAction -> {
                pickDocumentLauncher.launch("*/*")
            }

            is ProceedWithTextAction -> {
                // The same string is both the request key and the bundle key, so the listener must
                // read the text id from the bundle under that same key.
                setFragmentResult(
                    "UPLOAD_DOC_REQUEST_KEY",
                    bundleOf(
                        "UPLOAD_DOC_REQUEST_KEY" to action.textId,
                    ),
                )
                dismiss()
            }

            is DismissAction -> {
                dismiss()
            }
        }
    }

    override fun renderState(state: UploadDocViewState) {
        val binding = binding

        super.renderState(state)

        binding.continueButton.isEnabled = state.isCompleted
        // A missing resource clears the label explicitly, because the resource-id overload of
        // setText cannot take null.
        state.buttonTextRes
            ?.let(binding.continueButton::setText)
            ?: binding.continueButton.setText("")

        binding.textInputLayout.setEndIconDrawable(state.uploadIcon)

        // The error is set only in the failed state. Any other state assigns null, which removes a
        // previously shown error. The size-limit message gets maxFileSizeMb as its format
        // argument; for example, with a limit of 10 the resource's placeholder receives 10.
        binding.textInputLayout.error = (state.loadingState as? DocFailedState)?.error?.let {
            if (it is DocProcessingException.SizeLimitException) {
                binding.textInputLayout.resources.getString(it.errorMessageRes, state.maxFileSizeMb)
            } else {
                binding.textInputLayout.resources.getString(it.errorMessageRes)
            }
        }
        binding.textInputEditText.setText(state.fileName)
        // accentColor and tintColor are color resource ids and are resolved against the context on
        // each render.
        binding.textInputEditText.setTextColor(ContextCompat.getColor(requireContext(), state.accentColor))
        TextViewCompat.setCompoundDrawableTintList(
            binding.textInputEditText,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), state.tintColor)),
        )
        // A null fileIcon becomes 0, which removes the start drawable instead of keeping the old
        // one.
        binding.textInputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            state.fileIcon ?: 0,
            0,
            0,
            0,
        )
        binding.descriptionTextView.text =
            resources.getString(R.string.doc_upload_description, state.maxFileSizeMb)
        binding.progressView.isVisible = state.isInProgress
    }
}
