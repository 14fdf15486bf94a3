/*
 * Drives the document upload feature under Robolectric, using the view model and screens taken
 * from the Koin graph that the application starts. Test files are written into the cache directory
 * and passed in as file URIs. upload waits until the loading state settles. uploadedText then
 * continues and reads back the stored text by the id carried in the emitted effect. openFileChat
 * goes from the main screen through the upload sheet to the chat that opens for the file. Every
 * wait goes through idleUntil, mostly with a 20_000 limit.
 */
package com.cyridex.feature_doc_master

import com.cyridex.feature_main_screen.launchMainScreen
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.docupload.DocCompletedState
import app.docupload.DocFailedState
import app.docupload.ProceedWithTextAction
import app.docupload.UploadDocViewState
import com.cyridex.chat.ChatApp
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import actions.FileMessageItem
import actions.FileMessageViewHolder
import android.widget.TextView
import openai.chat.gpt.assistantx.R
import com.cyridex.chat.idleUntil
import com.cyridex.chat.row
import com.cyridex.chat.tap
import standin.assistant.AssistantApiServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_doc_master.databinding.FragmentUploadDocBinding
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_storage.storage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.TextFilesRepository
import storage.KeyValueStorage
import java.io.File

/**
 * Doc master: a picked file is read, its text saved, and continuing hands its text id on; refused
 * files show their error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class UploadDocTest {
    /**
     * A getter rather than a stored value, so each access returns the Koin context current at that
     * moment, not one captured when the test instance was built.
     */
    private val koin get() = GlobalContext.get()
    private val dir get() = RuntimeEnvironment.getApplication().cacheDir

    /**
     * Runs write on the new File before wrapping it, so the URI always points at a file that
     * already holds its content; the view model takes this file URI where a picked content URI
     * would go.
     */
    private fun file(name: String, write: (File) -> Unit) = Uri.fromFile(File(dir, name).also(write))

    /** Picks the file and waits until it is read; the view model and its state. */
    private fun upload(uri: Uri): Pair<UploadDocViewModel, UploadDocViewState> {
        val viewModel = koin.get<UploadDocViewModel>()
        viewModel.onContentUriTaken(uri)
        // Either outcome ends the wait: DocCompletedState is matched by equality as a single
        // object, while DocFailedState is matched by type because each failure carries its own
        // error.
        idleUntil(20_000) { viewModel.state.value.loadingState.let { it == DocCompletedState || it is DocFailedState } }
        return viewModel to viewModel.state.value
    }

    /**
     * runBlocking is needed because async and await below are suspending calls.
     */
    private fun uploadedText(uri: Uri): String = runBlocking {
        val (viewModel, state) = upload(uri)
        // Only a completed upload has text to hand on; a failure stops the test here and shows the
        // failed state.
        assertEquals(DocCompletedState, state.loadingState)
        // The collector is started before proceedWithText on the Unconfined dispatcher, so it runs
        // at once up to its first suspension and is already waiting on effects when the call
        // emits.
        val action = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.proceedWithText()
        // Waiting on action.isCompleted, not on await, keeps the main looper running while the
        // emission is delivered.
        idleUntil(20_000) { action.isCompleted }
        // The effect must be a ProceedWithTextAction; its textId is the key the extracted text was
        // saved under in TextFilesRepository, so reading by it proves the text was both extracted
        // and stored.
        koin.get<TextFilesRepository>().readText((action.await() as ProceedWithTextAction).textId)
    }

    /** Main screen -> doc master sheet -> the file picked -> continue: the chat that opens about the file. */
    private fun openFileChat(uri: Uri, server: AssistantApiServer? = null): Pair<String, ChatFragment> {
        // The billing check's cached answer: subscribed, so the feature opens without the paywall.
        val main = launchMainScreen {
            // This runs inside launchMainScreen's setup block, so the flag is already stored when
            // the main screen first checks it.
            koin.get<KeyValueStorage>().putBoolean(StorageKey.HAS_SUBSCRIPTION, true)
            // With a server given, the API host points at its base URL, so the chat's requests
            // reach the server and the test can read them.
            server?.let { koin.get<KeyValueStorage>().putString(StorageKey.API_ENV_HOST, it.baseUrl) }
        }
        // The manager that holds the main screen also receives the sheet and, later, the chat, so
        // both are looked up in it.
        val fragments = main.parentFragmentManager
        main.viewModel.onDocMasterClicked()
        // The sheet must be the most recently added fragment and must have its view, because its
        // button is clicked through the view below.
        idleUntil(20_000) { (fragments.fragments.last() as? UploadDocBottomSheetFragment)?.view != null }
        val sheet = fragments.fragments.last() as UploadDocBottomSheetFragment
        sheet.viewModel.onContentUriTaken(uri)
        // Unlike upload, only completion ends this wait; a failed read would run until the limit.
        idleUntil(20_000) { sheet.viewModel.state.value.loadingState == DocCompletedState }
        // textId is set once loading completes, so the !! fails fast if it is not.
        val textId = sheet.viewModel.state.value.textId!!
        // Clicking the sheet's own continue button means the navigation to the chat is the app's
        // own path, not a direct call.
        FragmentUploadDocBinding.bind(sheet.requireView()).continueButton.performClick()
        idleUntil(20_000) { fragments.primaryNavigationFragment is ChatFragment }
        return textId to fragments.primaryNavigationFragment as ChatFragment
    }

    @Test
    fun eachFormatsTextIsExtractedAndHandedOn() {
        // Office files are built with Apache POI and written out, so extraction runs on real docx,
        // xlsx and pptx structure.
        val docx = file("a.docx") { f -> XWPFDocument().use { it.createParagraph().createRun().setText("Docx words"); f.outputStream().use(it::write) } }
        val xlsx = file("b.xlsx") { f -> XSSFWorkbook().use { it.createSheet("S").createRow(0).createCell(0).setCellValue("Cell words"); f.outputStream().use(it::write) } }
        val pptx = file("c.pptx") { f -> XMLSlideShow().use { it.createSlide().createTextBox().setText("Slide words"); f.outputStream().use(it::write) } }
        // A single default page with a Type 1 font and the text placed at (50, 700), so the PDF
        // has real drawn text for extraction to find.
        val pdf = file("d.pdf") { f ->
            PDDocument().use { doc ->
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(50f, 700f)
                    it.showText("Pdf words"); it.endText()
                }
                doc.save(f)
            }
        }
        val txt = file("e.txt") { it.writeText("Plain words") }
        // The book title sits in the description and the checked words in the body, so the check
        // below shows that the body text is extracted.
        val fb2 = file("f.fb2") {
            it.writeText(
                """<?xml version="1.0" encoding="UTF-8"?><FictionBook xmlns="http://www.gribuser.ru/xml/fictionbook/2.0">
                <description><title-info><book-title>Tale</book-title></title-info></description>
                <body><section><p>Book words</p></section></body></FictionBook>""",
            )
        }
        // Structured formats may put other text around the content, so only containment is
        // checked; the plain text file below must come back exactly.
        assertTrue(uploadedText(docx).contains("Docx words"))
        assertTrue(uploadedText(xlsx).contains("Cell words"))
        assertTrue(uploadedText(pptx).contains("Slide words"))
        assertTrue(uploadedText(pdf).contains("Pdf words"))
        assertEquals("Plain words", uploadedText(txt))
        assertTrue(uploadedText(fb2).contains("Book words"))

        // The docx from above is reused, so the chat is about a file already known to upload.
        val (textId, chat) = openFileChat(docx)
        // The chat receives the same textId as a fragment argument that the sheet produced.
        assertEquals(textId, chat.requireArguments().getString("textId"))
        idleUntil(20_000) { chat.viewModel.state.value.items.any { it is FileMessageItem } }
        // single() also asserts that exactly one file message was added.
        val file = chat.viewModel.state.value.items.filterIsInstance<FileMessageItem>().single().fileMessage
        assertEquals(Message.FileMessage.Source.DOC_MASTER, file.source)
        assertEquals("a.docx", file.fileName)
        // The chat's message names the file.
        val shown = ArrayList<View>()
        // The views are gathered again on every poll, and isShown needs the whole parent chain
        // visible, not just the view.
        idleUntil { shown.apply { clear(); chat.requireView().findViewsWithText(this, "Document: a.docx", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        // Its file actions show under it: the first of file_actions.json last, after the three others.
        val actions = { (chat.binding.chatRecycler.findViewHolderForAdapterPosition(
            chat.viewModel.state.value.items.indexOfFirst { it is FileMessageItem }) as? FileMessageViewHolder)?.binding?.actionRecycler }
        // Polled because the action list fills after the file row is bound; exactly four buttons
        // are expected.
        idleUntil { actions()?.childCount == 4 }
        val buttons = (0 until 4).map { actions()!!.getChildAt(it).findViewById<TextView>(R.id.itemButton)!! }
        // A non-zero width and height show the buttons were laid out, not only attached.
        assertTrue(buttons.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals("Summarize the file", buttons.last().text.toString())
        // A set is compared because the order of the other three is not asserted.
        assertEquals(setOf("Key points", "Ask about the file", "Explain simply"), buttons.dropLast(1).map { it.text.toString() }.toSet())
    }

    /** "Ask about the file" has no prompt of its own: the input is focused with the keyboard shown, and the question typed
     * there goes with the document. */
    @Test
    fun askAboutTheFileSendsTheTypedQuestionWithTheDocument() {
        // The server records the JSON bodies it receives; it is stopped in finally so a failed
        // assertion does not leave it running.
        val server = AssistantApiServer().start()
        try {
            val (_, chat) = openFileChat(file("notes.txt") { it.writeText("The meeting is on Friday.") }, server)
            // A lambda, so the row is looked up afresh on each poll in case the recycler rebinds
            // it.
            val row = { chat.binding.chatRecycler.row(chat.viewModel.state.value.items.indexOfFirst { it is FileMessageItem }) }
            val shown = ArrayList<View>()
            idleUntil { shown.apply { clear(); row().findViewsWithText(this, "Ask about the file", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
            // Of the matching views, only a visible one is tapped.
            tap(shown.first { it.isShown })
            val input = chat.binding.input
            val keyboard = shadowOf(chat.requireContext().getSystemService(InputMethodManager::class.java))
            // Focus alone is not enough; the Robolectric input method shadow must also report the
            // soft keyboard as shown.
            idleUntil { input.binding.inputEditText.hasFocus() && keyboard.isSoftInputVisible }
            // Tapping this action sends nothing by itself, unlike actions that come with a prompt.
            assertTrue(server.receivedRequests.isEmpty())

            input.text = "When is the meeting?"
            tap(input.binding.sendButton)
            idleUntil { server.receivedRequests.isNotEmpty() }
            // Joins the content of every entry in the request's messages array, one per line, so
            // the check below covers both the document and the question wherever they sit.
            val sent = server.receivedRequests.single().getAsJsonArray("messages").joinToString("\n") { it.asJsonObject.get("content").asString }
            // The joined text is the failure message, so a failing run shows what was actually
            // sent.
            assertTrue(sent, sent.contains("The meeting is on Friday.") && sent.contains("When is the meeting?"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun refusedFilesShowTheirError() {
        // The cast expects a failure; a completed upload throws ClassCastException here instead.
        fun error(uri: Uri) = (upload(uri).second.loadingState as DocFailedState).error
        assertEquals(DocProcessingException.NotSupportedFormatException, error(file("x.zip") { it.writeText("zip") }))
        // A byte order mark followed only by spaces and a newline counts as a file with no text.
        assertEquals(DocProcessingException.NoTextException, error(file("empty.txt") { it.writeText("\uFEFF  \n") }))
        // A broken office file is refused as not supported
        assertEquals(DocProcessingException.NotSupportedFormatException, error(file("bad.docx") { it.writeText("not a docx") }))
    }
}
