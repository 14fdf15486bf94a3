/*
 * Wraps the subtitles call so that callers handle failure as a value.
 */
package fetcher

import com.cyridex.lib_youtube.api.YoutubeApi

/**
 * Fetches a video's subtitles from the API host. Failures (an IOException when the host cannot be
 * reached) come back inside the Result.
 */
class YoutubeFetcher(
    private val youtubeApi: YoutubeApi,
) {

    /**
     * runCatching catches every throwable from the call, not only IOException, and returns it as a
     * failed Result.
     */
    suspend fun fetch(videoId: String): Result<YoutubeSubtitles> = runCatching {
        youtubeApi.getSubtitles(videoId)
    }
}
