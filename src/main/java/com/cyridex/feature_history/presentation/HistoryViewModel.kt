/*
 * Drives the chat history screen. When the screen is created, it checks whether the premium banner
 * is needed and loads the history at the same time on the IO dispatcher, and each result is merged
 * into the view state. User actions are handed to action objects that receive this view model, and
 * those objects run inside coroutines launched from viewModelScope.
 */
package com.cyridex.feature_history.presentation

import historyanalytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import time.DateFormatProvider
import dispatchers.IoDispatcher
import app.history.ChatItem
import app.history.HistoryViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import premiumbanner.CheckPremiumBannerRequiredUseCase
import app.chat.ChatRepositoryCarrier
import app.chat.ChatRepositoryHolder
import app.chat.ChatRepositoryWrapper
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryViewModel(
    val analyticsAdapter: AnalyticsAdapter,
    dateFormatProvider: DateFormatProvider,
    private val getHistoryUseCase: ChatRepositoryWrapper,
    val deleteChatUseCase: ChatRepositoryCarrier,
    val deleteAllChatsUseCase: ChatRepositoryHolder,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    dispatcherIo: IoDispatcher,
) : BaseViewModel() {

    val dispatcher: CoroutineDispatcher = dispatcherIo

    /**
     * The fixed pattern and Locale.US give the same day.month.year 24-hour text whatever the
     * device locale is.
     */
    private val dateFormat = SimpleDateFormat(
        "dd.MM.yyyy HH:mm",
        Locale.US,
    )

    suspend fun loadHistory() {
        // Newest chats come first, and an empty repository result produces an empty list of items.
        val items = getHistoryUseCase.repository
            .getAllChatInfo()
            .sortedWith(compareByDescending { it.date })
            .map {
                ChatItem(
                    chatId = it.chatId,
                    name = it.name,
                    formattedDate = dateFormat.format(it.date),
                )
            }
        // The cast relies on the state being the HistoryViewState built by initialState.
        updateState { HistoryItemsUpdate(items)(this as HistoryViewState) }
    }

    suspend fun checkBanner() {
        val bannerRequired = checkPremiumBannerRequiredUseCase()
        updateState { BannerVisibilityUpdate(bannerRequired)(this as HistoryViewState) }
    }

    /**
     * The two child coroutines run concurrently under the parent, so the banner update and the
     * history update can reach the state in either order.
     */
    override fun onScreenCreated() {
        viewModelScope.launch(dispatcher) {
            launch { checkBanner() }
            launch { loadHistory() }
        }
    }

    fun onItemMenuChoice(chatId: String, choice: ItemMenuChoice) {
        // No dispatcher is passed here, so this runs on viewModelScope's default main dispatcher,
        // not the IO one.
        viewModelScope.launch { ItemMenuChoiceAction(this@HistoryViewModel, choice, chatId)() }
    }

    fun onDeleteConfirmed(chatId: String) {
        viewModelScope.launch(dispatcher) { DeleteConfirmed(this@HistoryViewModel, chatId)() }
    }

    fun onDeleteAllConfirmed() {
        viewModelScope.launch(dispatcher) { DeleteAllConfirmed(this@HistoryViewModel)() }
    }

    fun onChatRenamed() {
        viewModelScope.launch(dispatcher) { ChatRenamed(this@HistoryViewModel)() }
    }

    override fun initialState() = HistoryViewState()
}
