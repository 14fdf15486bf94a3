package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import app.fragment.clearFragmentResult

class TextRecognitionResultListener(private val fragment: ChatFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")?.let { result ->
            fragment.binding.chatInput.apply {
                // Recognized text goes in at the cursor and leaves the existing input in place.
                binding.messageEditText.text?.insert(binding.messageEditText.selectionStart, result)
            }
        }
        fragment.clearFragmentResult("TEXT_RECOGNITION_REQUEST_KEY")
    }
}
