/*
 * Runs answer visualization through the chat screen with the ChatScreenHarness. Each test sends a
 * question, waits for the finished answer, then taps Visualize among its actions and follows the
 * answer's visualization state and its bound row. Image generation requests are told apart from
 * chat requests by their "prompt" field, and counting them shows whether a tap reached the server
 * or was stopped by a paywall or confirmation. The server's drawing switch and chunk delay decide
 * whether a generation finishes, stops, or moves slowly enough for its stages to be seen.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ImageSettingsItem
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isVisible
import com.cyridex.chat.tap
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import com.cyridex.feature_html_webview.presentation.HtmlWebViewFragment
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.assistant.AssistantApiServer

/**
 * Visualizing a chat answer as the app runs it (setup as in [ChatFlowTest]): the bot row follows the
 * server's stages to the image, in the chat's image settings, within the free image limit; a stopped
 * generation shows error and retry, and retry (or regenerating an image) draws it again.
 */
@RunWith(RobolectricTestRunner::class)
class VisualizeTest {
    private val chat = ChatScreenHarness()
    private val server get() = chat.server
    private val fragment get() = chat.fragment
    private val items get() = chat.items
    /**
     * single() throws once a second bot answer exists, so the test that sends a second question
     * reads it by index instead.
     */
    private val answer get() = items.filterIsInstance<BotMessageItem>().single()

    /**
     * subscribed is passed on to open(), which decides whether the free-message and billing keys
     * mark an unpaid user.
     */
    private fun openChat(server: AssistantApiServer, subscribed: Boolean = false) = chat.open(server, subscribed)

    private fun waitUntil(check: () -> Boolean) = chat.waitUntil(check)

    /**
     * The binding of the answer's bot row, found by the answer's position in the items; the row
     * must be laid out and must be a bot message holder.
     */
    private fun row() = (fragment.binding.chatRecycler
        .findViewHolderForAdapterPosition(items.indexOf(answer)) as BotMessageViewHolder).binding

    @After
    fun tearDown() = chat.stop()

    /**
     * Visualize is only looked up after the answer has finished streaming.
     */
    private fun askAndVisualize() {
        fragment.binding.input.onSendClicked!!.invoke("A cat on a roof")
        waitUntil { items.filterIsInstance<BotMessageItem>().singleOrNull()?.botAnswer?.isFinished == true }
        visualize()
    }

    private fun visualize() = chat.tapText(chat.actionsOf(answer), "Visualize")

    /**
     * Only image generation requests carry "prompt", while chat requests carry "messages", so this
     * counts drawing requests alone.
     */
    private fun generations() = server.receivedRequests.count { it.has("prompt") }

    @Test
    fun visualizeShowsTheStagesThenTheImageAndAFreeUserPastTheImageLimitGetsThePaywall() {
        // A 300 ms delay between chunks keeps each stage long enough for the waits below to see
        // it.
        openChat(AssistantApiServer(chunkDelayMillis = 300))
        // Sets the chat's image settings through its delegate, as a result from the settings sheet
        // would.
        fragment.viewModel.imagesDelegate.onImageSettingsResult(ImageSettings(Size.YOU_TUBE, Style.ANIME))
        // The chat's image settings badge names them as the image settings sheet does.
        waitUntil { items.any { it is ImageSettingsItem } }
        val badge = ItemImageSettingsBinding.bind(chat.row(items.single { it is ImageSettingsItem }))
        // YOU_TUBE shows as "16:9" and ANIME as "Anime", the same labels the settings sheet uses.
        assertEquals("16:9" to "Anime", badge.sizeTextView.text.toString() to badge.styleTextView.text.toString())
        askAndVisualize()
        // Each stage is awaited in turn, so the test fails if drawing is never reported after
        // queued.
        waitUntil { answer.botAnswer.visualization?.stage == "queued" }
        waitUntil { answer.botAnswer.visualization?.stage == "drawing" }
        waitUntil { row().visualizationStage.text.toString() == "drawing" }
        assertTrue(row().visualizationProgress.isVisible)
        waitUntil { answer.botAnswer.visualization?.imageUrl != null }

        // The prompt is the whole answer text, and style and size are sent in the server's
        // lowercase and ratio forms.
        val request = server.receivedRequests.last { it.has("prompt") }
        assertEquals(answer.botAnswer.text, request.get("prompt").asString)
        assertEquals("anime", request.get("image_style").asString)
        assertEquals("16:9", request.get("image_aspect_ratio").asString)
        // The image URL lies under the server's own files path.
        assertTrue(answer.botAnswer.visualization!!.imageUrl!!.startsWith(server.baseUrl + "files/img-"))
        // The list's diff runs off the main thread, so the row is rebound a little after the state.
        waitUntil { row().visualizationStage.text.toString() == fragment.getString(R.string.visualization_final_step_progress) }
        // With the image shown, retry must be hidden.
        assertTrue(row().visualizationImage.isVisible)
        assertFalse(row().retryButton.isVisible)

        // The free image (images_number_available is 1) is used up: the next one asks for the subscription.
        visualize()
        // The second Visualize opens the subscription screen instead of drawing.
        waitUntil { fragment.parentFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
        // Still one generation request, so the paywall stopped the second one before it reached
        // the server.
        assertEquals(1, generations())
    }

    @Test
    fun theRowSavesAndSharesTheImageAndAfterItVisualizeOnAnotherAnswerAsksForTheSubscription() {
        openChat(AssistantApiServer())
        askAndVisualize()
        // Save and share only show once an image URL exists.
        waitUntil { answer.botAnswer.visualization?.imageUrl != null }
        waitUntil { row().visualizationSave.isVisible && row().visualizationShare.isVisible }
        chat.tapShown(row().visualizationSave)
        // Written into Robolectric's media provider, which takes its type from the file name's extension.
        waitUntil { ShadowToast.getTextOfLatestToast() == fragment.getString(R.string.visualization_saved_to_gallery) }
        // Exactly one insert was recorded in the media provider, so saving wrote a single image
        // entry.
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))

        // Share starts a chooser whose wrapped intent carries the image's content URI from the
        // file provider.
        chat.tapShown(row().visualizationShare)
        waitUntil { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        @Suppress("DEPRECATION")
        val share = shadowOf(fragment.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The file provider tells the apps it goes to its type from its name.
        assertEquals("image/png", fragment.requireContext().contentResolver.getType(share.data!!))

        // The free image is used: visualizing another answer asks for the subscription.
        chat.send("A dog in a garden")
        // The second question's answer is the second bot item, and the wait holds until it has
        // finished streaming.
        waitUntil { items.filterIsInstance<BotMessageItem>().getOrNull(1)?.botAnswer?.isFinished == true }
        // Visualize on this other answer meets the used-up free image and goes to the subscription
        // screen.
        chat.tapText(chat.actionsOf(items.filterIsInstance<BotMessageItem>()[1]), "Visualize")
        waitUntil { fragment.parentFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
    }

    @Test
    fun aStoppedGenerationShowsErrorAndRetryAndRetryOrRegenerateDrawsItAgainAndTheImageOpensLarge() {
        // Subscribed, so the free image limit does not block the retry or the regeneration.
        openChat(AssistantApiServer(), subscribed = true)
        // With drawing off, the server stops each generation, which the chat shows as an error.
        server.drawing = false
        askAndVisualize()
        waitUntil { answer.botAnswer.visualization?.isError == true }
        waitUntil { row().errorTextView.isVisible && row().retryButton.isVisible }
        assertFalse(row().visualizationProgress.isVisible)
        // Both the error text and the retry label must have text, not only be visible.
        assertTrue(row().errorTextView.text.isNotEmpty() && row().retryButton.text.isNotEmpty())
        // A stopped generation is asked for once more before it fails.
        assertEquals(2, generations())

        server.drawing = true
        // Drawing is on again, so this retry draws the image: the third generation request.
        chat.tapShown(row().retryButton)
        waitUntil { answer.botAnswer.visualization?.imageUrl != null }
        waitUntil { row().visualizationImage.isVisible && !row().retryButton.isVisible }
        assertEquals(3, generations())

        // An answer that has its image asks before drawing it again.
        visualize()
        // Visualize on an answer that already has an image first shows a confirmation dialog, and
        // no request is sent before it is answered.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(3, generations())
        // Confirming sends the fourth generation request and replaces the image.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!)
        waitUntil { generations() == 4 && answer.botAnswer.visualization?.imageUrl != null }

        // Tapping the image opens it in the detailed image screen.
        val imageUrl = answer.botAnswer.visualization!!.imageUrl
        waitUntil { row().visualizationImage.isVisible }
        chat.tapShown(row().visualizationImage)
        // The detailed image screen receives the URL in its "imageUrl" argument.
        waitUntil {
            (fragment.parentFragmentManager.primaryNavigationFragment as? DetailedImageFragment)
                ?.arguments?.getString("imageUrl") == imageUrl
        }
    }
}
