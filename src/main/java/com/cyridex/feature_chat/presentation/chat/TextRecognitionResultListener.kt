/*
 * Inserts recognized text from the fragment result into the chat input, then clears the stored
 * result.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult

class TextRecognitionResultListener(private val fragment: ChatFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")?.let { result ->
            fragment.binding.input.apply {
                // The text is inserted at selectionStart, where the cursor is. Nothing is inserted
                // if the bundle holds no string under the key or the field's text is null.
                binding.inputEditText.text?.insert(binding.inputEditText.selectionStart, result)
            }
        }
        fragment.clearFragmentResult("TEXT_RECOGNITION_REQUEST_KEY")
    }
}
