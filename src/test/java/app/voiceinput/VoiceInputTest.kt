package app.voiceinput

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import com.cyridex.chat.ChatApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Voice input: what the recogniser hears comes out as the text for the input field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class VoiceInputTest {

    private fun partial(text: String, scored: Boolean) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        if (scored) putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, floatArrayOf(0.9f))
    }

    @Test
    fun spokenWordsBecomeTheInputText() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = GlobalContext.get().get<VoiceInputController>()
        activity.lifecycle.addObserver(controller)
        var finished = false
        controller.onFinished = { finished = true }

        val texts = async(Dispatchers.Unconfined) { controller.resultChannel.take(3).toList() }
        controller.startVoiceInput()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Scored partials add up; an unscored one is only previewed after them
        recognizer.triggerOnPartialResults(partial("hello", scored = true))
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnPartialResults(partial("world", scored = true))
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnPartialResults(partial("again", scored = false))
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnResults(Bundle())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hello", "hello world", "hello world again"), texts.await())
        assertEquals("hello world", controller.recognizedText)
        assertEquals(true, finished)
        assertEquals(false, controller.listening)
    }

    @Test
    fun recognizerErrorStopsListeningAndIsReported() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = GlobalContext.get().get<VoiceInputController>()
        activity.lifecycle.addObserver(controller)
        val error = async(Dispatchers.Unconfined) { controller.eventChannel.first() }
        controller.startVoiceInput()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SpeechRecognizer.ERROR_NO_MATCH, error.await())
        assertEquals(false, controller.listening)
    }
}
