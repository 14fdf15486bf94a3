package com.cyridex.feature_chat.presentation.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.ChatCallbacks
import actions.ChatAction
import actions.ChatNavigationListener
import chatscreen.ChatPresenter
import chatscreen.ChatSettingsDirection
import actions.ChatViewState
import chatscreen.ClearInputAction
import chatscreen.CopyTextAction
import chatscreen.DetailedImageDirection
import chatscreen.GptModelsInfoDirection
import chatscreen.HideKeyboardAction
import chatscreen.HtmlWebViewDirection
import chatscreen.ImageSettingsDirection
import chatscreen.ImageSourceDirection
import chatscreen.InteractionListDirection
import chatscreen.ListCommitCallback
import chatscreen.OpenChatSettingsAction
import chatscreen.OpenDetailedImageAction
import chatscreen.OpenFileAction
import chatscreen.OpenGptModelsInfoAction
import chatscreen.OpenImageSettingsAction
import chatscreen.OpenImageSourceAction
import chatscreen.OpenInteractionListAction
import chatscreen.OpenLinkAction
import chatscreen.OpenSelectTextAction
import chatscreen.OpenSubscriptionAction
import actions.OpenUrlAction
import actions.SaveToGalleryAction
import chatscreen.SelectTextDirection
import chatscreen.SetInputTextAction
import chatscreen.ShowFeedbackThanksAction
import chatscreen.ShowGpt4LastQuestionToastAction
import chatscreen.ShowKeyboardAction
import chatscreen.ShowRateDialogAction
import chatscreen.ShowRegenerateImageDialogAction
import chatscreen.ShowToastAction
import chatscreen.ShowUsedNotSubscribedFollowUpQuestionsDialogAction
import chatscreen.TextEnteredAction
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
import uiutils.navigateSafe

/**
 * Chat screen fragment.
 */
class ChatFragment :
    BaseFragment<ChatViewState, ChatAction>(R.layout.fragment_chat) {

    private val binding by viewBinding(FragmentChatBinding::bind)
    override val viewModel: ChatViewModel by viewModel()

    private val rateDialogHelper: RateDialogRequester by inject()
    private val hapticHelper: HapticHelper by inject()
    private val lifecycleObserver: TtsManager by inject()

    private val itemDecoration: ChatPresenter by lazy {
        ChatPresenter(
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
        )
    }

    /**
     * Launchers are registered as field initializers, because registerForActivityResult has to be
     * called before the fragment is started.
     */
    private val imagePickerLauncher =
        registerForActivityResult(c.b_2(1), ChatCallbacks(0))

    private val cameraLauncher =
        registerForActivityResult(c.c_2(), ChatCallbacks(1))

    private val navControllerListener = ChatNavigationListener(this)

    override fun onViewInit() {
        // Both observers follow the view lifecycle, so they stop with the view even while the
        // fragment instance survives on the back stack.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleObserver)

        binding.chatRecycler.apply {
            adapter = ChatAdapter(
                lifecycle = this@ChatFragment.lifecycle,
                hapticHelper = hapticHelper,
                onActionClicked = viewModel::onActionClicked,
                onSaveClicked = { item ->
                    viewModel.onSaveClicked(item)
                },
                onShareClicked = { item ->
                    viewModel.onShareClicked(item)
                },
                onLoadVisualizationFailed = viewModel::onLoadVisualizationFailed,
                onLoadVisualizationSuccess = viewModel::onLoadVisualizationSuccess,
                onRetryGetImage = viewModel::onRetryGetImageUrl,
                onSystemSwitchToGpt35Clicked = {
                    viewModel.onSystemSwitchToGpt35Clicked()
                },
                onSystemSubscribeClicked = viewModel::onSystemMessageActionSubscribeClicked,
                onSpannedTextFail = viewModel::onSpannedTextFail,
                onImageClicked = viewModel::onImageClicked,
                onFollowUpQuestionClicked = viewModel::onFollowUpQuestionClicked,
                onFollowUpSettingsButtonClicked = viewModel::onFollowUpSettingsButtonClicked,
                onUnsentMessageClicked = viewModel::onUnsentMessageClicked,
                onChatSettingsBadgeClicked = viewModel::onChatSettingsBadgeClicked,
                onImageSettingsBadgeClicked = viewModel::onImageSettingsBadgeClicked,
                onFileMessageClicked = viewModel::onFileMessageClicked,
                onStopGeneratingClicked = viewModel::onStopGeneratingClicked,
                onStopSearchClicked = viewModel::onStopSearchClicked,
                onUrlClicked = viewModel::onUrlClicked,
                onSourceLinkClicked = viewModel::onSourceLinkClicked,
                onItemLongClicked = viewModel::onItemLongClicked,
                onFileActionClicked = viewModel::onFileActionClicked,
            )

            addItemDecoration(itemDecoration)

            // With no item animator, list changes apply at once without the default add, remove or
            // change animations.
            itemAnimator = null
        }

        binding.toolbar.apply {
            com.bumptech.glide.d_2.i(this, navController)

            // Removed again in onDestroyView, so each view instance registers it once and it does
            // not outlive the view.
            navController.addOnDestinationChangedListener(navControllerListener)

            setNavigationOnClickListener {
                navController.navigateUp()
            }

            setOnMenuItemClickListener { item ->
                onToolbarMenuItemClicked(item)
            }
        }

        binding.modelSwitch.setOnModelSelected { model ->
            viewModel.onModelSelected(model)
        }

        binding.input.apply {
            setOnSendClicked { text ->
                viewModel.onSendMessagesClicked(text)
            }
            setOnScanClicked {
                viewModel.onScanClicked()
            }
            setOnClearClicked {
                viewModel.onClearInputClicked()
            }

            setOnVoiceInputStarted {
                viewModel.onVoiceListeningStart()
                // The view model is told that listening started before the voice UI is shown. On
                // stop, it is told first and then the UI is hidden.
                setVoiceInputVisible(true)
            }

            setOnVoiceInputStopped { isCancelled, text ->
                viewModel.onVoiceListeningStop(isCancelled, text)
                setVoiceInputVisible(false)
            }
            setOnImageSettingsClicked {
                viewModel.onImageSettingsButtonClicked()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, ChatCallbacks(2))

        binding.freeMessages2.setOnPremiumClicked {
            viewModel.onPremiumLabelClicked(false)
        }
    }

    override fun onAction(action: ChatAction) {
        // Base handling runs first; this class then handles only chat actions and ignores the
        // rest.
        super.onAction(action)

        when (action) {
            is ClearInputAction -> {
                // Clears the edit text directly, bypassing the input view's own setText.
                binding.input.binding.inputEditText.setText(null)
            }
            is SetInputTextAction -> {
                binding.input.setText(action.text)
            }
            is OpenSubscriptionAction -> {
                val key = "SUBSCRIPTION_REQUEST_KEY"
                // The listener is registered before navigating so the destination's result is
                // delivered here. FragmentManager keeps one listener per key, so opening again
                // replaces the earlier one along with its captured placement.
                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onSubscriptionResult(bundle, action.placement)
                }
                val direction = HtmlWebViewDirection(action.htmlType, action.placement)
                navController.navigateSafe(direction, null)
            }
            is ShowToastAction -> {
                showToast(action.textRes)
            }
            is OpenUrlAction -> {
                requireContext().openUrl(action.url)
            }
            is CopyTextAction -> {
                val context = requireContext()
                val label = getString(R.string.app_name)
                val toastMessage = getString(R.string.toast_message_copied)
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText(label, action.text)
                clipboardManager?.setPrimaryClip(clipData)
                // Android 13 (API 33) and later shows its own confirmation when the clipboard
                // changes, so the toast is shown only on 32 and below to avoid a duplicate.
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                }
            }
            is ShowRateDialogAction -> {
                rateDialogHelper.launchRateFlow(action.source, requireActivity())
            }
            is OpenImageSourceAction -> {
                val key = "TEXT_RECOGNITION_REQUEST_KEY"

                // Registered before navigation for the same reason; a repeat registration under
                // this key replaces the previous listener.
                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onTextRecognized(bundle)
                }
                navController.navigateSafe(ImageSourceDirection(), null)
            }
            is HideKeyboardAction -> {
                binding.input.binding.inputEditText.hideKeyboard()
            }
            is ShowKeyboardAction -> {
                val editText = binding.input.binding.inputEditText
                editText.clearFocus()
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Posted so the keyboard request runs on a later turn of the main thread rather
                // than inside this action.
                editText.post { inputMethodManager.showSoftInput(editText, 0) }
            }
            is ShowRegenerateImageDialogAction -> {
                val context = requireContext()
                val builder = ChatAlertDialogBuilder(context)
                builder.setTitle(requireContext().getString(R.string.alert_regenerate_image_title))
                builder.setMessage(R.string.alert_regenerate_image_text)

                val messageItem = action.messageItem

                builder.setPositiveButton(R.string.alert_regenerate_image_positive) {
                    viewModel.onRetryGetImageUrl(messageItem)
                }

                builder.setNegativeButton(R.string.alert_cancel, null)

                ChatAlertDialog(context, builder.state).show()
            }
            is OpenGptModelsInfoAction -> {
                val key = "GPT_MODELS_INFO_REQUEST_KEY"
                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onGptModelsInfoResult(bundle)
                }
                navController.navigateSafe(GptModelsInfoDirection(), null)
            }
            is OpenChatSettingsAction -> {
                val key = "CHAT_SETTINGS_REQUEST_KEY"
                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onChatSettingsResult(bundle)
                }
                val direction = ChatSettingsDirection(action.chatSettings)
                navController.navigateSafe(direction, null)
            }
            is ShowGpt4LastQuestionToastAction -> showToast(R.string.gpt4_last_question_today)
            is ShowUsedNotSubscribedFollowUpQuestionsDialogAction -> {
                val context = requireContext()
                val builder = ChatAlertDialogBuilder(context)
                builder.setTitle(context.getString(R.string.follow_up_dialog_title))
                builder.setMessage(R.string.follow_up_dialog_message)
                builder.setPositiveButton(R.string.follow_up_dialog_button, null)
                builder.setIcon(R.drawable.ic_settings_blue)
                ChatAlertDialog(context, builder.state).show()
            }
            is ShowFeedbackThanksAction -> {
                showToast(R.string.thanks_for_your_feedback)
            }
            is OpenLinkAction -> {
                // Any failure to parse or open the link is swallowed, so a bad link does nothing
                // instead of crashing the screen.
                runCatching {
                    val uri = Uri.parse(action.link)
                    requireContext().openUri(uri)
                }
            }
            is SaveToGalleryAction -> {
                val context = requireContext()

                val file = getShareableFile(requireContext(), action.file)
                val sdkInt = Build.VERSION.SDK_INT
                // On API 29+ the image goes to the primary external volume.
                val collection = if (sdkInt >= 29) {
                    MediaStore.Images.Media.getContentUri("external_primary")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                val values = ContentValues()
                // MediaStore display-name column; the file keeps its shareable file name in the
                // gallery.
                values.put("_display_name", file.name)
                // The entry stays pending until the image has been written
                if (sdkInt >= 29) {
                    values.put("is_pending", 1)
                }
                // A null uri means the insert failed: nothing is written and no toast is shown.
                val uri = context.contentResolver.insert(collection, values)
                if (uri != null) {
                    context.contentResolver.openFileDescriptor(uri, "w", null).use { descriptor ->
                        if (descriptor != null) {
                            FileInputStream(action.file).use { input ->
                                FileOutputStream(descriptor.fileDescriptor).use { output ->
                                    input.copyTo(output, 8192)
                                }
                            }
                        }
                    }
                    // Reused for the update, so only is_pending is sent and the display name is
                    // not rewritten.
                    values.clear()
                    if (sdkInt >= 29) {
                        // Setting is_pending to 0 publishes the entry to other apps. Below API 29
                        // there is no pending state, so no update is needed.
                        values.put("is_pending", 0)
                        context.contentResolver.update(uri, values, null, null)
                    }
                    showToast(R.string.visualization_saved_to_gallery)
                }
            }
            is OpenFileAction -> {
                val context = requireContext()

                // This authority has to match the one the FileProvider is registered under, or
                // getUriForFile throws.
                val fileProviderAuthority = context.packageName + ".fileprovider"
                val uri = FileProvider.getUriForFile(
                    context,
                    fileProviderAuthority,
                    getShareableFile(requireContext(), action.file)
                )

                context.openFileUri(uri)
            }
            is OpenInteractionListAction -> {
                val key = "INTERACTION_LIST_REQUEST_KEY"

                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onInteractionSelected(bundle, action)
                }
                val direction = InteractionListDirection(
                    action.isVisualizeAllowed,
                    action.isSelectTextAllowed,
                )
                navController.navigateSafe(direction, null)
            }

            is TextEnteredAction -> {
                viewModel.onTextEntered(action.text)
            }
            is OpenDetailedImageAction -> {
                val direction = DetailedImageDirection(action.imageUrl)
                navController.navigateSafe(direction, null)
            }
            is OpenSelectTextAction -> {
                val direction = SelectTextDirection(action.text)
                navController.navigateSafe(direction, null)
            }
            is OpenImageSettingsAction -> {
                val key = "IMAGE_SETTINGS_REQUEST_KEY"
                setFragmentResultListener(key) { _, bundle ->
                    viewModel.onImageSettingsResult(bundle)
                }
                // Image settings are read from the current state at the moment of the click, not
                // from the action.
                val direction = ImageSettingsDirection(viewModel.state.value.imageSettings)
                navController.navigateSafe(direction, null)
            }
            else -> Unit
        }
    }

    override fun render(state: ChatViewState) {
        super.render(state)

        val recycler = binding.chatRecycler
        // The cast relies on the adapter set in onViewInit. render is expected only while the view
        // exists.
        val adapter = (recycler.adapter as ChatAdapter)

        // The scroll position is a one-shot event: its content is cleared once read, so later
        // renders of the same state do not scroll again.
        val scrollPosition = state.scrollEvent?.let { event ->
            val position = event.content
            event.content = null
            position
        }

        // True when a non-empty list gets a different last item
        val currentList = adapter.currentList
        // Compared before submitList, because currentList only reflects the new items after the
        // diff commits. On the first load the list is empty, so this stays false.
        val isNewLastItem = currentList.isNotEmpty() &&
            currentList.lastOrNull()?.id != state.items.lastOrNull()?.id

        // The commit callback runs after the diff is applied, so the scroll and the new-last-item
        // check act on the updated list.
        adapter.submitList(
            state.items,
            ListCommitCallback(recycler, scrollPosition, state, isNewLastItem, 0)
        )

        binding.input.apply {
            setInProgress(state.isInProgress)
            setButtonEnabled(state.isButtonEnabled)
            setImageSettingsVisible(state.isImageSettingsVisible)
            // A null inputText leaves the field as it is rather than clearing it.
            state.inputText?.let { setText(it) }
            // Same one-shot pattern: the prompt text is applied once, then cleared so re-renders
            // do not overwrite what the user typed since.
            state.imageProPromptEvent?.let { event ->
                val prompt = event.content
                event.content = null
                if (prompt != null) {
                    setText(prompt.text)
                }
            }
        }

        binding.modelSwitch.apply {
            setGpt4BadgeVisible(state.isGpt4BadgeVisible)
            setGpt4LockVisible(state.isGpt4LockVisible)
            // The model switch and its divider are always shown or hidden together.
            isGone = state.isModelSwitchVisible.not()
            setSelectedModel(state.selectedModel)
        }
        binding.modelSwitchDivider.isGone = state.isModelSwitchVisible.not()

        binding.toolbar
            .run {
                menu.findItem(R.id.chatSettings).setVisible(state.isChatSettingsVisible)
                menu.findItem(R.id.newChat).setVisible(state.isNewChatVisible)
            }

        binding.freeMessages2.run {
            isGone = state.isFreeMessagesVisible.not()
            setCount(state.freeMessagesCount)
        }
    }

    override fun onDestroy() {
        // Paired with the registrations at construction, so the launchers are released with the
        // fragment, not with its view.
        imagePickerLauncher.unregister()
        cameraLauncher.unregister()

        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.chatRecycler.apply {
            // Detaching the adapter lets the destroyed view's RecyclerView and its holders be
            // released.
            adapter = null
            // The decoration instance belongs to the fragment and is reused by the next view, so
            // it is detached from the old RecyclerView here.
            removeItemDecoration(itemDecoration)
        }

        // Without this, each view recreation would add another listener to the same NavController.
        navController.removeOnDestinationChangedListener(navControllerListener)

        super.onDestroyView()
    }

    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.chatSettings -> {
                hapticHelper.performFeedback(view)
                val delegate = viewModel.chatSettingsDelegate
                delegate.analytics.logEvent("chat_settings_open", "source" to "settings_icon")
                val currentState = delegate.currentState()
                // With no current state yet, the settings screen is not opened, but the event
                // above is still logged.
                if (currentState != null) {
                    delegate.emitAction(OpenChatSettingsAction(currentState.chatSettings))
                }
            }
            R.id.newChat -> {
                hapticHelper.performFeedback(view)
                viewModel.onNewChatClicked()
            }
        }

        // Every menu click is reported as handled, including ids not matched above.
        return true
    }

    /**
     * Looked up on every access rather than cached, so it always resolves from the current
     * fragment.
     */
    private val navController: NavController
        get() = findNavController()
}
