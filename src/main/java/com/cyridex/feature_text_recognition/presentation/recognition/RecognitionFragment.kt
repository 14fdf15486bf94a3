/*
 * Runs the text recognition screen. onViewInit decodes the image from the imageUri argument, shows
 * it and asks the view model to find a text area. render mirrors RecognitionState into the
 * progress, the error overlay, the button and the crop rectangle. The button sends the cropped
 * bitmap, with the place and source arguments, for recognition. When the view model emits
 * CloseState, the recognised text is posted as a fragment result and the screen closes.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.base.collectors.ViewAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_text_recognition.databinding.FragmentRecognitionBinding
import com.cyridex.lib_base.presentation.BaseFragment
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import textrecognition.CloseState
import textrecognition.RecognitionState

/**
 * Shows the picked or photographed image, proposes the area holding text, and recognises the
 * chosen area. The text goes back to the caller under TEXT_RECOGNITION_REQUEST_KEY.
 */
class RecognitionFragment : BaseFragment<RecognitionState, ViewAction>(R.layout.fragment_recognition) {

    private val binding by viewBinding(FragmentRecognitionBinding::bind)

    override val viewModel: RecognitionViewModel by viewModel()

    /**
     * Missing source or place arguments become empty strings rather than failing, but
     * requireArguments throws when the fragment has no arguments at all.
     */
    private val source: String get() = requireArguments().getString("source").orEmpty()
    private val place: String get() = requireArguments().getString("place").orEmpty()

    override fun onViewInit() {
        // The image is decoded at once, and use closes the stream afterwards; an absent argument,
        // a null stream or data BitmapFactory cannot decode all leave bitmap null.
        val imageUri = BundleCompat.getParcelable(requireArguments(), "imageUri", Uri::class.java)
        val bitmap = imageUri?.let { uri ->
            requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.recognitionButton.setOnClickListener { startRecognitionFromCrop(this) }
        // Without a bitmap the image stays empty and no area search starts, and the button then
        // does nothing because getCroppedBitmap returns null.
        if (bitmap != null) {
            binding.image.setImageBitmap(bitmap)
            viewModel.startAreaRecognition(bitmap)
        }
    }

    override fun render(state: RecognitionState) {
        binding.progress.isVisible = state.inProgress
        binding.alertIcon.isVisible = state.hasError
        binding.statusTextView.setText(if (state.hasError) R.string.text_recognition_no_text else R.string.text_recognition_in_progress)
        binding.overlayGroup.isVisible = state.inProgress || state.hasError
        binding.recognitionButton.isEnabled = !state.inProgress
        binding.recognitionButton.setText(state.buttonTextRes)
        binding.image.cropArea = state.selectedArea
    }

    override fun onAction(action: ViewAction) {
        if (action is CloseState) {
            // The same string serves as the request key and the bundle key, so the listener reads
            // the text under the key it registered with.
            setFragmentResult(
                "TEXT_RECOGNITION_REQUEST_KEY",
                bundleOf("TEXT_RECOGNITION_REQUEST_KEY" to action.text.text),
            )
            findNavController().navigateUp()
        }
    }

    companion object {
        /** Recognises the chosen area of the image. */
        fun startRecognitionFromCrop(fragment: RecognitionFragment) {
            val bitmap = fragment.binding.image.getCroppedBitmap() ?: return
            fragment.viewModel.startRecognition(fragment.place, fragment.source, bitmap)
        }
    }
}
