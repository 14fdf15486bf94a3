/*
 * Drives a chat screen. It reads the navigation arguments from the SavedStateHandle, picks how the
 * chat starts, and turns typed text into user items, allowance checks, bot answers and error
 * handling, all held in one ChatViewState. The view model changes that state through reduce, using
 * reducer objects or lambdas from this package, and sends one-off events such as errors, scrolling
 * or input text through dispatchAction. Construction launches setArgs on the IO dispatcher, which
 * loads history, a text file or a prompt, or shows a greeting. Sending runs runFreeChat, then
 * proceedWithRequest, then resolveBotMessage, which runs ResolveBotMessageBlock on resolveJob;
 * addBotMessage and updateBotText build and extend bot items, and processInterrupt and
 * processError handle a stop or a failure. Much of the work is shared with the seven delegates
 * passed to BaseViewModel and with handler classes that receive this view model.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.EmitItemsReducer
import com.cyridex.feature_chat.presentation.chat.delegates.SetWaitingState
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature
import com.cyridex.lib_storage.storage.StorageKey
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow
import app.base.collectors.ViewAction
import kotlinx.coroutines.launch
import openai.chat.gpt.assistantx.R
import actions.BotMessageItem
import actions.ChatAction
import actions.ChatFragmentArgs
import actions.ChatListItem
import actions.ChatItem
import actions.ChatViewState
import actions.ErrorEffect
import actions.FileMessageItem
import actions.SearchMessageItem
import actions.SetInputAction
import actions.SystemMessageItem
import actions.UserMessageItem
import analytics3.AnalyticsLogger
import freemessages.GetFreeMessagesBadgeVariantUseCase
import features.FeatureSwitcher
import billing.FreeMessagesInteractor
import markdown.MarkdownParser
import ratedialog.RateDialogChecker
import app.lifecycle.CheckHasSubscriptionUseCase
import time.CurrentTimeProvider
import app.chat.history.AddTextFileToChatUseCase
import app.chat.history.AppendBotAnswerUseCase
import app.chat.history.CanSendChatMessageUseCase
import app.chat.history.CheckSubscriptionNeededToVisualizeUseCase
import app.chat.history.DeleteMessageUseCase
import usecases.FileActionPromptsUseCase
import usecases.GetCompletionFlowUseCase
import app.chat.history.LoadHistoryUseCase
import usecasesimpl.CheckChatResetAllowedUseCase
import usecasesimpl.CheckImageSettingsShownUseCase
import usecasesimpl.CheckSaveShareImageButtonsVisibleUseCase
import usecasesimpl.CheckStopButtonEnabledUseCase
import usecasesimpl.GetImageProPromptUseCase
import usecasesimpl.IncreaseChatSessionCountUseCase
import usecasesimpl.SaveMessageUseCase
import usecasesimpl.SetImageSettingsShownUseCase
import app.voiceinput.VoiceInputController

class ChatViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val analyticsAdapter: AnalyticsLogger,
    internal val getCompletionFlowUseCase: GetCompletionFlowUseCase,
    internal val canSendChatMessageUseCase: CanSendChatMessageUseCase,
    internal val checkPlatformRateDialogRequiredUseCase: RateDialogChecker,
    internal val increaseChatSessionCountUseCase: IncreaseChatSessionCountUseCase,
    internal val loadHistoryUseCase: LoadHistoryUseCase,
    internal val saveMessageUseCase: SaveMessageUseCase,
    internal val deleteMessageUseCase: DeleteMessageUseCase,
    internal val appendBotAnswerUseCase: AppendBotAnswerUseCase,
    internal val checkSubscriptionNeededToVisualizeUseCase: CheckSubscriptionNeededToVisualizeUseCase,
    internal val addTextFileToChatUseCase: AddTextFileToChatUseCase,
    internal val checkStopButtonEnabledUseCase: CheckStopButtonEnabledUseCase,
    internal val getFreeMessagesBadgeVariantUseCase: GetFreeMessagesBadgeVariantUseCase,
    internal val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    internal val checkSaveShareImageButtonsVisibleUseCase: CheckSaveShareImageButtonsVisibleUseCase,
    internal val checkChatResetAllowedUseCase: CheckChatResetAllowedUseCase,
    internal val getFileActionPromptsUseCase: FileActionPromptsUseCase,
    internal val currentTimeProvider: CurrentTimeProvider,
    internal val featureSwitcher: FeatureSwitcher,
    internal val voiceInputManager: VoiceInputController,
    internal val markdownParser: MarkdownParser,
    internal val dispatcherIo: CoroutineDispatcher,
    internal val freeMessagesInteractor: FreeMessagesInteractor,
    internal val followUpDelegate: FollowUpViewModelDelegate,
    internal val imagesDelegate: ImagesViewModelDelegate,
    internal val messageActionsDelegate: MessageActionsViewModelDelegate,
    internal val gpt4Delegate: Gpt4ViewModelDelegate,
    internal val systemMessageDelegate: SystemMessageDelegate,
    internal val chatSettingsDelegate: ChatSettingsViewModelDelegate,
    internal val promptQuestioningDelegate: PromptQuestioningDelegate,
    internal val getImageProPromptUseCase: GetImageProPromptUseCase,
    internal val checkImageSettingsShownUseCase: CheckImageSettingsShownUseCase,
    internal val setImageSettingsShownUseCase: SetImageSettingsShownUseCase,
) : BaseViewModel(
    followUpDelegate,
    imagesDelegate,
    messageActionsDelegate,
    gpt4Delegate,
    systemMessageDelegate,
    chatSettingsDelegate,
    promptQuestioningDelegate,
) {
    // Read once, at construction. A missing boolean key falls back to false, but a key that is
    // present with a null value throws IllegalArgumentException. Missing string, Prompt or Message
    // keys give null. For example, a handle holding only chatId yields that chatId, null for the
    // other strings and objects, and false for all four booleans, so setArgs takes the history
    // branch.
    internal val chatArgs =
        ChatFragmentArgs(
            query = if (savedStateHandle.contains("query")) savedStateHandle.get<String>("query") else null,
            sendText =
                if (savedStateHandle.contains("sendText")) {
                    savedStateHandle.get<Boolean>("sendText")
                        ?: throw IllegalArgumentException(
                            "Argument \"sendText\" of type boolean does not support null values",
                        )
                } else {
                    false
                },
            prompt =
                if (savedStateHandle.contains("prompt")) {
                    // The class check runs before the read and throws
                    // UnsupportedOperationException when Prompt implements neither Parcelable nor
                    // Serializable; the same check guards Message below.
                    if (!Parcelable::class.java.isAssignableFrom(Prompt::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Prompt::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Prompt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    savedStateHandle.get<Prompt>("prompt")
                } else {
                    null
                },
            chatId = if (savedStateHandle.contains("chatId")) savedStateHandle.get<String>("chatId") else null,
            textId = if (savedStateHandle.contains("textId")) savedStateHandle.get<String>("textId") else null,
            message =
                if (savedStateHandle.contains("message")) {
                    if (!Parcelable::class.java.isAssignableFrom(Message::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Message::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    savedStateHandle.get<Message>("message")
                } else {
                    null
                },
            isModelSwitchVisible =
                if (savedStateHandle.contains("isModelSwitchVisible")) {
                    savedStateHandle.get<Boolean>("isModelSwitchVisible")
                        ?: throw IllegalArgumentException(
                            "Argument \"isModelSwitchVisible\" of type boolean does not support null values",
                        )
                } else {
                    false
                },
            withWebSearch =
                if (savedStateHandle.contains("withWebSearch")) {
                    savedStateHandle.get<Boolean>("withWebSearch")
                        ?: throw IllegalArgumentException(
                            "Argument \"withWebSearch\" of type boolean does not support null values",
                        )
                } else {
                    false
                },
            withProImageSettings =
                if (savedStateHandle.contains("withProImageSettings")) {
                    savedStateHandle.get<Boolean>("withProImageSettings")
                        ?: throw IllegalArgumentException(
                            "Argument \"withProImageSettings\" of type boolean does not support null values",
                        )
                } else {
                    false
                },
        )

    /** Whether the typed text answers a prompt's questions or goes to the assistant. */
    enum class ChatState { QUESTIONING, FREE_CHAT }

    // The unchecked cast of the base flow holds only while initialState and every reducer produce
    // a ChatViewState, which reduce also assumes.
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ChatViewState> get() = viewStateFlow as StateFlow<ChatViewState>

    // Casts the current state to ChatViewState and stores what the reducer returns. It is public,
    // like dispatchAction, so code that holds this view model can change state and send actions.
    fun reduce(reducer: (ChatViewState) -> ChatViewState) = updateState { reducer(this as ChatViewState) }

    fun dispatchAction(action: ViewAction) = sendAction(action)

    // Holds the session-count job started in onScreenCreated.
    internal var botJob: Job? = null
    // Holds the latest answer job from resolveBotMessage; onNewChatClicked cancels it.
    internal var resolveJob: Job? = null

    // Kotlin runs property initializers from top to bottom, so chatArgs and both job fields
    // already hold their values when this coroutine launches. Moving this declaration above them
    // would let setArgs run against fields that are not yet set.
    internal val initJob =
        viewModelScope.launch(dispatcherIo) {
            setArgs(chatArgs)
        }

    // Only the image settings flag comes from the arguments here; every other field keeps its
    // ChatViewState default until setArgs reduces.
    override fun initialState() =
        ChatViewState(
            isImageSettingsVisible = chatArgs.withProImageSettings,
        )

    // Starts four independent coroutines: the session count, the rate dialog check, the
    // free-messages badge and the voice input collection. Their completion order is not fixed.
    override fun onScreenCreated() {
        botJob =
            viewModelScope.launch(dispatcherIo) {
                increaseChatSessionCountUseCase()
            }

        // Runs on viewModelScope's own dispatcher rather than dispatcherIo, as does the voice
        // input collection below.
        viewModelScope.launch {
            onScreenCreatedRateDialog()
        }

        viewModelScope.launch(dispatcherIo) {
            getFreeMessagesBadgeVariantUseCase()
            // The badge shows to an unpaid user, as the dashboard's does.
            val isBadgeVisible = !checkHasSubscriptionUseCase()
            reduce { it.copy(isFreeMessagesBadge2Visible = isBadgeVisible) }
            // Starts only after the badge flag is reduced, because it runs later in the same
            // coroutine.
            onScreenCollectFreeMessages()
        }

        viewModelScope.launch {
            onScreenCollectVoiceInput()
        }
    }

    // Hands the allowance result to the system message delegate. runFreeChat calls it only after
    // the request item has been added to the list.
    internal suspend fun checkAllowanceResult(result: ApiAllowanceResult) {
        systemMessageDelegate.addSystemMessage(result)
    }

    // Items are appended, so the last holds the newest message. Every SystemMessageItem is dropped
    // first.
    internal suspend fun addUserMessage(
        items: List<ChatListItem>,
        request: Message.UserRequest,
        isSaveLocal: Boolean,
    ): List<ChatListItem> {
        val savedItems = removeLoadingItems(items)
        val userMessageItem = UserMessageItem(request, notSent = false)
        val newItems = savedItems + userMessageItem
        // The request is saved only when the flag is set. proceedWithRequest passes !isLocal, so a
        // request that is kept on screen without a bot call is never stored.
        if (isSaveLocal) {
            saveMessageUseCase(request)
        }
        return newItems
    }

    internal suspend fun loadHistory(
        chatId: String,
        message: Message?,
    ) {
        // Puts the screen into the waiting state before the load starts.
        reduce(SetWaitingState)

        val result = loadHistoryUseCase(chatId)
        val fileMessages = mutableListOf<ChatListItem>()

        // isLast is true only for the final stored message. Messages that map to null, such as
        // system requests or non-search operations, are left out, so the list can be shorter than
        // the history.
        result.messages.forEachIndexed { index, message ->
            val isLast = index == result.messages.lastIndex
            message.toChatItem(isLast)?.let { item ->
                fileMessages += item
            }
        }

        // Both source flags are taken from the built items, not from the raw history.
        val hasDocMaster =
            fileMessages.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER }
        val hasYoutube =
            fileMessages.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE }
        val hasFileMessages = hasDocMaster || hasYoutube
        // Claude is chosen only when the remote CHAT_SETTINGS_ENABLED flag is on and the loaded
        // result reports no file messages.
        val useClaude =
            chatSettingsDelegate.checkChatSettingsButtonRequiredUseCase.configProvider.configManager.getBoolean(
                ConfigKey.CHAT_SETTINGS_ENABLED,
            ) && !result.hasFileMessages

        // A history holding a DOC_MASTER or YOUTUBE file while that feature is switched off shows
        // the common error and is reduced with keepHistory set to false.
        val wasDocMasterFeatureOff = hasDocMaster && !featureSwitcher.isEnabled(ControllableFeature.DOC_MASTER)
        val wasYoutubeSummaryFeatureOff = hasYoutube && !featureSwitcher.isEnabled(ControllableFeature.YOUTUBE_SUMMARY)

        val wasFeatureOff = wasYoutubeSummaryFeatureOff || wasDocMasterFeatureOff

        if (wasFeatureOff) {
            dispatchAction(ErrorEffect(R.string.common_error))
        }

        // The follow-up delegate's value for this result is handed to the reducer as greetings.
        val lastFollowUpJob = followUpDelegate.getFollowUp(result)
        // isNewChat equals fileMessages.isEmpty(), because either source flag already implies a
        // non-empty list. A history made only of system requests therefore counts as a new chat.
        reduce(
            ChatViewModelLoadHistoryResultLambda(
                viewModel = this,
                settings = result,
                keepHistory = !wasFeatureOff,
                useClaude = useClaude,
                messages = fileMessages,
                greetings = lastFollowUpJob,
                lastMessage = message,
                title = null,
                isNewChat = !hasFileMessages && fileMessages.isEmpty(),
                chatId = chatId,
            ),
        )
    }

    internal suspend fun loadTextFile(textId: String): ChatType {
        val chatId = state.value.chatId
        // Attaches the text to the chat id held in the current state.
        val fileMessage = addTextFileToChatUseCase(chatId, textId)

        // If the use case yields null or an item that is not a FileMessageItem, nothing is reduced
        // and the chat starts as EMPTY_FREE_CHAT.
        val chatItem =
            fileMessage?.let {
                // isLast is true, so the item receives the file action prompts.
                fileMessage.toChatItem(isLast = true)
            } as? FileMessageItem ?: return ChatType.EMPTY_FREE_CHAT

        reduce(ChatViewModelLoadTextFileLambda(chatItem))

        // The file's source selects the chat type that setArgs then reduces.
        return when (chatItem.fileMessage.source) {
            Message.FileMessage.Source.DOC_MASTER -> ChatType.DOC_MASTER
            Message.FileMessage.Source.YOUTUBE -> ChatType.YOUTUBE
        }
    }

    fun onActionClicked(
        chatItem: ChatItem,
        interactionType: InteractionType,
    ) {
        // The delegate receives onVisualizeClicked as a function reference to call back.
        messageActionsDelegate.handleInteraction(chatItem, interactionType, ::onVisualizeClicked)
    }

    internal fun onVisualizeClicked(chatItem: ChatItem) {
        // Runs the visualize action on the IO dispatcher, so the click returns at once.
        viewModelScope.launch(dispatcherIo) { OnVisualizeClickedAction(this@ChatViewModel, chatItem)() }
    }

    suspend fun onTextEnteredInternal(text: String) {
        // The reducer and the follow-up cancel run before the blank check, so even blank input
        // applies the reducer and cancels the pending follow-up job.
        reduce(OnTextEnteredInternalReducer)

        followUpDelegate.lastFollowUpJob?.cancel()

        if (text.isBlank()) return
        analyticsAdapter.logEvent("text_send")

        // Questioning answers the prompt's questions; a free chat sends the text
        when (state.value.chatState.ordinal) {
            // Ordinal 0 is QUESTIONING and 1 is FREE_CHAT, by ChatState's declaration order. The
            // questioning delegate gets runFreeChat as a function it can call, plus a callback
            // that shows the common error.
            0 -> promptQuestioningDelegate.runQuestioning(text, ::runFreeChat) { showError(R.string.common_error) }
            1 -> runFreeChat(text)
        }
    }

    internal suspend fun proceedWithRequest(
        request: Message.UserRequest,
        isLocal: Boolean,
    ) {
        // Unsent user items are removed from storage here and from the list below, so a new send
        // replaces any message that an earlier interrupt left unsent.
        val deleteItems = state.value.items.filterIsInstance<UserMessageItem>().filter { it.notSent }
        deleteItems.forEach { deleteMessageUseCase(it.userRequest) }

        // The items are read from state again. The new item is appended and the unsent items are
        // then subtracted; for example, [U1, U2 unsent] plus U3 gives [U1, U3].
        val addedItems = addUserMessage(state.value.items, request, !isLocal)
        val updatedItems = addedItems - deleteItems.toSet()
        reduce(EmitItemsReducer(updatedItems))

        // RequestSent goes out for local and remote requests alike; only a remote request goes on
        // to the bot.
        dispatchAction(ChatAction.RequestSent)

        if (isLocal) return

        resolveBotMessage(request)
    }

    fun resolveBotMessage(request: Message.UserRequest) {
        // Enters the waiting state synchronously, before the job starts.
        reduce(ResolveBotMessageWaitingReducer)

        // A new, empty source set is created for each request and passed to the block.
        val sourcesSet = mutableSetOf<WebSource>()

        resolveJob =
            viewModelScope.launch(dispatcherIo) {
                try {
                    ResolveBotMessageBlock(this@ChatViewModel, request, sourcesSet).run()
                } catch (throwable: Throwable) {
                    // Cancellation, whether from onNewChatClicked cancelling resolveJob or from
                    // the scope ending, is rethrown so it never reaches the error handler; any
                    // other throwable does.
                    if (throwable is CancellationException) throw throwable
                    ResolveBotMessageErrorHandler(this@ChatViewModel)(throwable)
                }
            }
    }

    internal suspend fun restoreLastInput() {
        // Acts only when the newest item is a user message. That message is deleted from storage
        // and the list, and its text is put back into the input. processError uses this for an
        // invalid user message.
        val item = state.value.items.lastOrNull() as? UserMessageItem ?: return
        deleteMessageUseCase(item.userRequest)
        reduce(RestoreLastInputItemsUpdate(item))
        dispatchAction(SetInputAction(item.userRequest.text))
    }

    internal suspend fun runFreeChat(text: String) {
        // The keyboard is hidden before the allowance check, whatever its result.
        dispatchAction(ChatAction.HideKeyboard)
        val value = state.value
        // The request takes its chat id from this snapshot of the state and a wall-clock
        // timestamp.
        val request = Message.UserRequest(System.currentTimeMillis(), value.chatId, text)

        // The allowance is checked against the model currently held in state.
        val result = canSendChatMessageUseCase(value.gptModel)
        // Branches follow the declaration order of ApiAllowanceResult
        when (result.ordinal) {
            // For these results the request is only kept on screen: input is enabled, the item is
            // added without saving or a bot call, and the result is then passed on as a system
            // message.
            0, 3, 4, 6, 7 -> {
                toggleInput(disabled = false)
                proceedWithRequest(request, true)
                checkAllowanceResult(result)
            }
            // Only these two results save the request and ask the bot.
            1, 2 -> proceedWithRequest(request, false)
            // Nothing is added to the list; only the common error is shown.
            5 -> dispatchAction(ErrorEffect(R.string.common_error))
            // The history-limit message follows the chat's source, with DOC_MASTER checked first;
            // when the chat has neither source, this branch adds nothing.
            8 ->
                if (value.hasDocMasterSource) {
                    toggleInput(disabled = false)
                    proceedWithRequest(request, true)
                    checkAllowanceResult(ApiAllowanceResult.DOC_MASTER_HISTORY_LIMIT)
                } else if (value.hasYoutubeSource) {
                    toggleInput(disabled = false)
                    proceedWithRequest(request, true)
                    checkAllowanceResult(ApiAllowanceResult.YOUTUBE_HISTORY_LIMIT)
                }
        }
    }

    // isLast marks the answer still streaming in. The remote config flags are read again for every item
    // built.
    internal fun Message.BotAnswer.toBotMessageItem(isLast: Boolean): BotMessageItem {
        // Parses the whole text at once; updateBotText parses again as more text arrives.
        val spannedText = markdownParser.parse(text).spannedText
        val canVisualize = featureSwitcher.isEnabled(ControllableFeature.ANSWER_VISUALIZATION)
        val isStopButtonEnabled = checkStopButtonEnabledUseCase()
        val areSaveShareImageButtonVisible =
            checkSaveShareImageButtonsVisibleUseCase()

        return BotMessageItem(
            botAnswer = this,
            spannedText = spannedText,
            isSpeaking = false,
            inProgress = isLast,
            isVisualizationAvailable = canVisualize,
            isStopButtonEnabled = isStopButtonEnabled,
            areSaveShareButtonsVisible = areSaveShareImageButtonVisible,
        )
    }

    // Maps a stored message to a list item, or to null for kinds the list does not show. History
    // answers are always built with isLast false, so none of them appears in progress. A file
    // message gets action prompts only when it is last; for example, a file followed by a user
    // request gets an empty action list.
    internal suspend fun Message.toChatItem(isLast: Boolean): ChatListItem? {
        return when (this) {
            is Message.UserRequest -> {
                UserMessageItem(this, isLast)
            }
            is Message.BotAnswer -> {
                this.toBotMessageItem(isLast = false)
            }
            is Message.FileMessage -> {
                val actions =
                    if (isLast) {
                        getFileActionPromptsUseCase()
                    } else {
                        emptyList()
                    }
                FileMessageItem(this, actions)
            }
            is Message.OperationAnswer ->
                if (operation == "search") {
                    SearchMessageItem(this)
                } else {
                    null
                }
            is Message.SystemRequest,
            is Message.AnalyticsAnswer,
            is Message.WebSourcesAnswer,
            -> null
        }
    }

    // The reducer takes the opposite flag, so toggleInput(disabled = false) passes true to
    // ToggleInputUpdate.
    internal fun toggleInput(disabled: Boolean) {
        reduce(ToggleInputUpdate(!disabled))
    }

    internal fun showError(messageRes: Int) {
        dispatchAction(ErrorEffect(messageRes))
    }

    // Drops every SystemMessageItem, whatever its content, before a new user or bot item is
    // appended.
    internal fun removeLoadingItems(items: List<ChatListItem>): List<ChatListItem> {
        return items.filterNot { it is SystemMessageItem }
    }

    // Removes chat items whose message is an operation answer, such as a search item.
    internal fun removeOperationAnswers(items: List<ChatListItem>): List<ChatListItem> {
        return items.filterNot { it is ChatItem && it.message is Message.OperationAnswer }
    }

    internal suspend fun addBotMessage(
        items: List<ChatListItem>,
        botAnswer: Message.BotAnswer,
        isLast: Boolean,
    ): List<ChatListItem> {
        val cleaned = removeLoadingItems(items)
        val answerItem = botAnswer.toBotMessageItem(isLast)
        val newItems = cleaned + answerItem
        // A new answer item is saved whole here, while updateBotText stores text added to an
        // existing item through appendBotAnswerUseCase.
        saveMessageUseCase(botAnswer)
        return newItems
    }

    // Only three error kinds show a message; any other throwable passes without an effect. An
    // invalid user message restores the last input first and then shows its error.
    internal suspend fun processError(throwable: Throwable) {
        val messageRes =
            when (throwable) {
                is ChatApiError.NoInternetConnectionError -> R.string.common_error_internet_connection
                is ChatApiError.ClientOutdatedError -> R.string.error_client_outdated
                is ChatApiError.InvalidUserMessageError -> {
                    restoreLastInput()
                    R.string.error_invalid_user_message
                }
                else -> null
            }
        if (messageRes != null) {
            dispatchAction(ErrorEffect(messageRes))
        }
    }

    internal suspend fun processInterrupt() {
        // Operation answers are removed first, but the list is emitted only when the last item is
        // a bot or user message.
        var items = removeOperationAnswers(state.value.items)
        val last = items.lastOrNull()
        // A streaming bot answer is kept but marked as not in progress. Inserting the copy after
        // it and then removing the original keeps it at the same index.
        if (last is BotMessageItem) {
            val index = items.indexOf(last)
            if (index != -1) {
                items =
                    items
                        .toMutableList()
                        .apply {
                            add(index + 1, last.copy(inProgress = false))
                            removeAt(index)
                        }.toList()
            }
            reduce(EmitItemsReducer(items))
        }

        val responseItem = items.lastOrNull()
        // A user item can be last here only when no answer arrived, because the bot branch leaves
        // a bot item last. The request is then marked not sent, and proceedWithRequest deletes
        // such items on the next send.
        if (responseItem is UserMessageItem) {
            val index = items.indexOf(responseItem)
            if (index != -1) {
                items =
                    items
                        .toMutableList()
                        .apply {
                            add(index + 1, responseItem.copy(notSent = true))
                            removeAt(index)
                        }.toList()
            }
            reduce(EmitItemsReducer(items))
        }

        // The clearing reducer and gpt4Delegate's toast check run in every case.
        reduce(ProcessInterruptClearReducer)

        gpt4Delegate.checkToast()
    }

    internal suspend fun processLastText() {
        // RequestSent is sent even when no user item exists and the method returns early.
        dispatchAction(ChatAction.RequestSent)

        // Takes the newest user item anywhere in the list, not only the final one.
        val item =
            state.value.items.filterIsInstance<UserMessageItem>().lastOrNull()
                ?: return
        val oldMessage = item.userRequest
        // The old request is deleted and replaced by a copy with a fresh timestamp and the same
        // chat and text, which is saved and sent. For example, [U1, B1, U2 unsent] becomes [U1,
        // B1, U2 new] before the bot call.
        deleteMessageUseCase(oldMessage)
        val request =
            Message.UserRequest(
                System.currentTimeMillis(),
                oldMessage.chatId,
                oldMessage.text,
            )
        val itemsWithoutLast = state.value.items - item
        val addedItems = addUserMessage(itemsWithoutLast, request, true)
        reduce(EmitItemsReducer(addedItems))
        resolveBotMessage(request)
    }

    internal suspend fun setArgs(args: ChatFragmentArgs) {
        var chatType: ChatType? = null
        var imageSettings: ImageSettings? = null

        // Arguments are checked in a fixed order, and the first one present wins: query, prompt,
        // chatId, message, textId, then web search, pro image settings, and finally an empty chat.
        // Each early branch reduces and returns, so a query together with a chatId opens a query
        // chat, not the history.
        args.query?.let {
            chatType =
                if (args.sendText) {
                    ChatType.QUERY
                } else {
                    greet()
                    ChatType.EMPTY_FREE_CHAT
                }

            // With sendText, the query is sent at once, before the chat type is reduced. Without
            // it, the greeting shows and the query is only placed in the input.
            if (args.sendText) {
                onTextEnteredInternal(it)
            } else {
                dispatchAction(SetInputAction(it))
            }
            reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
            return
        }

        args.prompt?.let {
            chatType = ChatType.PROMPT
            chatSettingsDelegate.checkInitialSettings()
            // The prompt goes to the questioning delegate together with runFreeChat as the
            // function it can call.
            promptQuestioningDelegate.setPrompt(it, ::runFreeChat)
            reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
            return
        }

        args.chatId?.let {
            chatType = ChatType.HISTORY
            loadHistory(it, null)
            reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
            return
        }

        args.message?.let {
            chatType = ChatType.PINNED
            // A pinned message loads the history of its own chat and is passed on to the reducer
            // as the last message.
            loadHistory(it.chatId, it)
            reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
            return
        }

        args.textId?.let {
            chatType = loadTextFile(it)
            reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
            return
        }

        // Web search takes precedence over pro image settings when both flags are set.
        if (args.withWebSearch) {
            chatType = ChatType.WEB_SEARCH
            greet(isWebSearch = true)
        } else if (args.withProImageSettings) {
            chatType = ChatType.PRO_IMAGE
            // Only this branch hands non-null image settings to the reducer.
            imageSettings = ImageSettings()
            greet(withImageSettings = true)
            // The pro prompt loads in a separate coroutine, so it may arrive after the chat type
            // is reduced; a null or empty prompt leaves the input unchanged.
            viewModelScope.launch(dispatcherIo) {
                val inputProPrompt = getImageProPromptUseCase()
                if (!inputProPrompt.isNullOrEmpty()) {
                    dispatchAction(SetInputAction(inputProPrompt))
                }
            }
        } else {
            chatType = ChatType.EMPTY_FREE_CHAT
            greet()
        }

        reduce(SetArgsChatTypeUpdate(chatType, args, imageSettings))
    }

    // Returns null when no bot item holds the answer's id, so the caller adds a new item
    // instead. Chunk text is appended, so "Hel" then "lo" gives "Hello", and the markdown is
    // parsed again over the whole text each time.
    internal suspend fun updateBotText(
        items: List<ChatListItem>,
        botAnswer: Message.BotAnswer,
        isLast: Boolean,
        sourcesSet: Set<WebSource>,
    ): List<ChatListItem>? {
        // Items are matched by the answer's id. On a match, the item is rebuilt and put back at
        // the same index by inserting after it and removing the original.
        val answerItem = items.filterIsInstance<BotMessageItem>().find { it.botAnswer.id == botAnswer.id }
        var newItems = items
        if (answerItem != null) {
            val index = items.indexOf(answerItem)
            if (index != -1) {
                val updatedText = answerItem.message.text + botAnswer.text
                // isFinished comes from the incoming answer, while sources become the union of the
                // item's sources and the set gathered for this request; inProgress follows isLast.
                val newItem =
                    answerItem.copy(
                        botAnswer =
                            answerItem.botAnswer.copy(
                                text = updatedText,
                                isFinished = botAnswer.isFinished,
                                sources = answerItem.botAnswer.sources + sourcesSet,
                            ),
                        spannedText = markdownParser.parse(updatedText).spannedText,
                        inProgress = isLast,
                    )
                newItems =
                    items
                        .toMutableList()
                        .apply {
                            add(index + 1, newItem)
                            removeAt(index)
                        }.toList()
            }
        } else {
            return null
        }
        // Storage is written only after a match, so the null return leaves nothing saved.
        appendBotAnswerUseCase(botAnswer)
        return newItems
    }

    internal fun greet(
        isWebSearch: Boolean = false,
        withImageSettings: Boolean = false,
    ) {
        // Initial settings are checked before the greeting is reduced, and image settings are
        // added only for the pro image chat.
        chatSettingsDelegate.checkInitialSettings()
        if (withImageSettings) {
            imagesDelegate.addInitialSettings()
        }

        reduce(ChatViewModelGreetLambda(this, isWebSearch))

        // Without image settings, the list always scrolls to the end; with them, it scrolls only
        // when checkImageSettingsShownUseCase returns true.
        val needScroll =
            if (withImageSettings) {
                checkImageSettingsShownUseCase()
            } else {
                true
            }

        if (needScroll) {
            dispatchAction(ChatAction.ScrollToEnd)
        }
    }

    // The screen's calls that start work: each runs the handler of this package on the view
    // model's scope.
    val lifecycleObserver: DefaultLifecycleObserver get() = freeMessagesInteractor

    // Launches the text handler on the IO dispatcher, so the input call returns at once.
    fun onTextEntered(text: String) {
        viewModelScope.launch(dispatcherIo) { OnTextEnteredAction(this@ChatViewModel, text)() }
    }

    // The launched call passes the index first, so it resolves to the overload taking (Int,
    // String), not to this function.
    fun onFollowUpQuestionClicked(question: String, index: Int) {
        viewModelScope.launch(dispatcherIo) { onFollowUpQuestionClicked(index, question) }
    }

    fun onFollowUpSettingsButtonClicked(show: Boolean) {
        viewModelScope.launch(dispatcherIo) { followUpDelegate.onFollowUpSettingsButtonClicked(show) }
    }

    fun onUnsentMessageClicked() {
        viewModelScope.launch(dispatcherIo) { OnUnsentMessageClickedAction(this@ChatViewModel)() }
    }

    fun onStopGeneratingClicked() {
        viewModelScope.launch(dispatcherIo) { stopGenerating() }
    }

    fun onStopSearchClicked() {
        viewModelScope.launch(dispatcherIo) { stopSearch() }
    }

    // Only bot items are retried, and the handler runs on the caller's thread rather than in a new
    // coroutine.
    fun onRetryGetImageUrl(item: ChatItem) {
        (item as? BotMessageItem)?.let { RetryImageUrlHandler(this)(it) }
    }

    fun onVoiceStopped() {
        voiceInputManager.stopVoiceInput()
        // The words stay in the input; later renders no longer set them again.
        reduce(OnVoiceStoppedReducer)
    }

    fun onNewChatClicked() {
        // Cancels the answer job first; resolveBotMessage rethrows the resulting
        // CancellationException, so no error shows. The state is then reset and a fresh greeting
        // follows.
        resolveJob?.cancel()
        reduce(ChatViewModelNewChatLambda)
        greet()
    }
}
