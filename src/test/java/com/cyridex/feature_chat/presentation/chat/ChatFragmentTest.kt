/*
 * Runs the chat screen end to end through ChatScreenHarness. Each test opens the chat against a
 * fresh AssistantApiServer and acts as a user would, by tapping views or by calling the input's
 * send callback. It then polls with waitUntil until the outcome shows in the view model's items,
 * the bound views, the fragment manager or the app's storage. The harness belongs to the test
 * instance and is stopped after every test, which stops the server and clears the file provider's
 * cache, so no state carries over between tests except what a test itself puts in storage.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.UserMessageItem
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import app.util2.AppVersionProvider
import com.cyridex.chat.tapLink
import com.cyridex.chat.withRemoteConfig
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import storage.KeyValueStorage
import androidx.core.os.bundleOf
import com.cyridex.chat.MainActivity
import com.cyridex.chat.tap
import com.cyridex.feature_chat.databinding.FragmentTextSelectionBinding
import com.cyridex.feature_chat.presentation.info.GptModelsInfoBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_html_webview.presentation.HtmlWebViewFragment
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.assistant.AssistantApiServer

/**
 * The chat screen as the app runs it (MainActivity under ChatApp, Koin's featureChatModule), its
 * API host set to the stand-in assistant server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    /**
     * JUnit builds a new instance of this class for each test, so every test gets its own harness
     * and its own server and fragment references.
     */
    private val chat = ChatScreenHarness()
    /**
     * Getters rather than stored values, because a reopen in the same test replaces the harness's
     * server and fragment, and these must follow the current ones.
     */
    private val server get() = chat.server
    private val fragment get() = chat.fragment
    private val items get() = chat.items
    /**
     * Read anew on every access, so a wait sees each streamed update; it is null until the first
     * bot item exists and picks the newest when there are several.
     */
    private val answer get() = items.filterIsInstance<BotMessageItem>().lastOrNull()

    /**
     * The default argument makes a new server on each call, so tests that need no special server
     * behaviour never share one.
     */
    private fun openChat(server: AssistantApiServer = AssistantApiServer()) = chat.open(server)

    private fun send(text: String) = chat.send(text)

    private fun waitUntil(check: () -> Boolean) = chat.waitUntil(check)

    /**
     * Runs even when a test fails, so a server left running cannot hold its port or requests into
     * the next test.
     */
    @After
    fun tearDown() = chat.stop()

    @Test
    fun sentMessageShowsAndTheAnswerStreamsInUntilComplete() {
        openChat()

        send("Hello there")
        // The answer arrives in chunks and is marked finished only at the end of the stream, so
        // checking the text before this would see a partial answer.
        waitUntil { answer?.botAnswer?.isFinished == true }

        val user = items.filterIsInstance<UserMessageItem>().single()
        assertEquals("Hello there", user.userRequest.text)
        // The expected text is the exact string the server answers with for this request, so it
        // also checks that the message reached the server unchanged.
        assertEquals("You said: \"Hello there\" (2 messages, model gpt-3.5-turbo).", answer!!.botAnswer.text)
        assertFalse(answer!!.inProgress)
        // The user's message must come before its answer in the state's item order, not merely be
        // present.
        assertTrue(items.indexOf(user) < items.indexOf(answer!!))
        // The adapter's currentList is what the list was last given after its diff, so this checks
        // that the state actually reached the screen.
        val shown = (fragment.binding.chatRecycler.adapter as ChatAdapter).currentList
        assertTrue(shown.contains(user) && shown.contains(answer!!))
        // single() fails if the send produced more than one request; the typed text must be the
        // last message of that request.
        val request = server.receivedRequests.single().getAsJsonArray("messages")
        assertEquals("Hello there", request.last().asJsonObject.get("content").asString)

        // The list lies between the toolbar and the input, and the sent message shows in it.
        fun View.box() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // box() turns a view's window position and size into a Rect, so views in different parents
        // compare in one coordinate space; for example a view at (0, 120) sized 1080 by 600 gives
        // Rect(0, 120, 1080, 720).
        val list = fragment.binding.chatRecycler.box()
        assertTrue(fragment.binding.toolbar.box().bottom <= list.top && list.bottom <= fragment.binding.input.box().top)
        // chat.row scrolls the user's row into sight first, so this checks that the row is placed
        // inside the list rather than that it happened to be on screen.
        assertTrue(list.contains(chat.row(user).box()))
    }

    @Test
    fun afterAnAnswerTheEmptyInputOffersTheScanAndTypedTextItsClearing() {
        openChat()
        val input = fragment.binding.input
        // Robolectric records the resource id that each drawable was loaded from, so the current
        // end icon can be compared with a drawable resource id.
        val endIcon = { shadowOf(input.binding.textInputLayout.endIconDrawable).createdFromResId }

        // Unlike send(), this sets the field's text and taps the real send button, so the input's
        // own clearing and icon logic run.
        input.text = "Hello there"
        tap(chat.sendButton)
        // The end icon is only settled once the input has left its progress state, so waiting on
        // the answer alone is not enough.
        waitUntil { answer?.botAnswer?.isFinished == true && !input.inProgress }
        assertEquals("", input.text)
        assertEquals(R.drawable.ic_scan_tertiary, endIcon())

        input.text = "More"
        // Any non-empty text switches the end icon from scan to clear.
        assertEquals(R.drawable.ic_close_circle, endIcon())
    }

    // Text is measured as drawn, so that the link's words have their place in the label.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theFreeMessagesBadgeCountsDownAsMessagesAreSentAndItsLinkOffersTheSubscription() {
        openChat()
        val badge = fragment.binding.freeMessages2
        // A lambda, so each poll reads the label's current text.
        val label = { badge.findViewById<TextView>(R.id.label)!!.text.toString() }
        // The unpaid user's daily three
        waitUntil { badge.isShown && label() == "3 free messages left. Get unlimited" }

        send("Hello there")
        // One sent message lowers the count by one, from 3 to 2.
        waitUntil { label() == "2 free messages left. Get unlimited" }
        assertTrue(badge.isShown)

        // tapLink taps at the drawn position of the named words inside the label, which is why
        // native graphics are needed for this test.
        tapLink(badge.findViewById(R.id.label)!!, "Get unlimited")
        waitUntil { fragment.parentFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
    }

    @Test
    fun gpt4OpensTheModelsInfoOnceThenTheSubscriptionScreen() {
        // The bundle reaches the chat through setGraph in the harness as the start destination's
        // arguments.
        val switchShown = bundleOf("isModelSwitchVisible" to true)
        chat.open(AssistantApiServer(), args = switchShown)
        val screens = fragment.parentFragmentManager
        // The unpaid user sees GPT-4 locked.
        val lock = fragment.requireContext().getDrawable(R.drawable.ic_lock_filled)!!.constantState
        // The icon is a new drawable instance, so it is compared by constantState, which drawables
        // loaded from the same resource share.
        waitUntil { fragment.binding.modelSwitch.findViewById<ImageView>(R.id.model4Icon)!!.drawable?.constantState == lock }
        tap(fragment.binding.modelSwitch.findViewById<View>(R.id.model4Container)!!)
        // The sheet is added to the fragment manager before its view exists, so the wait also
        // requires the view before a button is looked up in it.
        waitUntil { screens.fragments.any { it is GptModelsInfoBottomSheetFragment && it.view != null } }
        val sheet = screens.fragments.filterIsInstance<GptModelsInfoBottomSheetFragment>().single()
        tap(sheet.requireView().findViewById(R.id.gotItButton)!!)
        // The unpaid user is offered the subscription.
        waitUntil { screens.primaryNavigationFragment is HtmlWebViewFragment }

        // The info opened once: in the next chat GPT-4 goes straight to the subscription screen.
        chat.stop()
        // Reopening in the same test keeps the app's storage, so the record that the info was
        // shown survives; the fragment getter now returns the new chat.
        chat.open(AssistantApiServer(), args = switchShown)
        tap(fragment.binding.modelSwitch.findViewById<View>(R.id.model4Container)!!)
        waitUntil { fragment.parentFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
        // After the subscription screen is open, the info sheet must not have been added at all in
        // this second chat.
        assertTrue(fragment.parentFragmentManager.fragments.none { it is GptModelsInfoBottomSheetFragment })
    }

    @Test
    fun aFirstProImageChatOpensTheImageSettingsByItselfOnceThenFromItsButton() {
        val proImage = bundleOf("withProImageSettings" to true)
        // On the first image chat the settings sheet opens by itself; chat.sheet() waits for its
        // dialog to show before Save is looked up.
        chat.open(AssistantApiServer(), args = proImage)
        tap(chat.sheet().findViewById(R.id.saveButton)!!)
        // Saving must dismiss the sheet, which is checked by its fragment leaving the manager.
        waitUntil { fragment.parentFragmentManager.fragments.none { it is ImageSettingsBottomSheetDialogFragment } }

        chat.stop()
        chat.open(AssistantApiServer(), args = proImage)
        // The wait runs out this two-second window on purpose, well inside the harness's
        // ten-second bound, giving a second automatic sheet time to appear if it were going to.
        val end = System.currentTimeMillis() + 2_000
        waitUntil { System.currentTimeMillis() > end }
        assertTrue(fragment.parentFragmentManager.fragments.none { it is ImageSettingsBottomSheetDialogFragment })
        // The input's image settings button opens them.
        tap(fragment.binding.input.binding.imageSettingButton)
        // The sheet opened from the button must be the same working sheet with a Save button.
        tap(chat.sheet().findViewById(R.id.saveButton)!!)
    }

    @Test
    fun chatEntryLaunchesTheRateFlowWhenItsRuleSaysSo() {
        // The app's Koin container, already started for the test application.
        val koin = GlobalContext.get()
        val storage = koin.get<KeyValueStorage>()
        // The remote rule asks at chat entry past three chats; this is the fifth. The review flow finishes.
        loadKoinModules(module { single<ReviewManager> { FakeReviewManager(get()) } })
        storage.putLong(StorageKey.CHAT_SESSION, 4)
        // withRemoteConfig sets the placement only for the duration of the block.
        withRemoteConfig(ConfigKey.RATE_DIALOG_PLACEMENT, "chat_enter") {
            openChat()
            // The rate flow is counted as done when it stores the current version name as the
            // version it was shown for.
            waitUntil { storage.getString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION) == koin.get<AppVersionProvider>().getVersionName() }
        }
    }

    @Test
    fun answerIsCopiedAndShared() {
        openChat()
        send("Copy me")
        waitUntil { answer?.botAnswer?.isFinished == true }
        // The action buttons under this answer's row, which actionsOf scrolls into sight.
        val actions = chat.actionsOf(answer!!)

        chat.tapText(actions, "Copy")
        // Copying may not complete within the tap, so this polls until the clipboard holds a clip.
        waitUntil { fragment.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip != null }
        val clip = fragment.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(answer!!.botAnswer.text, clip.getItemAt(0).text.toString())

        // More opens a sheet, and Share in that sheet starts a chooser activity that wraps the
        // send intent.
        chat.tapText(actions, "More")
        chat.tapText(chat.sheet(), "Share")
        waitUntil { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        // nextStartedActivity removes the chooser from the recorded queue, while the peek in the
        // wait above only looks at it.
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The one-argument getParcelableExtra is deprecated from API 33 on but still returns the
        // intent that the chooser carries under EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must be the whole finished answer, the same text that Copy put on the
        // clipboard.
        assertEquals(answer!!.botAnswer.text, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun answerTextIsSelectedAndCopiedOnTheTextSelectionScreen() {
        openChat()
        send("Select me")
        waitUntil { answer?.botAnswer?.isFinished == true }

        chat.tapText(chat.actionsOf(answer!!), "More")
        chat.tapText(chat.sheet(), "Select text")
        // The selection screen becomes the primary navigation fragment; the wait also requires its
        // view to be shown before it is bound.
        waitUntil { (fragment.parentFragmentManager.primaryNavigationFragment as? TextSelectionFragment)?.view?.isShown == true }
        // Binds the generated view binding to the existing view to get typed access to its toolbar
        // and text view.
        val screen = FragmentTextSelectionBinding.bind(fragment.parentFragmentManager.primaryNavigationFragment!!.requireView())
        assertEquals(answer!!.botAnswer.text, screen.textView.text.toString())
        // The toolbar must end above the text, so the text is not hidden under it.
        assertTrue(screen.toolbar.bottom <= screen.textView.top)

        // The text view's own select-all and copy, as its selection menu offers them.
        screen.textView.onTextContextMenuItem(android.R.id.selectAll)
        // Calls the menu items directly, as their menu would; the clipboard is read with no wait,
        // because the copy completes within this call.
        screen.textView.onTextContextMenuItem(android.R.id.copy)
        val clip = fragment.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals(answer!!.botAnswer.text, clip?.getItemAt(0)?.text?.toString())
    }
}
