/*
 * Drives recognition through the real main screen. Each test opens the image source sheet from the
 * main screen's view model, supplies an image either as a gallery result or as a camera file, then
 * waits for RecognitionFragment to propose a crop and for the chat input to fill. Images are drawn
 * with AWT and written to disk, so the app decodes an actual file. The helpers pass the
 * NavHostFragment along and share no other state. openImageSource must run first, because the
 * gallery and camera taps need the sheet's views and the activity it returns.
 */
package com.cyridex.feature_text_recognition

import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import mainscreen.NavigateToTextRecognitionAction
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import textrecognition.RecognitionState
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Text recognition from the image source sheet: camera or gallery, the proposed crop, recognise;
 * the text goes back under TEXT_RECOGNITION_REQUEST_KEY and the main screen opens a chat with it in the input; an image
 * with no text shows the screen's message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextRecognitionTest {

    /** A photo of one short word in large type, drawn with the machine's DejaVu Sans Bold. */
    private fun writeTextImage(file: File, text: String) {
        val image = BufferedImage(700, 400, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            color = Color.WHITE; fillRect(0, 0, 700, 400)
            color = Color.BLACK; font = Font("DejaVu Sans", Font.BOLD, 96)
            // The text starts at x=60 with its baseline at y=240 in 96-point bold. The bounds
            // checked on the proposed crop in recogniseAndCollect follow from this: left near 60,
            // top roughly a cap height above 240, and bottom near the baseline.
            drawString(text, 60, 240)
            dispose()
        }
        ImageIO.write(image, "png", file)
    }


    /** The main screen's scan (as the dashboard input sends it) opens the image source sheet. */
    private fun openImageSource(): Pair<MainActivity, NavHostFragment> {
        val main = launchMainScreen()
        // The main screen sits directly inside the NavHostFragment; the activity is kept so its
        // started intents can be read through its shadow.
        val host = main.requireParentFragment() as NavHostFragment
        val activity = main.requireActivity() as MainActivity
        main.viewModel.sendAction(NavigateToTextRecognitionAction)
        // The sheet counts as open only once the top child fragment has inflated a view holding
        // the gallery button.
        idleUntil(45_000) { current(host)?.view?.findViewById<android.view.View>(R.id.gallery) != null }
        return activity to host
    }

    /**
     * The child fragment added last is treated as the current destination.
     */
    private fun current(host: NavHostFragment): Fragment? = host.childFragmentManager.fragments.lastOrNull()

    /** Recognises the proposed crop; the chat input's text once the chat has opened. */
    private fun recogniseAndCollect(host: NavHostFragment): String {
        idleUntil(45_000) { current(host) is RecognitionFragment }
        val fragment = current(host) as RecognitionFragment
        // The area holding the text is proposed as the crop before recognising
        idleUntil(45_000) { !(fragment.viewModel.viewStateFlow.value as RecognitionState).selectedArea.isEmpty }
        val area = (fragment.viewModel.viewStateFlow.value as RecognitionState).selectedArea
        // The rect's string is the failure message, so a miss shows the actual area.
        assertTrue(area.toString(), area.left in 40..80 && area.top in 150..200 && area.bottom in 220..270)
        tap(fragment.requireView().findViewById(R.id.recognitionButton)!!)
        // The chat must be the primary navigation fragment and its input must hold text, so both
        // the navigation and the hand-over of the text have happened.
        idleUntil(45_000) { (host.childFragmentManager.primaryNavigationFragment as? ChatFragment)?.binding?.input?.text?.isNotEmpty() == true }
        return (host.childFragmentManager.primaryNavigationFragment as ChatFragment).binding.input.text.toString()
    }

    /** Opens the image source sheet, taps its gallery and picks an image showing [text]. */
    private fun pickFromGallery(text: String): NavHostFragment {
        val (activity, host) = openImageSource()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        writeTextImage(picked, text)
        tap(current(host)!!.requireView().findViewById(R.id.gallery)!!)
        // Reading the started request removes it from the shadow, and receiveResult needs that
        // same intent to route the result back to whoever launched it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        return host
    }

    @Test
    fun galleryImageTextComesBack() {
        val host = pickFromGallery("HELLO")

        assertEquals("HELLO", recogniseAndCollect(host))
    }

    @Test
    fun anImageWithNoTextShowsTheMessage() {
        // An empty string draws nothing, so the picked image is plain white.
        val host = pickFromGallery("")

        idleUntil(45_000) { current(host) is RecognitionFragment }
        val fragment = current(host) as RecognitionFragment
        idleUntil(45_000) { (fragment.viewModel.viewStateFlow.value as RecognitionState).hasError }
        // Advances the main looper clock by 50 ms, so that delayed posts queued after the error
        // state run before the status view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val status = fragment.requireView().findViewById<TextView>(R.id.statusTextView)!!
        assertTrue(status.isShown)
        assertEquals("No text found in the image", status.text.toString())
    }

    @Test
    fun cameraPhotoTextComesBack() {
        val (activity, host) = openImageSource()
        // The camera permission is granted before the tap, so it is already held when the camera
        // button is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap(current(host)!!.requireView().findViewById(R.id.camera)!!)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The camera app writes the photo into the sheet's file
        writeTextImage(File(activity.filesDir, "ocr_photo.jpg"), "WORLD")
        // The result carries no data; the photo is read from the file written just before.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())

        assertEquals("WORLD", recogniseAndCollect(host))
    }
}
