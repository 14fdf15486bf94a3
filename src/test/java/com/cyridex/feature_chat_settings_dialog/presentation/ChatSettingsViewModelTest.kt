/*
 * Opens a chat with the ChatScreenHarness, opens the chat settings sheet from the chat's settings
 * row, picks a length and a tone, and saves. The test then follows the choice into the view
 * model's state, the settings row and the next request sent to the AssistantApiServer. Selection
 * is read from the views' selected flags, and each read is taken afresh inside polls because the
 * lists rebind after taps.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import actions.ChatSettingsItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.cyridex.feature_chat.databinding.ItemChatSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatScreenHarness
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.assistant.AssistantApiServer

@RunWith(RobolectricTestRunner::class)
class ChatSettingsViewModelTest {
    /**
     * One harness per test instance, stopped after each test.
     */
    private val chat = ChatScreenHarness()

    @After
    fun stop() = chat.stop()

    /**
     * Job 1: the chat's settings row opens the sheet on the chat's settings, a tapped length and tone replace them,
     * save hands them to the chat,
     * and the next request carries them.
     */
    @Test
    fun chosenLengthAndToneAreSaved() {
        chat.open(AssistantApiServer())
        // Looks up the last settings item's row on each call, since rebinding can replace the row
        // view.
        val settingsRow = { chat.row(chat.items.last { it is ChatSettingsItem }) }
        chat.tapShown(settingsRow())
        val sheet = chat.sheet()
        // The texts of the selected children of a list in the sheet, in order; an empty list means
        // none is selected.
        val selected = { id: Int -> sheet.findViewById<ViewGroup>(id)!!.children.filter { it.isSelected }.map { (it as TextView).text.toString() }.toList() }
        // A chat without chosen settings starts with length Auto.
        assertEquals(listOf("Auto"), selected(R.id.lengthRecycler))

        chat.tapText(sheet, "Long")
        chat.tapText(sheet, "Friendly")
        // The tone's label starts with its emoji, so the expected text is built from the enum.
        chat.waitUntil { selected(R.id.toneRecycler) == listOf("${ResponseTone.FRIENDLY.emoji} Friendly") }
        assertEquals(listOf("Long"), selected(R.id.lengthRecycler))

        chat.tapText(sheet, "Save")
        // Save must carry both choices into the chat view model's state.
        chat.waitUntil { chat.fragment.viewModel.state.value.chatSettings == ChatSettings(ResponseLength.LONG, ResponseTone.FRIENDLY) }
        val badge = { ItemChatSettingsBinding.bind(settingsRow()).let { it.lengthTextView.text.toString() to it.toneTextView.text.toString() } }
        // The row is rebound after the state changes, so its labels are polled.
        chat.waitUntil { badge() == ("Long" to "Friendly") }

        // The next request carries them, before the question, as its system message.
        chat.send("Hello")
        // The first request is the one this send made, since no message was sent before.
        chat.waitUntil { chat.server.receivedRequests.isNotEmpty() }
        val messages = chat.server.receivedRequests.first().getAsJsonArray("messages").map { it.asJsonObject }
        // Exactly two messages: the settings as a system message, then the question.
        assertEquals(listOf("system", "user"), messages.map { it.get("role").asString })
        val settings = messages.first().get("content").asString
        // The settings text must name both chosen values; the assertion message shows the text if
        // it fails.
        assertTrue(settings, settings.contains("Long") && settings.contains("Friendly"))
    }
}
