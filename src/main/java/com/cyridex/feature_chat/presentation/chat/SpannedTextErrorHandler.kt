/*
 * Logs a spanned_text_error analytics event whose reason is the exception message, or an empty
 * string when the exception has none.
 */
package com.cyridex.feature_chat.presentation.chat

class SpannedTextErrorHandler(private val viewModel: ChatViewModel) : (Exception) -> Unit {

    override fun invoke(ex: Exception) {
        viewModel.analyticsAdapter.logEvent(
            "spanned_text_error",
            "reason" to (ex.message ?: ""),
        )
    }
}
