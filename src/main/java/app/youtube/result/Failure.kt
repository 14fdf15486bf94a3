/*
 * Failed YouTube link result, carrying the processing exception.
 */
package app.youtube.result

import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException

data class Failure(val ex: YoutubeProcessingException) : ProcessYoutubeLinkResult()
