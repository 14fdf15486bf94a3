/*
 * Turns Android SpeechRecognizer callbacks into state changes on a shared VoiceInputController.
 * Errors clear its listening flag, are emitted on eventChannel and are tracked in analytics. Final
 * results clear the flag and run onFinished. Partial results are appended to recognizedText and
 * emitted on resultChannel. Emissions run in coroutines on the owner's lifecycleScope, and the
 * remaining callbacks only log.
 */
package com.cyridex.lib_voice_input.domain.impl

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import timber.log.Timber
import app.voiceinput.VoiceInputController

/**
 * Writes the controller's listening, recognizedText and channels directly; owner supplies only the
 * coroutine scope and lifecycle.
 */
class VoiceRecognitionListener(
    private val manager: VoiceInputController,
    private val owner: LifecycleOwner,
) : RecognitionListener {

    override fun onReadyForSpeech(params: Bundle?) {
        Timber.d("onReadyForSpeech")
    }

    override fun onBeginningOfSpeech() {
        Timber.d("onBeginningOfSpeech")
    }

    override fun onRmsChanged(rmsdB: Float) = Unit

    override fun onBufferReceived(buffer: ByteArray?) = Unit

    override fun onEndOfSpeech() {
        Timber.d("onEndOfSpeech")
    }

    /**
     * The flag is cleared at once, while emit is suspending and runs in a launched coroutine, so
     * listening is already false when a collector gets the code.
     */
    override fun onError(error: Int) {
        Timber.d("onError")
        manager.listening = false
        owner.lifecycleScope.launch {
            manager.eventChannel.emit(error)
        }
        // Report the recognizer error code to analytics by its constant name
        when (error) {
            SpeechRecognizer.ERROR_AUDIO -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_AUDIO",
            )

            SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_CANNOT_CHECK_SUPPORT",
            )

            SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS",
            )

            SpeechRecognizer.ERROR_CLIENT -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_CLIENT",
            )

            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_INSUFFICIENT_PERMISSIONS",
            )

            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_LANGUAGE_NOT_SUPPORTED",
            )

            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_LANGUAGE_UNAVAILABLE",
            )

            SpeechRecognizer.ERROR_NETWORK -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_NETWORK",
            )

            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_NETWORK_TIMEOUT",
            )

            SpeechRecognizer.ERROR_NO_MATCH -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_NO_MATCH",
            )

            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_RECOGNIZER_BUSY",
            )

            SpeechRecognizer.ERROR_SERVER -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_SERVER",
            )

            SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_SERVER_DISCONNECTED",
            )

            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_SPEECH_TIMEOUT",
            )

            // A code with no branch here is still emitted on eventChannel but tracked by no
            // analytics event, because the when has no else branch.
            SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> manager.voiceInputAnalytics.trackEvent(
                name = "ERROR_TOO_MANY_REQUESTS",
            )
        }
    }

    /**
     * The results bundle is not read, so recognizedText keeps only what partial results built up.
     * If onFinished is null, only the flag changes.
     */
    override fun onResults(results: Bundle) {
        Timber.d("onResults")
        manager.listening = false
        manager.onFinished?.invoke()
    }

    override fun onPartialResults(partialResults: Bundle?) {
        Timber.d("onPartialResults")
        // A null bundle gives null matches, so the coroutine returns without emitting.
        val matches: ArrayList<String>? =
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        val scores: FloatArray? =
            partialResults?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
        owner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block once the owner is at least CREATED, and it does not
            // return until the lifecycle is destroyed.
            owner.lifecycle.repeatOnLifecycle(
                state = Lifecycle.State.CREATED,
            ) {
                if (matches == null) return@repeatOnLifecycle
                if (matches.isNotEmpty()) {
                    val text = matches.getOrNull(0)
                    if (text != null) {
                        // With confidence scores the text is stored; otherwise it is only emitted
                        if (scores != null) {
                            // For example, recognizedText "turn on" plus text "the lights" stores
                            // and emits "turn on the lights".
                            manager.recognizedText = (manager.recognizedText + " " + text).trim()
                            manager.resultChannel.emit(manager.recognizedText)
                        } else {
                            // recognizedText stays unchanged here, so the next partial result is
                            // appended to the older text, not to this one.
                            manager.resultChannel.emit(
                                (manager.recognizedText + " " + text).trim()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) = Unit
}
