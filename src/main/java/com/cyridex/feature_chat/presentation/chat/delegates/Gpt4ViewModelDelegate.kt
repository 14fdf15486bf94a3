/*
 * Keeps the selected GPT model and the GPT-4 badge, lock and last-message toast in the chat state.
 * Selecting a model passes this delegate itself to ModelSelectedHandler on the IO dispatcher, so
 * the handler works through the delegate's own members.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.ShowGpt4LastMessageLeftToast
import analytics3.AnalyticsLogger
import app.base.collectors.ViewStateHolder
import app.chat.history.CheckShowToastGpt4LastMsgLeftUseCase
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_storage.storage.StorageKey
import dispatchers.IoDispatcher
import kotlinx.coroutines.launch
import usecases.ChatPaginator
import usecases.ChatReactionHandler
import usecases.ChatSearchHandler
import usecases.ChatStatusMapper

class Gpt4ViewModelDelegate(
    val analyticsAdapter: AnalyticsLogger,
    internal val setGpt4BadgeVisibleUseCase: ChatReactionHandler,
    internal val checkGpt4InfoAutoShowEnabledUseCase: ChatPaginator,
    internal val setGpt4InfoAutoShowEnabledUseCase: ChatSearchHandler,
    internal val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val checkGpt4BadgeVisibleUseCase: ChatStatusMapper,
    private val checkShowToastGpt4LastMsgLeftUseCase: CheckShowToastGpt4LastMsgLeftUseCase,
    private val dispatcherIo: IoDispatcher,
) : ViewStateHolder<ChatViewState>() {

    internal suspend fun checkToast() {
        // The use case is queried only when state exists and the model is GPT4; in every other
        // case the method returns without dispatching anything.
        val hasShown = getState()
            ?.takeIf { it.gptModel == GptModel.GPT4 }
            ?.let { checkShowToastGpt4LastMsgLeftUseCase() }
            ?: return

        if (hasShown) {
            dispatchAction(ShowGpt4LastMessageLeftToast)
        }
    }

    internal fun onModelSelected(gptModel: GptModel) {
        // The model is set right away. The handler (hiding the badge, the GPT-4 info or the
        // subscription screen) runs later on IO.
        setModel(gptModel)
        // If there is no effects scope, the handler never runs, although the model has already
        // been set.
        getEffects()?.launch(dispatcherIo) {
            ModelSelectedHandler(gptModel, this@Gpt4ViewModelDelegate).run()
        }
    }

    internal fun setModel(gptModel: GptModel) {
        reduce { it.copy(gptModel = gptModel) }
    }

    internal suspend fun setSwitch() {
        // Badge visibility comes straight from the stored flag. The lock shows only without a
        // subscription, so a subscriber gets isGpt4LockVisible false.
        val pinSwitchState = checkGpt4BadgeVisibleUseCase.storage
            .getBoolean(StorageKey.GPT4_BADGE_VISIBLE)
        val noSubscription = !checkHasSubscriptionUseCase()
        reduce { it.copy(isGpt4BadgeVisible = pinSwitchState, isGpt4LockVisible = noSubscription) }
    }
}
