/*
 * Runs ML Kit on-device text recognition on a bitmap. It tries the Latin, Chinese, Devanagari,
 * Japanese and Korean recognizers in list order and returns the first result whose text is not
 * empty. The option list is built once, on first use, and then reused. Each call opens a new
 * client for each option it tries, and every failure ends up as null.
 */
package com.cyridex.feature_text_recognition.domain.impl

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.recognition.RecognizeUseCase
import kotlinx.coroutines.tasks.await

class RecognizeUseCaseImpl : RecognizeUseCase {

    private val textRecognizerOptions by lazy {
        listOf(
            TextRecognizerOptions.DEFAULT_OPTIONS,
            ChineseTextRecognizerOptions.Builder().build(),
            DevanagariTextRecognizerOptions.Builder().build(),
            JapaneseTextRecognizerOptions.Builder().build(),
            KoreanTextRecognizerOptions.Builder().build(),
        )
    }

    override suspend fun invoke(
        bitmap: Bitmap,
    ): Text? {
        return runCatching {
            // Images smaller than 32 px on either side are not recognized
            if (bitmap.width < 32 || bitmap.height < 32)
                // runCatching is inline, so this return leaves invoke itself with null, e.g. a
                // 31x500 bitmap gives null without any recognizer running.
                return null
            if (textRecognizerOptions.isEmpty())
                return null
            // Each recognizer is tried in turn; a failing one is skipped
            val response = textRecognizerOptions.firstNotNullOfOrNull { option ->
                runCatching {
                    // use closes the client even when await throws, so each attempt releases its
                    // recognizer before the next option is tried.
                    val recognized = TextRecognition.getClient(option).use { client ->
                        client.process(InputImage.fromBitmap(bitmap, 0)).await()
                    }
                    // No characters found gives empty text, which becomes null here so the next
                    // option is tried; if all five give null, invoke returns null.
                    recognized.takeIf {
                        it.text.isNotEmpty()
                    }
                }.getOrNull()
            }
            response
        }.getOrNull()
    }
}
