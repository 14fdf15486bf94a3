package com.cyridex.lib_tts.tts

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.LifecycleOwner
import app.tts.audio.TtsManager

/**
 * Android's text-to-speech engine, set up when the screen is created and shut down with it.
 */
class TtsManagerImpl(private val context: Context) : TtsManager {
    var textToSpeech: TextToSpeech? = null
    var isInitialized = false
    var audioFocusRequest: AudioFocusRequest? = null
    var voicePlaybackListener: UtteranceProgressListener? = null
    val audioManager: AudioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onCreate(owner: LifecycleOwner) {
        textToSpeech = TextToSpeech(context) { status ->
            isInitialized = status == TextToSpeech.SUCCESS
            textToSpeech?.setOnUtteranceProgressListener(voicePlaybackListener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        textToSpeech?.shutdown()
        textToSpeech = null
        isInitialized = false
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    fun startSpeaking(text: String, speakId: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, speakId)
    }
}
