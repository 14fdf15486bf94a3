/*
 * Registers Koin definitions for text recognition: two view models, a RecognitionAnalytics factory
 * that builds a new instance on each injection, and a single RecognizeUseCase. Because the use
 * case is a single, it is chosen from the device ABIs once per container.
 */
package com.cyridex.feature_text_recognition.di

import android.os.Build
import com.cyridex.feature_text_recognition.domain.impl.RecognizeUseCaseImpl
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel
import app.image.transform.NullBitmapTransform
import app.recognition.ImageSourceViewModel
import app.recognition.RecognitionAnalytics
import app.recognition.RecognizeUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureTextRecognitionModule = module {
    viewModel {
        ImageSourceViewModel(
            recognitionAnalytics = get(),
        )
    }
    viewModel {
        RecognitionViewModel(
            recognizeUseCase = get(),
            recognitionAnalytics = get(),
        )
    }
    factory {
        RecognitionAnalytics(
            analyticsManager = get(),
        )
    }

    // Falls back to a no-op implementation when the device supports none of the bundled ABIs
    single<RecognizeUseCase> {
        val requiredAbis = listOf("x86", "x86_64", "arm64-v8a", "armeabi-v7a")
        val deviceAbis = Build.SUPPORTED_ABIS.toMutableSet()
        // retainAll narrows a copy of SUPPORTED_ABIS to the four listed ABIs. A device listing
        // only arm64-v8a keeps one entry and gets RecognizeUseCaseImpl, while one listing none of
        // the four ends up empty.
        deviceAbis.retainAll(requiredAbis.toSet())

        return@single if (deviceAbis.isEmpty()) {
            NullBitmapTransform.INSTANCE
        } else {
            RecognizeUseCaseImpl()
        }
    }
}
