/*
 * An UploadState that holds the YoutubeProcessingException that ended the processing.
 */
package youtube.summary.state

import app.lifecycle.UploadState
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException

data class Failed(val error: YoutubeProcessingException) : UploadState()
