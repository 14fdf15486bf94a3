/*
 * Decides when follow-up questions appear under a bot answer and records the user's choice to keep
 * or turn them off. Loaded history goes through getFollowUp, which yields at most one
 * FollowUpItem, while a newly resolved answer starts a load on the effects scope instead. The
 * settings click writes storage flags and reports analytics before the state is reduced and the
 * action dispatched.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import time.CurrentTimeProvider
import usecases.ChatErrorHandler
import usecases.ChatFeature
import usecases.ChatFileStore

class FollowUpViewModelDelegate(
    private val analyticsAdapter: AnalyticsLogger,
    internal val getFollowUpQuestionUseCase: GetFollowUpQuestionUseCase,
    private val saveFollowUpToggledUseCase: ChatFileStore,
    private val saveFollowUpChatButtonsConsumedUseCase: ChatErrorHandler,
    private val checkFollowUpRequiredUseCase: ChatLoader,
    internal val checkFollowUpChatButtonsConsumedUseCase: ChatFeature,
    internal val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: IoDispatcher,
) : ViewStateHolder<ChatViewState>() {

    /**
     * Handle of the most recent load started by onBotAnswerResolved; it stays null until then and
     * is also null if no effects scope was available.
     */
    var lastFollowUpJob: Job? = null

    /**
     * The item is built on every call but returned only when hasFollowUp passes, so the result is
     * empty or holds exactly one element; showButtons stays true until the consumed flag has been
     * stored.
     */
    internal suspend fun getFollowUp(result: LoadHistoryResult): List<FollowUpItem> {
        val item = FollowUpItem(
            timestamp = System.currentTimeMillis(),
            questions = result.followUpQuestions,
            showButtons = !checkFollowUpChatButtonsConsumedUseCase.storage
                .getBoolean(StorageKey.FOLLOW_UP_BUTTONS_CONSUMED),
        )
        return item.takeIf { result.hasFollowUp() }?.let { listOf(it) }.orEmpty()
    }

    private suspend fun LoadHistoryResult.hasFollowUp(): Boolean {
        // All three must hold: the last message is a BotAnswer that the check accepts, the
        // questions are non-empty, and the history has no file messages. Messages must be
        // non-empty, because last() throws otherwise.
        return (messages.last() as? Message.BotAnswer)
            ?.let { checkFollowUpRequiredUseCase(it) } == true &&
                followUpQuestions.isNotEmpty() &&
                !hasFileMessages
    }

    internal suspend fun onBotAnswerResolved() {
        // Returns early unless the state exists, its last item is a BotMessageItem and
        // hasFileSource is false.
        val item = (getState()?.items?.last() as? BotMessageItem)
            ?.takeIf { getState()?.hasFileSource == false }
            ?: return
        if (item.isFollowUpRequired()) {
            val chatId = item.botAnswer.chatId
            lastFollowUpJob = getEffects()?.launch(dispatcherIo) {
                loadFollowUpQuestions(this, item.botAnswer.id)
            }
        }
    }

    private suspend fun BotMessageItem.isFollowUpRequired(): Boolean {
        return checkFollowUpRequiredUseCase(botAnswer)
    }

    private suspend fun loadFollowUpQuestions(scope: CoroutineScope, answerId: String) = loadFollowUpQuestionsFor(scope, answerId)

    internal suspend fun onFollowUpSettingsButtonClicked(follow: Boolean) {
        if (follow) {
            analyticsAdapter.logEvent("follow_up_questions_keep")
        } else {
            analyticsAdapter.logEvent("follow_up_questions_turn_off")
        }

        // Persist the toggle and report it as a user property
        saveFollowUpToggledUseCase.storage.putBoolean(StorageKey.DISABLE_FOLLOW_UP, !follow)
        saveFollowUpToggledUseCase.analyticsManager
            .track(TrackingEvent("follow_up_questions_enabled", follow.toString()))
        // Marking the buttons consumed makes later getFollowUp calls build items with showButtons
        // set to false.
        saveFollowUpChatButtonsConsumedUseCase.storage
            .putBoolean(StorageKey.FOLLOW_UP_BUTTONS_CONSUMED, true)

        reduce(ShowFollowUpButtonsState)

        // The action is dispatched only after the storage writes and the state reduction above
        // have been issued.
        dispatchAction(FollowUpSettingsSavedAction)
    }
}
