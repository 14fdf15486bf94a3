/*
 * Opens each side screen through the navigation host of a freshly built MainActivity and checks it
 * from the outside: what it hands back through the fragment result API, what it writes through the
 * content resolver, and which intent it starts. Each screen is reached with navigate, its action
 * id and its arguments. Its view is found whether it is a normal destination or a dialog, and it
 * is then driven with taps or clicks while the looper is stepped until the expected effect
 * appears.
 */
package com.cyridex.feature_chat.presentation

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.row
import com.cyridex.chat.MainActivity
import com.cyridex.chat.tap
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.assistant.AssistantApiServer
import java.io.ByteArrayOutputStream

/** The screens the chat opens, opened by their navigation actions in the running app (ChatApp, MainActivity). */
@RunWith(RobolectricTestRunner::class)
class ChatSideScreensTest {
    /**
     * Built when JUnit creates the test instance, so every test starts from its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
    /**
     * Only the image test starts a server; stop() does nothing for the others.
     */
    private var server: AssistantApiServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Drains the looper fully and sleeps 20 ms on each pass until until() holds or ten seconds
     * pass. It does not fail on timeout, so the callers' assertions report the failure. With the
     * default condition it always runs the full ten seconds.
     */
    private fun idle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < end)
    }

    /** Navigates by the action, returns the screen's view and records the result sent under requestKey. */
    private fun open(action: Int, args: Bundle, requestKey: String, results: MutableList<Bundle>): View {
        // Registered before navigating, with the activity as lifecycle owner, so a result set
        // while the screen is open is not missed.
        host.childFragmentManager.setFragmentResultListener(requestKey, activity) { _, result -> results += result }
        host.navController.navigate(action, args)
        // Dialog destinations show in a DialogFragment, so either a primary fragment's view or a
        // dialog's view ends the wait.
        idle { host.childFragmentManager.primaryNavigationFragment?.view != null || dialogView() != null }
        return (dialogView() ?: host.childFragmentManager.primaryNavigationFragment!!.requireView())
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun dialogView(): View? =
        host.childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment }?.view

    private fun RecyclerView.clickRow(position: Int, child: Int? = null) {
        val row = row(position)
        tap(child?.let { row.find<View>(it) } ?: row)
    }

    /** Job 2: the chosen aspect ratio and style are handed back to the chat when saved. */
    @Test
    fun imageSettingsSheetSavesTheChosenSettings() {
        val results = mutableListOf<Bundle>()
        val view = open(R.id.openImageSettings, bundleOf("imageSettings" to ImageSettings()), "IMAGE_SETTINGS_REQUEST_KEY", results)
        // Rows are reached by enum ordinal, so this relies on the list showing the sizes in enum
        // order.
        view.find<RecyclerView>(R.id.sizeRecycler).clickRow(Size.YOU_TUBE.ordinal)
        // The style row is tapped on its image view, not on the row itself.
        view.find<RecyclerView>(R.id.styleRecycler).clickRow(Style.ANIME.ordinal, R.id.styleImage)
        tap(view.find<View>(R.id.saveButton))
        idle { results.isNotEmpty() }
        // The result bundle stores the settings under the same key as the request.
        assertEquals(ImageSettings(Size.YOU_TUBE, Style.ANIME), results.single().getParcelable<ImageSettings>("IMAGE_SETTINGS_REQUEST_KEY"))
    }

    /** Job 4: the detailed image saves the image to the gallery's Pictures and shares it, both as PNG. */
    @Test
    fun detailedImageSavesAndSharesTheImage() {
        server = AssistantApiServer().start()
        val view = open(R.id.openDetailedImage, bundleOf("imageUrl" to "${server!!.baseUrl}files/img-1f.png"), "unused", mutableListOf())
        // No media provider runs here: Robolectric's resolver takes the insert (numbered from 1) and the bytes.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        // Bytes written to the inserted image's URI with id 1 end up in saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        view.find<View>(R.id.visualizationSave).performClick()
        idle { saved.size() > 0 }
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_PICTURES, insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertTrue(saved.size() > 0)
        assertEquals(activity.getString(R.string.visualization_saved_to_gallery), ShadowToast.getTextOfLatestToast())

        view.find<View>(R.id.visualizationShare).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // Steps the looper until an activity is started and keeps that intent; the share intent
        // goes out wrapped inside it under EXTRA_INTENT, as with a chooser intent.
        idle { app.nextStartedActivity?.also { started = it } != null }
        val share = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", share.action to share.type)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    /** Job 5: the interaction list of the last message offers its actions and hands back the one tapped. */
    @Test
    fun interactionListSheetReturnsTheChosenInteraction() {
        val results = mutableListOf<Bundle>()
        val args = bundleOf("isLastMessage" to true, "isVisualizeAllowed" to false)
        val recycler = open(R.id.openInteractionList, args, "INTERACTION_LIST_REQUEST_KEY", results).find<RecyclerView>(R.id.recyclerView)
        idle { recycler.adapter?.itemCount == 7 }
        assertEquals(7, recycler.adapter!!.itemCount) // report, copy, share, regenerate, shorter, longer, select text
        // Index 3 in the order listed above is regenerate.
        recycler.clickRow(3)
        idle { results.isNotEmpty() }
        assertEquals(InteractionType.REGENERATE_RESPONSE, results.single().getSerializable("INTERACTION_LIST_CLICKED_TYPE_KEY"))
    }

    /** Job 6: a message opens in the text selection screen with its full text. */
    @Test
    fun textSelectionShowsTheWholeText() {
        val text = "An answer\nwith two lines"
        val view = open(R.id.openTextSelection, bundleOf("text" to text), "unused", mutableListOf())
        // Checks that the text after the newline survives as well, not only the first line.
        idle { view.find<android.widget.TextView>(R.id.textView).text.toString() == text }
        assertEquals(text, view.find<android.widget.TextView>(R.id.textView).text.toString())
    }
}
