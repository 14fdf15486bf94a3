/*
 * Turns a document picked by content Uri into stored text for a chat prompt. invoke rejects files
 * whose reported size exceeds the configured megabyte limit, then picks a reader by the display
 * name's extension. read opens the stream, runs that reader and rejects blank output.
 * proceedWithText caps the text at the configured token budget and saves it through the
 * repository. Rejections along the way come back as ProcessDocError values.
 */
package com.cyridex.feature_doc_master.domain.impl

import android.net.Uri
import android.provider.OpenableColumns
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.Message
import reader.OfficeReader
import config.ConfigAdapter
import repository.TextFilesRepository
import docprocessing.FileTypes
import docprocessing.ProcessDocError
import docprocessing.ProcessDocResult
import docprocessing.ProcessDocSuccess
import docprocessing.ProcessDocUseCase
import tokenizer.Tokenizer
import pdfreader.PdfReader
import time.CurrentTimeProvider
import ebookreader.EbookReader
import app.util2.UriDisplayNameResolver
import logging.LoggerHolder
import java.io.InputStream

internal class ProcessDocUseCaseImpl(
    private val pdfReader: PdfReader,
    private val officeReader: OfficeReader,
    private val ebookReader: EbookReader,
    private val configAdapter: ConfigAdapter,
    private val contentDetailsProvider: UriDisplayNameResolver,
    private val textFilesRepository: TextFilesRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: Tokenizer,
) : ProcessDocUseCase {

    override suspend operator fun invoke(uri: Uri): ProcessDocResult {
        // A failed query, a null cursor or an empty cursor all yield -1, which stays below any
        // non-negative limit, so a file of unknown size is let through.
        val size = runCatching {
            contentDetailsProvider.contextProvider.context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.SIZE),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getLong(0)
                } else {
                    null
                }
            }
        }.getOrNull() ?: -1L

        // With a limit of 10, the threshold is 10 × 1048576 = 10485760 bytes: a file of exactly
        // that size passes, and one byte more is rejected.
        return when {
            // Limit is configured in megabytes
            size > configAdapter.getMaxFileSizeMb() * 1048576L -> {
                ProcessDocError(DocProcessingException.SizeLimitException)
            }

            else -> {
                val name = contentDetailsProvider.queryDisplayName(uri)
                // substringAfterLast returns the whole name when there is no dot, so "readme" is
                // matched as the extension "readme". A null name gives a null extension.
                val extension = name?.substringAfterLast(".")?.lowercase()
                when {
                    // Plain text is read whole, with Kotlin's default UTF-8 charset for
                    // bufferedReader.
                    extension in FileTypes.TEXT -> read(uri) { it.bufferedReader().readText() }
                    extension in FileTypes.OFFICE -> read(uri, officeReader::read)
                    extension in FileTypes.PDF -> read(uri, pdfReader::read)
                    extension in FileTypes.EBOOK -> read(uri, ebookReader::read)
                    else -> ProcessDocError(DocProcessingException.NotSupportedFormatException)
                }
            }
        }
    }

    private suspend fun read(
        uri: Uri,
        action: suspend (InputStream) -> String,
    ): ProcessDocResult {
        val inputStream =
            contentDetailsProvider.contextProvider.context.contentResolver.openInputStream(uri)
                ?: return ProcessDocError(DocProcessingException.OtherIoException)

        // use closes the stream on every return from inside the block.
        inputStream.use { stream ->
            runCatching {
                action(stream)
            }.onFailure {
                LoggerHolder.instance.error()
                // Any exception from the reader, including stream I/O errors, is reported as an
                // unsupported format.
                return ProcessDocError(DocProcessingException.NotSupportedFormatException)
            }.onSuccess { text ->
                val content = text.filter { it != '\uFEFF' } // BOM characters don't count as text

                if (content.isNotBlank()) {
                    // The unfiltered text is saved; stripping BOMs only affects the blank check.
                    return proceedWithText(
                        contentDetailsProvider.queryDisplayName(uri).orEmpty(),
                        text,
                    )
                }
                return ProcessDocError(DocProcessingException.NoTextException)
            }
        }

        return ProcessDocError(DocProcessingException.OtherIoException)
    }

    private suspend fun proceedWithText(
        displayName: String,
        text: String,
    ): ProcessDocResult {
        val tokens = tokenizer.getTokensNumber(text)
        val availableTokens = configAdapter
            .get(ConfigKey.CLAUDE_INPUT_AVAILABLE_TOKENS)
            .toInt()

        val fileText: String
        val fileTokens: Int

        // With a budget of 4000 and a 5000-token text, the text is cut to 4000 tokens and saved
        // with 4000. The result still reports 5000 and is marked truncated. A text of exactly 4000
        // tokens is kept whole.
        if (tokens <= availableTokens) {
            fileTokens = tokens
            fileText = text
        } else {
            fileTokens = availableTokens
            fileText = tokenizer.cut(text, fileTokens)
        }

        // The value saveText returns becomes the result's textId.
        val saved = textFilesRepository.saveText(
            displayName,
            fileText,
            Message.FileMessage.Source.DOC_MASTER,
            currentTimeProvider.currentTimeMillis(),
            fileTokens,
        )

        // tokens reports the uncut count, while the saved file holds the capped count.
        return ProcessDocSuccess(
            textId = saved,
            tokens = tokens,
            isTruncated = tokens > availableTokens,
        )
    }
}
