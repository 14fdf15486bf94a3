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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import openai.chat.gpt.assistantx.R
import actions.BotMessageItem
import actions.ChatAction
import actions.ChatFragmentArgs
import actions.ChatItem
import actions.ChatMessageItem
import actions.ChatViewState
import actions.ErrorEffect
import actions.FileMessageItem
import actions.SearchMessageItem
import actions.SetInputAction
import actions.SystemMessageItem
import actions.UserMessageItem
import analytics3.AnalyticsLogger
import badge.GetFreeMessagesBadgeVariantUseCase
import features.FeatureSwitcher
import freemessages.FreeMessagesInteractor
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
    private val savedStateHandle: SavedStateHandle,
    private val analyticsAdapter: AnalyticsLogger,
    private val getCompletionFlowUseCase: GetCompletionFlowUseCase,
    private val canSendChatMessageUseCase: CanSendChatMessageUseCase,
    private val checkPlatformRateDialogRequiredUseCase: RateDialogChecker,
    private val increaseChatSessionCountUseCase: IncreaseChatSessionCountUseCase,
    private val loadHistoryUseCase: LoadHistoryUseCase,
    private val saveMessageUseCase: SaveMessageUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val appendBotAnswerUseCase: AppendBotAnswerUseCase,
    private val checkSubscriptionNeededToVisualizeUseCase: CheckSubscriptionNeededToVisualizeUseCase,
    private val addTextFileToChatUseCase: AddTextFileToChatUseCase,
    private val checkStopButtonEnabledUseCase: CheckStopButtonEnabledUseCase,
    private val getFreeMessagesBadgeVariantUseCase: GetFreeMessagesBadgeVariantUseCase,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val checkSaveShareImageButtonsVisibleUseCase: CheckSaveShareImageButtonsVisibleUseCase,
    private val checkChatResetAllowedUseCase: CheckChatResetAllowedUseCase,
    private val getFileActionPromptsUseCase: FileActionPromptsUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val featureSwitcher: FeatureSwitcher,
    private val voiceInputManager: VoiceInputController,
    private val markdownParser: MarkdownParser,
    private val dispatcherIo: CoroutineDispatcher,
    private val freeMessagesInteractor: FreeMessagesInteractor,
    private val followUpDelegate: FollowUpViewModelDelegate,
    private val imagesDelegate: ImagesViewModelDelegate,
    private val messageActionsDelegate: MessageActionsViewModelDelegate,
    private val gpt4Delegate: Gpt4ViewModelDelegate,
    private val systemMessageDelegate: SystemMessageDelegate,
    private val chatSettingsDelegate: ChatSettingsViewModelDelegate,
    private val promptQuestioningDelegate: PromptQuestioningDelegate,
    private val getImageProPromptUseCase: GetImageProPromptUseCase,
    private val checkImageSettingsShownUseCase: CheckImageSettingsShownUseCase,
    private val setImageSettingsShownUseCase: SetImageSettingsShownUseCase,
) : BaseViewModel(
    followUpDelegate,
    imagesDelegate,
    messageActionsDelegate,
    gpt4Delegate,
    systemMessageDelegate,
    chatSettingsDelegate,
    promptQuestioningDelegate,
) {
    // A missing key falls back to null, or to false for booleans. A boolean key that is present
    // but null throws IllegalArgumentException.
    private val chatArgs =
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
                    // The type check only runs when the key is present, so an absent prompt never
                    // throws.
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

    private var botJob: Job? = null
    private var resolveJob: Job? = null

    // Kotlin initializes properties in declaration order, so chatArgs must stay above this line or
    // setArgs would read it before it is set.
    private val initJob =
        viewModelScope.launch(dispatcherIo) {
            setArgs(chatArgs)
        }

    // The image settings panel is visible from the first frame, before setArgs has finished on the
    // IO dispatcher.
    override fun createInitialState() =
        ChatViewState(
            isImageSettingsVisible = chatArgs.withProImageSettings,
        )

    override fun onScreenCreated() {
        botJob =
            viewModelScope.launch(dispatcherIo) {
                increaseChatSessionCountUseCase()
            }

        viewModelScope.launch {
            checkPlatformRateDialogRequiredUseCase()
        }

        viewModelScope.launch(dispatcherIo) {
            getFreeMessagesBadgeVariantUseCase()
        }
    }

    private suspend fun checkAllowanceResult(result: ApiAllowanceResult) {
        systemMessageDelegate.addSystemMessage(result)
    }

    // Items are prepended, so index 0 holds the newest message. Every SystemMessageItem is dropped
    // first.
    private suspend fun addUserMessage(
        items: List<ChatItem>,
        request: Message.UserRequest,
        isSaveLocal: Boolean,
    ): List<ChatItem> {
        val savedItems = removeLoadingItems(items)
        val userMessageItem = UserMessageItem(request, notSent = false)
        val newItems = listOf(userMessageItem) + savedItems
        if (isSaveLocal) {
            saveMessageUseCase.repository.saveMessage(request)
        }
        return newItems
    }

    private suspend fun loadHistory(
        chatId: String,
        message: Message?,
    ) {
        reduce(loadHistoryStartReducer)

        val result = loadHistoryUseCase(chatId)
        val fileMessages = mutableListOf<ChatItem>()

        // Only the final message gets isLast = true, so only a trailing file message gets action
        // prompts.
        result.messages.forEachIndexed { index, message ->
            val isLast = index == result.messages.lastIndex
            message.toChatItem(isLast)?.let { item ->
                fileMessages += item
            }
        }

        val hasDocMaster =
            fileMessages.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER }
        val hasYoutube =
            fileMessages.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE }
        val hasFileMessages = hasDocMaster || hasYoutube
        // Claude is used only when the remote flag is on and the loaded history reports no file
        // messages.
        val useClaude =
            chatSettingsDelegate.checkChatSettingsButtonRequiredUseCase.configAdapter.remoteConfig.getBoolean(
                ConfigKey.CHAT_SETTINGS_ENABLED,
            ) && !result.hasFileMessages

        // The history still loads when a feature is off. The error effect only informs the user.
        val wasDocMasterFeatureOff = hasDocMaster && !featureSwitcher.isEnabled(ControllableFeature.DOC_MASTER)
        val wasYoutubeSummaryFeatureOff = hasYoutube && !featureSwitcher.isEnabled(ControllableFeature.YOUTUBE_SUMMARY)

        val wasFeatureOff = wasYoutubeSummaryFeatureOff || wasDocMasterFeatureOff

        if (wasFeatureOff) {
            dispatchAction(ErrorEffect(R.string.feature_unavailable))
        }

        val lastFollowUpJob = followUpDelegate.getFollowUp(result)
        reduce(
            loadHistoryUpdateReducer(
                result = result,
                wasFeatureOff = wasFeatureOff,
                hasFileMessages = hasFileMessages,
                chatItems = fileMessages,
                lastFollowUpJob = lastFollowUpJob,
                message = message,
                chatId = chatId,
                useClaude = useClaude,
            ),
        )
    }

    // This uses the chatId already in state. A null result, or an item that is not a file item,
    // yields EMPTY_FREE_CHAT with no state change.
    private suspend fun loadTextFile(textId: String): ChatType {
        val chatId = state.value.chatId
        val fileMessage = addTextFileToChatUseCase(chatId, textId)

        val chatItem =
            fileMessage?.let {
                fileMessage.toChatItem(isLast = true)
            } as? FileMessageItem ?: return ChatType.EMPTY_FREE_CHAT

        reduce(loadTextFileResultReducer(chatItem))

        // This when has no else branch, so every new Source value needs a case here.
        return when (chatItem.fileMessage.source) {
            Message.FileMessage.Source.DOC_MASTER -> ChatType.DOC_MASTER
            Message.FileMessage.Source.YOUTUBE -> ChatType.YOUTUBE
        }
    }

    fun onActionClicked(
        chatItem: ChatMessageItem,
        interactionType: InteractionType,
    ) {
        messageActionsDelegate.handleInteraction(chatItem, interactionType, ::onVisualizeClicked)
    }

    private fun onVisualizeClicked(chatItem: ChatMessageItem) {
        imagesDelegate.visualize(chatItem)
    }

    // The state reset and follow-up cancellation run even for blank text. Only sending is skipped.
    suspend fun onTextEnteredInternal(text: String) {
        reduce(onTextEnteredInternalReducer)

        followUpDelegate.lastFollowUpJob?.cancel()

        if (text.isBlank()) return
        analyticsAdapter.logEvent("text_send")

        // Only the first two chat types can send text; the others do nothing
        when (state.value.chatType.ordinal) {
            // runQuestioning receives runFreeChat to continue with and showError to report
            // failures.
            0 -> promptQuestioningDelegate.runQuestioning(text, ::runFreeChat, ::showError)
            1 -> runFreeChat(text)
        }
    }

    private suspend fun proceedWithRequest(
        request: Message.UserRequest,
        isLocal: Boolean,
    ) {
        // Unsent user items left by an interrupt are deleted from storage and from the list before
        // the new request is added.
        val deleteItems = state.value.items.filterIsInstance<UserMessageItem>().filter { it.notSent }
        deleteItems.forEach { deleteMessageUseCase(it.userRequest) }

        // A local request is not saved (isSaveLocal is !isLocal) and is not sent, because the
        // method returns below.
        val addedItems = addUserMessage(state.value.items, request, !isLocal)
        // Subtraction matches items by equality. deleteItems was computed from state before
        // addUserMessage rebuilt the list.
        val updatedItems = addedItems - deleteItems.toSet()
        reduce(replaceItemsReducer(updatedItems))

        dispatchAction(ChatAction.RequestSent)

        if (isLocal) return

        resolveBotMessage(request)
    }

    fun resolveBotMessage(request: Message.UserRequest) {
        reduce(resolveBotMessageStartReducer)

        val sourcesSet = mutableSetOf<Message.WebSource>()

        // Each call replaces resolveJob. sourcesSet is shared by every chunk of this one request
        // and is merged into the item's sources.
        resolveJob =
            viewModelScope.launch(dispatcherIo) {
                try {
                    getCompletionFlowUseCase(request).collect { botAnswer ->
                        val items = state.value.items
                        val newItems =
                            updateBotText(items, botAnswer, true, sourcesSet)
                                ?: addBotMessage(items, botAnswer, true)
                        reduce(replaceItemsReducer(newItems))
                    }
                } catch (throwable: Throwable) {
                    processError(throwable)
                }
            }
    }

    private suspend fun restoreLastInput() {
        // This applies only when the last list item is a user message. It is deleted from storage
        // and its text goes back into the input.
        val item = state.value.items.lastOrNull() as? UserMessageItem ?: return
        deleteMessageUseCase(item.userRequest)
        reduce(restoreLastInputResultReducer(item))
        dispatchAction(SetInputAction(item.userRequest.text))
    }

    private suspend fun runFreeChat(text: String) {
        dispatchAction(ChatAction.HideKeyboard)
        val value = state.value
        // The timestamp is taken from System.currentTimeMillis, not from currentTimeProvider.
        val request = Message.UserRequest(System.currentTimeMillis(), value.chatId, text)

        val result = canSendChatMessageUseCase(value.gptModel)
        // Branches follow the declaration order of ApiAllowanceResult
        when (result.ordinal) {
            // The request is shown but neither saved nor sent. The system message for this result
            // explains why.
            0, 3, 4, 6, 7 -> {
                toggleInput(disabled = false)
                proceedWithRequest(request, true)
                checkAllowanceResult(result)
            }
            1, 2 -> proceedWithRequest(request, false)
            5 -> dispatchAction(ErrorEffect(R.string.common_error))
            // If the chat has neither a DOC_MASTER nor a YOUTUBE source, nothing happens and the
            // typed request is dropped.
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

    // inProgress is always false here. The remote config flags are read again for every item
    // built.
    private fun Message.BotAnswer.toBotMessageItem(isLast: Boolean): BotMessageItem {
        val spannedText = markdownParser.parse(text).spanned
        val canVisualize = featureSwitcher.isEnabled(ControllableFeature.ANSWER_VISUALIZATION)
        val isStopButtonEnabled =
            checkStopButtonEnabledUseCase.configAdapter.remoteConfig.getBoolean(ConfigKey.STOP_BUTTON_ENABLED)
        val areSaveShareImageButtonVisible =
            checkSaveShareImageButtonsVisibleUseCase.configAdapter.remoteConfig.getBoolean(
                ConfigKey.SHOW_IMAGE_BUTTONS_IN_CHAT,
            )

        return BotMessageItem(
            botAnswer = this,
            spannedText = spannedText,
            inProgress = false,
            isLast = isLast,
            canVisualize = canVisualize,
            isStopButtonVisible = isStopButtonEnabled,
            areSaveShareImageButtonVisible = areSaveShareImageButtonVisible,
        )
    }

    private suspend fun Message.toChatItem(isLast: Boolean): ChatItem? {
        return when (this) {
            is Message.UserRequest -> {
                UserMessageItem(this, isLast)
            }
            is Message.BotAnswer -> {
                // Bot answers loaded from history never get isLast, whatever position they have.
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
                if (type == "search") {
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

    private fun toggleInput(disabled: Boolean) {
        reduce(toggleInputReducer(disabled))
    }

    private fun showError(messageRes: Int) {
        dispatchAction(ErrorEffect(messageRes))
    }

    private fun removeLoadingItems(items: List<ChatItem>): List<ChatItem> {
        // This removes every SystemMessageItem, not only loading indicators.
        return items.filterNot { it is SystemMessageItem }
    }

    private fun removeOperationAnswers(items: List<ChatItem>): List<ChatItem> {
        return items.filterNot { it is ChatMessageItem && it.message is Message.OperationAnswer }
    }

    private suspend fun addBotMessage(
        items: List<ChatItem>,
        botAnswer: Message.BotAnswer,
        isLast: Boolean,
    ): List<ChatItem> {
        val cleaned = removeLoadingItems(items)
        val answerItem = botAnswer.toBotMessageItem(isLast)
        val newItems = listOf(answerItem) + cleaned
        saveMessageUseCase.repository.saveMessage(botAnswer)
        return newItems
    }

    private suspend fun processError(throwable: Throwable) {
        val messageRes =
            when (throwable) {
                is ChatApiError.NoInternetConnectionError -> R.string.common_error_internet_connection
                is ChatApiError.ClientOutdatedError -> R.string.error_client_outdated
                is ChatApiError.InvalidUserMessageError -> {
                    // The offending input is put back into the field before the error is shown.
                    // Other error types show nothing.
                    restoreLastInput()
                    R.string.error_invalid_user_message
                }
                else -> null
            }
        if (messageRes != null) {
            dispatchAction(ErrorEffect(messageRes))
        }
    }

    // Operation answers are filtered out of this local list, but state only receives the filtered
    // list when one of the two branches below reduces.
    private suspend fun processInterrupt() {
        var items = removeOperationAnswers(state.value.items)
        val last = items.lastOrNull()
        if (last is BotMessageItem) {
            val index = items.indexOf(last)
            if (index != -1) {
                items =
                    items
                        .toMutableList()
                        .apply {
                            // Adding the copy after the original and then removing the original
                            // keeps the position: [A, B, C] at index 2 becomes [A, B, C, C'] and
                            // then [A, B, C'].
                            add(index + 1, last.copy(isLast = false))
                            removeAt(index)
                        }.toList()
            }
            reduce(replaceItemsReducer(items))
        }

        val responseItem = items.lastOrNull()
        // This reads the list after the first branch, so only one branch can fire. A user item
        // marked notSent is deleted by the next proceedWithRequest.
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
            reduce(replaceItemsReducer(items))
        }

        reduce(hideStopButtonReducer)

        gpt4Delegate.checkToast()
    }

    private suspend fun processLastText() {
        dispatchAction(ChatAction.RequestSent)

        // This resends the text of the last user item with a new timestamp. It replaces that item
        // and saves the new request.
        val item =
            state.value.items.filterIsInstance<UserMessageItem>().lastOrNull()
                ?: return
        val oldMessage = item.userRequest
        val request =
            Message.UserRequest(
                System.currentTimeMillis(),
                oldMessage.chatId,
                oldMessage.text,
            )
        // List minus a single element removes only its first equal occurrence.
        val itemsWithoutLast = state.value.items - item
        val addedItems = addUserMessage(itemsWithoutLast, request, true)
        reduce(replaceItemsReducer(addedItems))
        resolveBotMessage(request)
    }

    // Arguments are checked in this order: query, prompt, chatId, message, textId, web search, pro
    // image, then empty chat. The first one present wins and returns early.
    private suspend fun setArgs(args: ChatFragmentArgs) {
        var chatType: ChatType? = null
        var imageSettings: ImageSettings? = null

        args.query?.let {
            chatType =
                if (args.sendText) {
                    ChatType.QUERY
                } else {
                    greet()
                    ChatType.EMPTY_FREE_CHAT
                }

            if (args.sendText) {
                // This runs before setArgsStateReducer below, so it routes by the chat type
                // already in state, not QUERY.
                onTextEnteredInternal(it)
            } else {
                dispatchAction(SetInputAction(it))
            }
            reduce(setArgsStateReducer(chatType, args, imageSettings))
            return
        }

        args.prompt?.let {
            chatType = ChatType.PROMPT
            chatSettingsDelegate.checkInitialSettings()
            promptQuestioningDelegate.setPrompt(it, ::runFreeChat)
            reduce(setArgsStateReducer(chatType, args, imageSettings))
            return
        }

        args.chatId?.let {
            chatType = ChatType.HISTORY
            loadHistory(it, null)
            reduce(setArgsStateReducer(chatType, args, imageSettings))
            return
        }

        args.message?.let {
            chatType = ChatType.PINNED
            loadHistory(it.chatId, it)
            reduce(setArgsStateReducer(chatType, args, imageSettings))
            return
        }

        args.textId?.let {
            chatType = loadTextFile(it)
            reduce(setArgsStateReducer(chatType, args, imageSettings))
            return
        }

        if (args.withWebSearch) {
            chatType = ChatType.WEB_SEARCH
            greet(isWebSearch = true)
        } else if (args.withProImageSettings) {
            chatType = ChatType.PRO_IMAGE
            imageSettings = ImageSettings()
            greet(withImageSettings = true)
            // The pro prompt arrives asynchronously and may land after the reducer below. An empty
            // or null prompt leaves the input untouched.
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

        reduce(setArgsStateReducer(chatType, args, imageSettings))
    }

    // Returns null when no bot item shares the answer's chatId, so the caller adds a new item
    // instead. Chunk text is appended, so "Hel" then "lo" gives "Hello", and the markdown is
    // parsed again over the whole text each time.
    private suspend fun updateBotText(
        items: List<ChatItem>,
        botAnswer: Message.BotAnswer,
        isLast: Boolean,
        sourcesSet: Set<Message.WebSource>,
    ): List<ChatItem>? {
        // This matches the first bot item in list order that has the same chatId, not the newest
        // answer.
        val answerItem = items.filterIsInstance<BotMessageItem>().find { it.botAnswer.chatId == botAnswer.chatId }
        var newItems = items
        if (answerItem != null) {
            val index = items.indexOf(answerItem)
            if (index != -1) {
                val updatedText = answerItem.message.text + botAnswer.text
                val newItem =
                    answerItem.copy(
                        botAnswer =
                            answerItem.botAnswer.copy(
                                text = updatedText,
                                isFinished = botAnswer.isFinished,
                                sources = answerItem.botAnswer.sources + sourcesSet,
                            ),
                        spannedText = markdownParser.parse(updatedText).spanned,
                        isLast = isLast,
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
        // Only chunks that were merged into an existing item are appended to storage. A new item
        // is saved in addBotMessage instead.
        appendBotAnswerUseCase(botAnswer)
        return newItems
    }

    private fun greet(
        isWebSearch: Boolean = false,
        withImageSettings: Boolean = false,
    ) {
        chatSettingsDelegate.checkInitialSettings()
        if (withImageSettings) {
            imagesDelegate.addInitialSettings()
        }

        reduce(greetReducer(isWebSearch, withImageSettings))

        val needScroll =
            if (withImageSettings) {
                // For image settings, the chat scrolls only once the first-usage flag is stored.
                // All other greetings always scroll.
                checkImageSettingsShownUseCase.storage.getBoolean(StorageKey.IMAGE_SETTINGS_FIRST_USAGE_SHOWN)
            } else {
                true
            }

        if (needScroll) {
            dispatchAction(ChatAction.ScrollToEnd)
        }
    }
}
