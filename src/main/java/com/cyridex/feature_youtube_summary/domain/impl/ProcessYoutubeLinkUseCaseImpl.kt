/*
 * Turns a pasted YouTube link into a stored, token-limited transcript. invoke extracts a video id
 * from the link, fetches its subtitles, and returns a Failure for an unrecognised link, a fetch
 * error or blank subtitles. proceedWithText then counts tokens, trims the text to the configured
 * limit, saves it with a timestamp and returns the saved id. Errors come back as Failure values,
 * not as thrown exceptions.
 */
package com.cyridex.feature_youtube_summary.domain.impl

import android.net.Uri
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.Message
import config.ConfigAdapter
import fetcher.YoutubeFetcher
import java.io.IOException
import repository.TextFilesRepository
import time.CurrentTimeProvider
import tokenizer.Tokenizer
import app.youtube.result.Failure
import app.youtube.result.ProcessYoutubeLinkResult
import app.youtube.result.ProcessYoutubeLinkUseCase
import app.youtube.result.Success

internal class ProcessYoutubeLinkUseCaseImpl(
    private val youtubeFetcher: YoutubeFetcher,
    private val configAdapter: ConfigAdapter,
    private val textFilesRepository: TextFilesRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: Tokenizer,
) : ProcessYoutubeLinkUseCase {
    override suspend fun invoke(link: String): ProcessYoutubeLinkResult {
        var uri = Uri.parse(link)
        // Links pasted without a scheme are treated as https
        if (uri.scheme == null) {
            // Without a scheme, a link like "youtu.be/abc" parses with a null host, so none of the
            // host branches below would match.
            uri = Uri.parse("https://$link")
        }
        
        val videoId = uri
            .takeIf { it.isHierarchical }
            ?.let { parsedUri ->
                when (parsedUri.host) {
                    "youtu.be" -> parsedUri.path?.removePrefix("/")
                    "youtube.com", "www.youtube.com", "m.youtube.com" -> parsedUri.path
                        ?.let { path ->
                            when {
                                path.startsWith("/shorts") -> path.removePrefix("/shorts/")
                                path.startsWith("/live") -> path.removePrefix("/live/")
                                path == "/watch" -> parsedUri.getQueryParameter("v")
                                else -> null
                            }
                        }

                    else -> null
                }
            }
            ?: return Failure(YoutubeProcessingException.InvalidUrlException(link))
        
        val result = youtubeFetcher.fetch(videoId)
        
        // onFailure is inline, so this return leaves invoke itself. IOException maps to
        // ConnectionFailedException; any other error maps to OtherException.
        result.onFailure {
            return Failure(
                when(it) {
                    is IOException -> YoutubeProcessingException.ConnectionFailedException
                    else -> YoutubeProcessingException.OtherException
                }
            )
        }
        
        // This cannot throw, because a failed result has already returned above.
        val subtitles = result.getOrThrow()
        val title = subtitles.title
        val text = subtitles.subtitles
        
        // Whitespace-only subtitles also count as empty.
        if (subtitles.subtitles.isBlank()) {
            return Failure(YoutubeProcessingException.EmptySubtitlesException(link))
        }
        
        return proceedWithText(title, text)
    }
    
    private suspend fun proceedWithText(
        title: String,
        text: String
    ): ProcessYoutubeLinkResult {
        val tokensCount = tokenizer.getTokensNumber(text)
        
        val availableTokens = configAdapter.get(ConfigKey.CLAUDE_INPUT_AVAILABLE_TOKENS).toInt()
        
        // With 12000 tokens and a limit of 10000, the text is cut to 10000 tokens and saved with a
        // count of 10000. The result then reports originalTokens 12000 and truncated true.
        val actualText =
            if (tokensCount > availableTokens) tokenizer.cut(text, availableTokens)
            else text
        
        val actualTokensCount =
            if (tokensCount > availableTokens) availableTokens
            else tokensCount
        
        val uid = textFilesRepository.saveText(
            title,
            actualText,
            Message.FileMessage.Source.YOUTUBE,
            currentTimeProvider.currentTimeMillis(),
            actualTokensCount,
        )
        
        return Success(
            textId = uid,
            originalTokens = tokensCount,
            truncated = tokensCount > availableTokens
        )
    }
}
