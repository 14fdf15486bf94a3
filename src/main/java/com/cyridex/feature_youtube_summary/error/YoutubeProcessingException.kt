/*
 * Models the ways processing a YouTube link can fail, each as a Throwable with a fixed string code
 * and a string resource for the message shown under the link field. The two URL cases also keep
 * the link.
 */
package com.cyridex.feature_youtube_summary.error

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

sealed class YoutubeProcessingException(
    val errorCode: String,
    @StringRes val messageResId: Int,
) : Throwable() {
    data object ConnectionFailedException : YoutubeProcessingException(
        errorCode = "no_internet",
        messageResId = R.string.common_error_internet_connection,
    )

    data object OtherException : YoutubeProcessingException(
        errorCode = "other_error",
        messageResId = R.string.youtube_error_other,
    )

    /**
     * Unlike the singleton objects, these are data classes, so two instances with the same url
     * compare equal.
     */
    data class EmptySubtitlesException(
        val url: String,
    ) : YoutubeProcessingException(
        errorCode = "no_subtitles",
        messageResId = R.string.youtube_error_empty_subtitles,
    )

    data class InvalidUrlException(
        val url: String,
    ) : YoutubeProcessingException(
        errorCode = "not_valid_url",
        messageResId = R.string.youtube_error_invalid_url,
    )
}
