package app.tts.audio

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Reads messages aloud. It follows the chat screen's view lifecycle.
 */
interface TtsManager : DefaultLifecycleObserver
