/*
 * Declares the YouTube link processing step and the base type of its outcomes.
 */
package app.youtube.result

/**
 * Outcome of turning a YouTube link into a saved subtitles text.
 */
sealed class ProcessYoutubeLinkResult

/**
 * Fetches the subtitles of the video a link names and saves them as a text.
 */
interface ProcessYoutubeLinkUseCase {

    suspend operator fun invoke(link: String): ProcessYoutubeLinkResult
}
