/*
 * Drives the platform speech recognizer for one lifecycle owner and reports voice-icon taps to
 * analytics. onCreate builds the recognizer and attaches a listener given this controller and the
 * owner, so it must run before startVoiceInput or stopVoiceInput, which use the lateinit
 * recognizer. A start clears recognizedText and sets listening, and a stop reports whether any
 * text was gathered and stops the recognizer only while listening is set.
 */
package app.voiceinput

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.AnalyticsEvent
import app.util2.ContextProvider
import com.cyridex.lib_voice_input.domain.impl.VoiceRecognitionListener
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.LoggerHolder
import analytics.AnalyticsSender
import voiceanalytics.VoiceInputAnalytics

class VoiceInputController(
    val contextProvider: ContextProvider,
    val voiceInputAnalytics: VoiceInputAnalytics,
) : DefaultLifecycleObserver {

    lateinit var speechRecognizer: SpeechRecognizer
    var listening: Boolean = false

    /**
     * Asks for free-form recognition with partial results, and sets both silence thresholds to
     * 10000 ms, that is, ten seconds of silence.
     */
    val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        putExtra(
            RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS,
            10000
        )
        putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 10000)
    }
    var recognizedText: String = ""
    var onFinished: (() -> Unit)? = null
    /**
     * Neither flow has replay or a buffer, so values emitted while no collector is subscribed are
     * lost.
     */
    val resultChannel = MutableSharedFlow<String>()
    val eventChannel = MutableSharedFlow<Int>()

    fun startVoiceInput() {
        LoggerHolder.instance.debug()
        val event = AnalyticsEvent("voice_icon_tap")
        (voiceInputAnalytics.sender as AnalyticsSender).sendEvent(event)
        listening = true
        recognizedText = ""
        speechRecognizer.startListening(recognizerIntent)
    }

    fun stopVoiceInput() {
        LoggerHolder.instance.debug()
        val event = AnalyticsEvent("voice_icon_release")
        // Sent on every release, even when not listening, with has_text as "true" or "false" from
        // the text gathered since the last start.
        AnalyticsEvent.putParam(event, "has_text", recognizedText.isNotEmpty().toString())
        (voiceInputAnalytics.sender as AnalyticsSender).sendEvent(event)
        if (listening) {
            speechRecognizer.stopListening()
            listening = false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        LoggerHolder.instance.debug()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(contextProvider.context)
        speechRecognizer.setRecognitionListener(
            VoiceRecognitionListener(
                this,
                owner
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LoggerHolder.instance.debug()
        // If onCreate never ran, reading the lateinit recognizer throws, and this catch also
        // absorbs and logs that.
        try {
            speechRecognizer.destroy()
        } catch (e: Exception) {
            LoggerHolder.instance.error()
        }
    }

}
