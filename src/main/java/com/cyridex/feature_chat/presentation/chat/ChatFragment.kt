/*
 * Runs the chat screen: it wires the message list, toolbar, model switch and input view to
 * ChatViewModel, then follows the view model in two ways. render redraws the screen from each
 * ChatViewState, and onAction handles one-off actions such as navigation, dialogs, clipboard,
 * sharing and saving images. Clicks from the views go to small handler objects that call back into
 * the view model or this fragment. Before each navigation that can return data, the fragment
 * registers a fragment result listener under a fixed key, so the result comes back here.
 * Everything attached in onViewInit is detached in onDestroyView, because the fragment can outlive
 * its view.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.AskUserAction
import actions.EmptyTextAction
import actions.ChatAction
import actions.ChatNavigationListener
import actions.ChatViewState
import actions.CopyAction
import actions.ErrorEffect
import actions.FollowUpSettingsSavedAction
import actions.Gpt4InfoDialogEffect
import actions.HtmlScreenEffect
import actions.NavigateToChatSettingsAction
import actions.NavigateToDetailedImageAction
import actions.NavigateToImageSettingsAction
import actions.ShowImageSettings
import actions.NavigateToInteractionListAction
import actions.NavigateToRecognitionAction
import actions.OpenChatSettings
import actions.OpenDetailedImage
import actions.OpenHtmlWebViewFeature
import actions.OpenImageSettings
import actions.OpenImageSource
import actions.OpenUrlAction
import actions.ReportContentAction
import actions.SaveToGalleryAction
import actions.SelectTextAction
import actions.SetInputAction
import actions.ShareAction
import actions.ShareImageAction
import actions.ShowDeleteImageDialogAction
import actions.ShowGpt4LastMessageLeftToast
import actions.ShowPlatformRateDialogAction
import actions.TextAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.util.navigateSafely
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.ChatCallbacks
import chatscreen.ChatPresenter
import chatscreen.GptModelsInfoDirection
import chatscreen.InteractionListDirection
import chatscreen.ListCommitCallback
import chatscreen.OpenLinkAction
import chatscreen.SelectTextDirection
import com.cyridex.feature_chat.databinding.FragmentChatBinding
import com.cyridex.feature_rate_dialog.presentation.launchRateFlow
import com.cyridex.lib_alert_dialog.ChatAlertDialog
import com.cyridex.lib_alert_dialog.ChatAlertDialogBuilder
import com.cyridex.lib_base.presentation.BaseFragment
import contextutils.openFileUri
import contextutils.openUrl
import fileutils.getShareableFile
import haptic.HapticHelper
import java.io.FileInputStream
import java.io.FileOutputStream
import linkutils.openUri
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ratedialog.RateDialogRequester
import app.tts.audio.TtsManager
import uiutils.hideKeyboard

/**
 * Chat screen fragment.
 */
class ChatFragment :
    BaseFragment<ChatViewState, ChatAction>(R.layout.fragment_chat) {

    /**
     * The binding is only valid while the view exists, so it must not be touched before onViewInit
     * or after onDestroyView.
     */
    internal val binding by viewBinding(FragmentChatBinding::bind)
    override val viewModel: ChatViewModel by viewModel()

    private val rateDialogHelper: RateDialogRequester by inject()
    internal val hapticHelper: HapticHelper by inject()
    /**
     * Despite its name, this is the injected TtsManager; onViewInit attaches it to the view
     * lifecycle.
     */
    private val lifecycleObserver: TtsManager by inject()

    /**
     * Created once per fragment instance, with the same spacing dimension passed for both
     * arguments. Because it outlives the view, onDestroyView removes it from the recycler before a
     * new view adds it again. Otherwise the recycler could end up holding the decoration twice.
     */
    private val itemDecoration: ChatPresenter by lazy {
        ChatPresenter(
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
        )
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * they are field initializers and not set up in onViewInit.
     */
    internal val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ChatCallbacks(0))

    internal val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ChatCallbacks(1))

    private val navControllerListener = ChatNavigationListener(this)

    /**
     * Called for each new view; every listener and observer it adds that is tied to the fragment
     * or nav controller is removed again in onDestroyView.
     */
    override fun onViewInit() {
        // The observers follow the view lifecycle, so they stop with the view even while the
        // fragment instance survives on the back stack.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleObserver)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.voiceInputManager)

        binding.chatRecycler.apply {
            // The adapter gets the fragment's lifecycle, not viewLifecycleOwner's. Each callback
            // is a separate handler object bound to either the view model or this fragment.
            adapter = ChatAdapter(
                lifecycle = this@ChatFragment.lifecycle,
                hapticHelper = hapticHelper,
                onActionClicked = ChatRecyclerActionHandler(viewModel),
                onSaveClicked = ChatRecyclerFileSave(this@ChatFragment),
                onShareClicked = ShareImageHandler(this@ChatFragment),
                onLoadVisualizationFailed = BotMessageLogHandler(viewModel),
                onLoadVisualizationSuccess = ImageGenerationLogHandler(viewModel),
                onRetryGetImage = RetryImageUrlHandler(viewModel),
                onSystemSwitchToGpt35Clicked = SwitchToGpt35Handler(this@ChatFragment),
                onSystemSubscribeClicked = SystemMessageTapHandler(viewModel),
                onSpannedTextFail = SpannedTextErrorHandler(viewModel),
                onImageClicked = ChatRecyclerImageTap(viewModel),
                onFollowUpQuestionClicked = ChatRecyclerFollowUpQuestion(viewModel),
                onFollowUpSettingsButtonClicked = ChatRecyclerFollowUpSettings(viewModel),
                onUnsentMessageClicked = ChatRecyclerUnsentMessage(viewModel),
                onChatSettingsBadgeClicked = ChatRecyclerSettingsBadge(viewModel),
                onImageSettingsBadgeClicked = ChatRecyclerStatusBadge(viewModel),
                onFileMessageClicked = ChatRecyclerFileTap(viewModel),
                onStopGeneratingClicked = ChatRecyclerStopGenerating(viewModel),
                onStopSearchClicked = ChatRecyclerStopSearch(viewModel),
                onUrlClicked = ChatRecyclerLinkTap(viewModel),
                onSourceLinkClicked = SourceLinkClickHandler(viewModel),
                onItemLongClicked = ChatItemLongClickHandler(viewModel),
                onFileActionClicked = FileActionPromptClickHandler(viewModel),
            )

            addItemDecoration(itemDecoration)

            // With no item animator, list updates from submitList are drawn at once instead of
            // being animated.
            itemAnimator = null
        }

        binding.toolbar.apply {
            setupWithNavController(navController)

            // The listener holds this fragment, so it is removed in onDestroyView to avoid
            // duplicates and leaks when the view is recreated.
            navController.addOnDestinationChangedListener(navControllerListener)

            setNavigationOnClickListener {
                navController.navigateUp()
            }

            // Menu clicks go to onToolbarMenuItemClicked, which always returns true.
            setOnMenuItemClickListener { item ->
                onToolbarMenuItemClicked(item)
            }
        }

        binding.modelSwitch.onModelSelected = ChatModelSwitch(this)

        binding.input.apply {
            onSendClicked = ChatInputTextEntered(this@ChatFragment)
            onScanClicked = ChatInputRecognitionClick(this@ChatFragment)
            onClearClicked = ChatInputClearClick(this@ChatFragment)
            // The voice handlers get both the fragment and the input view, so they can work on the
            // input directly.
            onVoiceInputStarted = ChatInputVoiceClick(this@ChatFragment, this)
            onVoiceInputStopped = ChatInputVoiceStopped(this@ChatFragment, this)
            onImageSettingsClicked = ChatInputImageClick(this@ChatFragment)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, ChatCallbacks<Unit>(2))

        binding.freeMessages2.onPremiumClicked = {
            ChatFreeMessageBadgeClick(this)()
        }
    }

    /**
     * Handles one-off actions after the base class has seen them; action types not listed fall
     * through to else and are ignored here.
     */
    override fun onAction(action: ChatAction) {
        super.onAction(action)

        when (action) {
            is ChatAction.RequestSent -> {
                // Clears the input once a request has gone out, so the sent text is not left in
                // the field.
                binding.input.binding.inputEditText.setText(null)
            }
            is SetInputAction -> {
                binding.input.text = action.text
            }
            is HtmlScreenEffect -> {
                val key = "SUBSCRIPTION_REQUEST_KEY"
                // The listener must be registered before navigating, so the subscription screen's
                // result under this key reaches this fragment. Registering again with the same key
                // replaces the earlier listener.
                setFragmentResultListener(key, SubscriptionResultListener(this, action))
                val direction = OpenHtmlWebViewFeature(action.htmlType, action.placement)
                navController.navigateSafely(direction, null)
            }
            is ErrorEffect -> {
                showToast(action.messageRes)
            }
            is OpenUrlAction -> {
                requireContext().openUrl(action.url)
            }
            is CopyAction -> {
                val context = requireContext()
                val label = getString(R.string.app_name)
                val toastMessage = getString(R.string.toast_message_copied)
                // A safe cast, so a missing clipboard service skips the copy without crashing.
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText(label, action.text)
                clipboardManager?.setPrimaryClip(clipData)
                // Android 13 (API 33) and newer show their own confirmation when text is copied,
                // so the toast is only needed up to API 32.
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                }
            }
            is ShowPlatformRateDialogAction -> {
                rateDialogHelper.launchRateFlow(action.result, requireActivity())
            }
            is NavigateToRecognitionAction -> {
                val key = "TEXT_RECOGNITION_REQUEST_KEY"

                setFragmentResultListener(key, TextRecognitionResultListener(this))
                navController.navigateSafely(OpenImageSource(), null)
            }
            is ChatAction.HideKeyboard -> {
                binding.input.binding.inputEditText.hideKeyboard()
            }
            is AskUserAction, EmptyTextAction -> {
                val editText = binding.input.binding.inputEditText
                editText.requestFocus()
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Posting delays the request until after the current frame, when the edit text has
                // taken focus; if the call were made at once, the keyboard might not open.
                editText.post { inputMethodManager.showSoftInput(editText, 0) }
            }
            is ShowDeleteImageDialogAction -> {
                val context = requireContext()
                val builder = ChatAlertDialogBuilder(context)
                builder.setTitle(requireContext().getString(R.string.alert_regenerate_image_title))
                builder.setMessage(R.string.alert_regenerate_image_text)

                val messageItem = action.messageItem

                // Confirming asks the view model to fetch the image again for the message captured
                // from the action; cancel does nothing.
                builder.setPositiveButton(R.string.alert_regenerate_image_positive) { _, _ ->
                    viewModel.onRetryGetImageUrl(messageItem)
                }

                builder.setNegativeButton(R.string.alert_cancel) { _, _ -> }

                ChatAlertDialog(context, builder.state).show()
            }
            is Gpt4InfoDialogEffect -> {
                val key = "GPT_MODELS_INFO_REQUEST_KEY"
                setFragmentResultListener(key, Gpt4InfoResultListener(this))
                navController.navigateSafely(GptModelsInfoDirection(), null)
            }
            is NavigateToChatSettingsAction -> {
                val key = "CHAT_SETTINGS_REQUEST_KEY"
                setFragmentResultListener(key, ChatSettingsResultListener(this))
                val direction = OpenChatSettings(action.chatSettings)
                navController.navigateSafely(direction, null)
            }
            is ShowGpt4LastMessageLeftToast -> showToast(R.string.gpt4_last_question_today)
            is FollowUpSettingsSavedAction -> {
                val context = requireContext()
                val builder = ChatAlertDialogBuilder(context)
                builder.setTitle(context.getString(R.string.follow_up_dialog_title))
                builder.setMessage(R.string.follow_up_dialog_message)
                // This dialog only informs the user, so its single button just closes it.
                builder.setPositiveButton(R.string.follow_up_dialog_button) { _, _ -> }
                builder.setIcon(R.drawable.ic_settings_blue)
                ChatAlertDialog(context, builder.state).show()
            }
            is ReportContentAction -> {
                showToast(R.string.thanks_for_your_feedback)
            }
            is OpenLinkAction -> {
                // Any failure to parse or open the link is caught and dropped without feedback.
                runCatching {
                    val uri = Uri.parse(action.link)
                    requireContext().openUri(uri)
                }
            }
            is SaveToGalleryAction -> {
                val context = requireContext()

                // The MediaStore entry is named after the shareable file, but the bytes are read
                // from action.file itself.
                val file = getShareableFile(requireContext(), action.file)
                val sdkInt = Build.VERSION.SDK_INT
                // From API 29 the image goes into the primary external volume; older versions use
                // the general external images collection.
                val collection = if (sdkInt >= 29) {
                    MediaStore.Images.Media.getContentUri("external_primary")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                val values = ContentValues()
                values.put("_display_name", file.name)
                // The entry stays pending until the image has been written
                if (sdkInt >= 29) {
                    values.put("is_pending", 1)
                }
                // If insert returns null, nothing is written and no toast appears.
                val uri = context.contentResolver.insert(collection, values)
                if (uri != null) {
                    context.contentResolver.openFileDescriptor(uri, "w", null).use { descriptor ->
                        if (descriptor != null) {
                            // Copies the file into the new entry in 8192-byte chunks; `use` closes
                            // the streams and the descriptor even if the copy throws.
                            FileInputStream(action.file).use { input ->
                                FileOutputStream(descriptor.fileDescriptor).use { output ->
                                    input.copyTo(output, 8192)
                                }
                            }
                        }
                    }
                    // On API 29+ the values are reused to set is_pending back to 0, which makes
                    // the finished image visible to other apps; older versions need no update.
                    values.clear()
                    if (sdkInt >= 29) {
                        values.put("is_pending", 0)
                        context.contentResolver.update(uri, values, null, null)
                    }
                    showToast(R.string.visualization_saved_to_gallery)
                }
            }
            is ShareImageAction -> {
                val context = requireContext()

                // FileProvider.getUriForFile throws unless a provider with this authority is
                // declared and its paths cover the file.
                val fileProviderAuthority = context.packageName + ".fileprovider"
                val uri = FileProvider.getUriForFile(
                    context,
                    fileProviderAuthority,
                    getShareableFile(requireContext(), action.file)
                )

                context.openFileUri(uri)
            }
            is NavigateToInteractionListAction -> {
                val key = "INTERACTION_LIST_REQUEST_KEY"

                // The listener is given the action, so it can use it when the interaction list
                // returns a result.
                setFragmentResultListener(key, InteractionListResultListener(this, action))
                val direction = InteractionListDirection(
                    action.isVisualizeAllowed,
                    action.isLastMessage,
                )
                navController.navigateSafely(direction, null)
            }

            is TextAction -> {
                // Passes the action's text back into the normal text-entry path of the view model.
                viewModel.onTextEntered(action.getText())
            }
            is NavigateToDetailedImageAction -> {
                val direction = OpenDetailedImage(action.imageUrl)
                navController.navigateSafely(direction, null)
            }
            is SelectTextAction -> {
                val direction = SelectTextDirection(action.text)
                navController.navigateSafely(direction, null)
            }
            is NavigateToImageSettingsAction, ShowImageSettings -> {
                val key = "IMAGE_SETTINGS_REQUEST_KEY"
                setFragmentResultListener(key, ImageSettingsResultListener(this))
                val direction = OpenImageSettings(viewModel.state.value.imageSettings)
                navController.navigateSafely(direction, null)
            }
            is ShareAction -> {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.text)
                // The chooser has a null title, so the system's default chooser title is used.
                startActivity(Intent.createChooser(intent, null))
            }
            else -> Unit
        }
    }

    /**
     * Redraws the whole screen from the state. The list diff runs asynchronously, and scroll
     * handling is left to the commit callback.
     */
    override fun render(state: ChatViewState) {
        super.render(state)

        val recycler = binding.chatRecycler
        val adapter = (recycler.adapter as ChatAdapter)

        // The scroll position is a one-shot event: its content is set to null once read, so later
        // renders of the same state do not scroll again. Example: content 5 is passed on as 5
        // once, and then as null.
        val scrollPosition = state.initialScrollPosition?.let { event ->
            val position = event.content
            event.content = null
            position
        }

        // True when a non-empty list gets a different last item
        val currentList = adapter.currentList
        // For example, a current list [a, b] with new items [a, b, c] gives true; an empty current
        // list gives false even when messages arrive.
        val isNewLastItem = currentList.isNotEmpty() &&
            currentList.lastOrNull()?.id != state.items.lastOrNull()?.id

        adapter.submitList(
            state.items,
            ListCommitCallback(recycler, scrollPosition, state, isNewLastItem, 0)
        )

        binding.input.apply {
            inProgress = state.isAnswerPending
            buttonEnabled = state.inputAllowed
            setImageSettingsVisible(state.isImageSettingsVisible)
            // A null voice input leaves the field as it is rather than clearing it.
            state.voiceInput?.let { text = it }
            // Consumed like the scroll event: the prompt text is written into the input once, and
            // then content is nulled.
            state.imageProPrompt?.let { event ->
                val prompt = event.content
                event.content = null
                if (prompt != null) {
                    text = prompt.text
                }
            }
        }

        binding.modelSwitch.apply {
            setGpt4BadgeVisible(state.isGpt4BadgeVisible)
            setGpt4LockVisible(state.isGpt4LockVisible)
            // The switch and its divider are hidden together from the same flag.
            isGone = state.isModelSwitchVisible.not()
            selectedModel = state.gptModel
        }
        binding.modelSwitchDivider.isGone = state.isModelSwitchVisible.not()

        binding.toolbar
            .run {
                // Each menu item's visibility is set from the state on every render.
                menu.findItem(R.id.chatSettings).setVisible(state.isChatSettingsButtonVisible)
                menu.findItem(R.id.newChat).setVisible(state.isNewChatButtonVisible)
            }

        binding.freeMessages2.run {
            isGone = state.isFreeMessagesBadge2Visible.not()
            setCount(state.freeMessagesCount)
        }
    }

    /**
     * The launchers were registered for the fragment, not the view, so they are unregistered when
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        imagePickerLauncher.unregister()
        cameraLauncher.unregister()

        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.chatRecycler.apply {
            // Clearing the adapter drops the recycler's reference to it before the view goes away.
            adapter = null
            removeItemDecoration(itemDecoration)
        }

        // This removes the listener added in onViewInit; otherwise each recreated view would add
        // one more listener.
        navController.removeOnDestinationChangedListener(navControllerListener)

        super.onDestroyView()
    }

    /**
     * Returns true for every item, so the click counts as handled even for ids that are not
     * matched here.
     */
    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.chatSettings -> {
                hapticHelper.performFeedback(view)
                val delegate = viewModel.chatSettingsDelegate
                // The analytics event is logged before checking the state, so it is recorded even
                // when no navigation follows.
                delegate.analyticsAdapter.logEvent("chat_settings_open", "source" to "settings_icon")
                val currentState = delegate.getState()
                // Navigation is dispatched through the delegate, and only when it has a state to
                // take the current chat settings from.
                if (currentState != null) {
                    delegate.dispatchAction(NavigateToChatSettingsAction(currentState.chatSettings))
                }
            }
            R.id.newChat -> {
                hapticHelper.performFeedback(view)
                viewModel.onNewChatClicked()
            }
        }

        return true
    }

    /**
     * Looked up on each access instead of stored, so it always resolves against the fragment's
     * current host.
     */
    private val navController: NavController
        get() = findNavController()
}
