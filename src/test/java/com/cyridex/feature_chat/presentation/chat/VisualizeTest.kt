package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import android.os.Looper
import androidx.core.view.isVisible
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.billing.model.LifecycleAwareObserver
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import java.time.Duration

/**
 * Visualizing a chat answer as the app runs it (setup as in [ChatFlowTest]): the bot row follows the
 * server's stages to the image, in the chat's image settings; a failed generation shows error and retry.
 */
@RunWith(RobolectricTestRunner::class)
class VisualizeTest {
    private lateinit var server: AssistantApiServer
    private lateinit var fragment: ChatFragment

    private val items get() = fragment.viewModel.state.value.items
    private val answer get() = items.filterIsInstance<BotMessageItem>().single()

    private fun openChat(server: AssistantApiServer) {
        this.server = server.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        storage.putLong(StorageKey.FREE_MESSAGES_DATE, 0L)
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, false)
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.lifecycle.addObserver(GlobalContext.get().get<LifecycleAwareObserver>())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        (graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph).setStartDestination(R.id.chatFragment)
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        host.navController.setGraph(graph, null)
        controller.start().postCreate(null).resume().visible()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        waitUntil { storage.getInt(StorageKey.FREE_MESSAGES) > 0 }
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out: ${runCatching { items }.getOrNull()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun row() = (fragment.binding.chatRecycler
        .findViewHolderForAdapterPosition(items.indexOf(answer)) as BotMessageViewHolder).binding

    @After
    fun tearDown() {
        runCatching { server.stop() }
    }

    @Test
    fun visualizeShowsTheStagesThenTheImageAndAFailureShowsErrorAndRetry() {
        openChat(AssistantApiServer(chunkDelayMillis = 300))
        fragment.viewModel.imagesDelegate.onImageSettingsResult(ImageSettings(Size.YOU_TUBE, Style.ANIME))
        fragment.binding.input.onSendClicked!!.invoke("A cat on a roof")
        waitUntil { items.filterIsInstance<BotMessageItem>().singleOrNull()?.botAnswer?.isFinished == true }

        fragment.viewModel.onActionClicked(answer, InteractionType.VISUALIZE)
        waitUntil { answer.botAnswer.visualization?.stage == "queued" }
        waitUntil { answer.botAnswer.visualization?.stage == "drawing" }
        waitUntil { row().visualizationStage.text.toString() == "drawing" }
        assertTrue(row().visualizationProgress.isVisible)
        waitUntil { answer.botAnswer.visualization?.imageUrl != null }

        val request = server.receivedRequests.last { it.has("prompt") }
        assertEquals(answer.botAnswer.text, request.get("prompt").asString)
        assertEquals("anime", request.get("image_style").asString)
        assertEquals("16:9", request.get("image_aspect_ratio").asString)
        assertTrue(answer.botAnswer.visualization!!.imageUrl!!.startsWith(server.baseUrl + "files/img-"))
        // The list's diff runs off the main thread, so the row is rebound a little after the state.
        waitUntil { row().visualizationStage.text.toString() == fragment.getString(R.string.visualization_final_step_progress) }
        assertTrue(row().visualizationImage.isVisible)
        assertFalse(row().retryButton.isVisible)

        server.stop()
        fragment.viewModel.onActionClicked(answer, InteractionType.VISUALIZE)
        waitUntil { answer.botAnswer.visualization?.isError == true }
        waitUntil { row().errorTextView.isVisible && row().retryButton.isVisible }
        assertFalse(row().visualizationProgress.isVisible)
    }
}
