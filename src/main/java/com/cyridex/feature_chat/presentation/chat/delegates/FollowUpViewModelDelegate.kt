package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState
import actions.FollowUpItem
import actions.FollowUpSettingsSavedAction
import analytics3.AnalyticsLogger
import app.base.collectors.ViewStateHolder
import app.chat.history.ChatLoader
import app.chat.history.GetFollowUpQuestionUseCase
import app.chat.history.LoadHistoryResult
import app.interop.TrackingEvent
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_storage.storage.StorageKey
import dispatchers.IoDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.PreferenceStorage
import time.CurrentTimeProvider
import tracking.AnalyticsTracker
import usecases.ChatErrorHandler
import usecases.ChatFeature
import usecases.ChatFileStore

/**
 * Builds follow-up question items from loaded history, launches follow-up loading after a bot
 * answer, and saves the user's follow-up choice.
 */
internal class FollowUpViewModelDelegate(
    private val analyticsAdapter: AnalyticsLogger,
    private val getFollowUpQuestionUseCase: GetFollowUpQuestionUseCase,
    private val saveFollowUpToggledUseCase: ChatFileStore,
    private val saveFollowUpChatButtonsConsumedUseCase: ChatErrorHandler,
    private val checkFollowUpRequiredUseCase: ChatLoader,
    private val checkFollowUpChatButtonsConsumedUseCase: ChatFeature,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: IoDispatcher,
) : ViewStateHolder() {

    private var lastFollowUpJob: Job? = null

    /**
     * Returns an empty list or a single item. The item needs follow-up until the buttons-consumed
     * flag has been stored.
     */
    internal suspend fun getFollowUp(result: LoadHistoryResult): List<FollowUpItem> {
        val item = FollowUpItem(
            chatId = System.currentTimeMillis(),
            questions = result.followUpQuestions,
            isFollowUpRequired = !(checkFollowUpChatButtonsConsumedUseCase.storage as PreferenceStorage)
                .getBoolean(StorageKey.FOLLOW_UP_BUTTONS_CONSUMED),
        )
        return item.takeIf { result.hasFollowUp() }?.let { listOf(it) }.orEmpty()
    }

    private suspend fun LoadHistoryResult.hasFollowUp(): Boolean {
        // All three must hold: the last message is a bot answer that needs follow-up, questions
        // exist, and there are no file messages. An empty message list throws here.
        return (messages.last() as? Message.BotAnswer)
            ?.let { checkFollowUpRequiredUseCase(it) } == true &&
                followUpQuestions.isNotEmpty() &&
                !hasFileMessages
    }

    internal suspend fun onBotAnswerResolved() {
        // Null state, a non-bot last item, or a file source (or an unknown one) ends the call
        // without loading.
        val item = ((state as ChatViewState?)?.items?.last() as? BotMessageItem)
            ?.takeIf { (state as ChatViewState?)?.hasFileSource == false }
            ?: return
        if (item.isFollowUpRequired()) {
            val chatId = item.botAnswer.chatId
            // When scope is null nothing launches and the stored job becomes null. Otherwise it
            // holds only the newest launch.
            lastFollowUpJob = scope?.launch(dispatcherIo) {
                loadFollowUpQuestions(chatId)
            }
        }
    }

    private suspend fun BotMessageItem.isFollowUpRequired(): Boolean {
        return checkFollowUpRequiredUseCase(botAnswer)
    }

    private suspend fun loadFollowUpQuestions(chatId: String) = getFollowUpQuestionUseCase(chatId)

    internal suspend fun onFollowUpSettingsButtonClicked(follow: Boolean) {
        if (follow) {
            analyticsAdapter.logEvent("follow_up_questions_keep")
        } else {
            analyticsAdapter.logEvent("follow_up_questions_turn_off")
        }

        // Persist the toggle and report it as a user property
        (saveFollowUpToggledUseCase.storage as PreferenceStorage).putBoolean(StorageKey.DISABLE_FOLLOW_UP, !follow)
        (saveFollowUpToggledUseCase.analyticsAdapter.tracker as AnalyticsTracker)
            .track(TrackingEvent("follow_up_questions_enabled", follow.toString()))
        (saveFollowUpChatButtonsConsumedUseCase.storage as PreferenceStorage)
            .putBoolean(StorageKey.FOLLOW_UP_BUTTONS_CONSUMED, true)

        // The settings panel is hidden before the saved action is dispatched.
        reduce { (it as ChatViewState).copy(isFollowUpSettingsVisible = false) }

        dispatchAction(FollowUpSettingsSavedAction)
    }
}
