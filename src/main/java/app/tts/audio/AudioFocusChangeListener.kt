/*
 * Ties text-to-speech to audio focus, starting a given utterance when focus is gained.
 */
package app.tts.audio

import android.media.AudioManager
import com.cyridex.lib_tts.tts.TtsManagerImpl

/**
 * Speaks the text once audio focus is gained and stops when it is lost.
 */
class AudioFocusChangeListener(
    private val ttsManager: TtsManagerImpl,
    private val text: String,
    private val speakId: String,
) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> ttsManager.startSpeaking(text, speakId)
            // Permanent and transient loss both stop speech. Any other change, such as a duck
            // request, is ignored, and a null engine skips the stop.
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> ttsManager.textToSpeech?.stop()
        }
    }
}
