package fetcher

/**
 * A video's title and the text of its subtitles.
 */
data class YoutubeSubtitles(
    val title: String,
    val subtitles: String,
)
