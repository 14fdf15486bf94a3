/*
 * Robolectric tests of voice input. The first two grant the record audio permission, open a screen
 * and hold the microphone button down. They then feed partial and final results through the shadow
 * speech recognizer and check the input text, the controller's result stream and its listening
 * flag. The third test drives the controller on a bare activity and checks that a recognizer error
 * ends listening and is emitted as an event.
 */
package app.voiceinput

import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.chat.idleUntil
import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.ViewConfiguration
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.ChatApp
import actions.BotMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatScreenHarness
import com.cyridex.feature_dashboard.databinding.FragmentDashboardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import openai.chat.gpt.assistantx.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import standin.assistant.AssistantApiServer
import java.time.Duration

/** Voice input: what the recogniser hears comes out as the text for the input field; on the dashboard it shows in the input while spoken and opens a chat with it in the input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class VoiceInputTest {

    /**
     * Builds a results bundle with one hypothesis. A scored bundle adds a confidence of 0.9 for
     * it; an unscored one leaves the confidence key out, which the first test expects to be only
     * previewed.
     */
    private fun partial(text: String, scored: Boolean) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        if (scored) putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, floatArrayOf(0.9f))
    }


    @Test
    fun spokenWordsBecomeTheInputText() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // launchMainScreen's parent fragment must be the app's NavHostFragment; the cast fails the
        // test otherwise.
        val host = launchMainScreen().requireParentFragment() as NavHostFragment
        // A lambda, not a value: the dashboard sits two NavHostFragments deep and may not exist
        // yet, so each call looks it up again and yields null until it does.
        val dashboard = {
            ((host.childFragmentManager.primaryNavigationFragment as? MainScreenFragment)?.childFragmentManager
                ?.findFragmentById(R.id.dashboardFragmentContainer) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? DashboardFragment
        }
        // Waits up to 20 s for the dashboard's view, because startup and navigation finish
        // asynchronously.
        idleUntil(20_000) { dashboard()?.view != null }
        val controller = dashboard()!!.viewModel.voiceInputManager

        // Collection starts before the button is held, so no early result is missed. Unconfined
        // runs the collector at once up to its first suspension, and take(3) ends it after three
        // texts.
        val texts = async(Dispatchers.Unconfined) { controller.resultChannel.take(3).toList() }
        // The dashboard input's microphone (the send button of the empty input) is held down where it shows
        val input = FragmentDashboardBinding.bind(dashboard()!!.requireView()).dashboardInput
        val button = input.findViewById<MaterialButton>(R.id.sendButton)!!
        // From the start the button shows its icon alone, no word
        assertEquals("" to true, button.text.toString() to (button.icon != null))
        // The hold lasts 100 ms past the long-press timeout, so the press counts as a hold that
        // starts listening; the checks in the block run while the button is still down.
        tap(button, holdMillis = ViewConfiguration.getLongPressTimeout() + 100L) {
            // One hint shows: the input's own, not the box's as well
            val box = input.findViewById<TextInputLayout>(R.id.textInputLayout)!!
            // The layout's hint must be null and the edit text's hint must be the voice prompt, so
            // the prompt shows exactly once.
            assertEquals(listOf(null, input.context.getString(R.string.chat_voice_input_prompt)), listOf(box.hint, box.editText!!.hint?.toString()))
            // The press created the recognizer, so the latest one Robolectric recorded belongs to
            // the controller.
            val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            // Scored partials add up; an unscored one is only previewed after them. The input shows them as they come.
            recognizer.triggerOnPartialResults(partial("hello", scored = true))
            // Each partial is waited on before the next is sent, so the three texts reach the
            // input and the stream in order.
            idleUntil { input.text == "hello" }
            recognizer.triggerOnPartialResults(partial("world", scored = true))
            idleUntil { input.text == "hello world" }
            recognizer.triggerOnPartialResults(partial("again", scored = false))
            idleUntil { input.text == "hello world again" }
            // An empty final results bundle ends recognition without new words; the 50 ms idle
            // lets the main looper deliver it before the button is released.
            recognizer.triggerOnResults(Bundle())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }

        // The stream carries every shown text, including the unscored preview, while
        // recognizedText keeps only the scored words.
        assertEquals(listOf("hello", "hello world", "hello world again"), texts.await())
        assertEquals("hello world", controller.recognizedText)
        assertEquals(false, controller.listening)
        // The words spoken open a chat with them in its input
        val chat = { host.childFragmentManager.primaryNavigationFragment as? ChatFragment }
        // The chat replaces the dashboard as the outer host's primary fragment, so it is looked up
        // the same way and given the same long wait.
        idleUntil(20_000) { chat()?.binding?.input?.text == "hello world" }
    }

    @Test
    fun theChatMicrophonePutsTheSpokenWordsIntoTheChatInput() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = ChatScreenHarness()
        // stop is called in finally, so it runs even when an assertion fails.
        try {
            // The chat is opened with an AssistantApiServer, which answers the send made below.
            chat.open(AssistantApiServer())
            val input = chat.fragment.binding.input
            // Held past the long-press timeout, the empty input's button listens until it is let go.
            tap(chat.sendButton, holdMillis = 1_000) {
                val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                recognizer.triggerOnPartialResults(partial("hello", scored = true))
                recognizer.triggerOnPartialResults(partial("world", scored = true))
                // With no unscored partial this time, the input shows just the two scored words.
                chat.waitUntil { input.text == "hello world" }
            }
            assertEquals(false, chat.fragment.viewModel.voiceInputManager.listening)

            // Sent, the words leave the input and don't come back with the answer.
            tap(chat.sendButton)
            // A short tap on the now non-empty input sends rather than listens. The wait for a
            // finished answer means that text coming back with the answer would already show when
            // the input is checked.
            chat.waitUntil { chat.items.any { it is BotMessageItem && it.botAnswer.isFinished } }
            // sentContents records what reached the server, and its first entry must be the spoken
            // words.
            assertEquals("hello world", chat.sentContents.first())
            assertEquals("", input.text)
        } finally {
            chat.stop()
        }
    }

    @Test
    fun recognizerErrorStopsListeningAndIsReported() = runBlocking {
        // A bare ComponentActivity gives the controller a lifecycle to observe without any app
        // screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controller is taken from the Koin global context that ChatApp started.
        val controller = GlobalContext.get().get<VoiceInputController>()
        activity.lifecycle.addObserver(controller)
        // The collector subscribes before listening starts, so the error event cannot be emitted
        // before anyone collects it.
        val error = async(Dispatchers.Unconfined) { controller.eventChannel.first() }
        controller.startVoiceInput()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // idle runs the posted callbacks, so the error is handled before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SpeechRecognizer.ERROR_NO_MATCH, error.await())
        assertEquals(false, controller.listening)
    }
}
