/*
 * Closed set of document failures, each pairing an error code string that the view model sends to
 * analytics with a string resource shown under the upload field.
 */
package com.cyridex.feature_doc_master.error

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

sealed class DocProcessingException(
    val errorCode: String,
    @StringRes val errorMessageRes: Int,
) : Throwable() {
    /**
     * Its message resource is formatted with the maximum file size in megabytes when the sheet
     * renders it.
     */
    data object SizeLimitException :
        DocProcessingException("size_limit", R.string.doc_error_size_limit)

    data object NoTextException : DocProcessingException("no_text", R.string.doc_error_no_text)
    data object NotSupportedFormatException :
        DocProcessingException("not_supported_format", R.string.doc_error_other)

    data object OtherIoException : DocProcessingException("other_io_error", R.string.doc_error_other)
}
