package app.voiceinput

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.ChatApp
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_dashboard.databinding.FragmentDashboardBinding
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertTrue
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
import storage.KeyValueStorage
import java.time.Duration

/** Voice input: what the recogniser hears comes out as the text for the input field; on the dashboard it opens a chat with it in the input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class VoiceInputTest {

    private fun partial(text: String, scored: Boolean) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        if (scored) putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, floatArrayOf(0.9f))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun spokenWordsBecomeTheInputText() = runBlocking {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, false)
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activityController = Robolectric.buildActivity(MainActivity::class.java).create()
        val host = activityController.get().supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        host.navController.setGraph(graph, null)
        activityController.start().postCreate(null).resume().visible()
        val dashboard = {
            ((host.childFragmentManager.primaryNavigationFragment as? MainScreenFragment)?.childFragmentManager
                ?.findFragmentById(R.id.dashboardFragmentContainer) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? DashboardFragment
        }
        waitFor { dashboard()?.view != null }
        val controller = dashboard()!!.viewModel.voiceInputManager

        val texts = async(Dispatchers.Unconfined) { controller.resultChannel.take(3).toList() }
        // The dashboard input's microphone
        FragmentDashboardBinding.bind(dashboard()!!.requireView()).dashboardInput.onVoiceInputStarted!!.invoke()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Scored partials add up; an unscored one is only previewed after them
        recognizer.triggerOnPartialResults(partial("hello", scored = true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        recognizer.triggerOnPartialResults(partial("world", scored = true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        recognizer.triggerOnPartialResults(partial("again", scored = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        recognizer.triggerOnResults(Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        assertEquals(listOf("hello", "hello world", "hello world again"), texts.await())
        assertEquals("hello world", controller.recognizedText)
        assertEquals(false, controller.listening)
        // The words spoken open a chat with them in its input
        val chat = { host.childFragmentManager.primaryNavigationFragment as? ChatFragment }
        waitFor { chat()?.binding?.input?.text == "hello world" }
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
