package com.cyridex.feature_history.presentation

import analytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import dateformat.DateFormatProvider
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
    private val analyticsAdapter: AnalyticsAdapter,
    dateFormatProvider: DateFormatProvider,
    private val getHistoryUseCase: ChatRepositoryWrapper,
    private val deleteChatUseCase: ChatRepositoryCarrier,
    private val deleteAllChatsUseCase: ChatRepositoryHolder,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    dispatcherIo: IoDispatcher,
) : BaseViewModel() {

    private val dispatcherIo: CoroutineDispatcher = dispatcherIo

    private val dateFormat = SimpleDateFormat(
        "dd.MM.yyyy HH:mm",
        Locale.US,
    )

    private suspend fun loadHistory() {
        val items = getHistoryUseCase.chatRepository
            .getAllChatInfo()
            .sortedWith(compareByDescending { it.timestamp })
            .map {
                ChatItem(
                    id = it.chatId,
                    title = it.name,
                    subtitle = dateFormat.format(it.timestamp),
                )
            }
        // The cast relies on the state being the HistoryViewState built by createInitialState.
        updateState { (it as HistoryViewState).copy(items = items) }
    }

    private suspend fun checkBanner() {
        val bannerRequired = checkPremiumBannerRequiredUseCase.isPremiumBannerRequired()
        updateState { (it as HistoryViewState).copy(isPremiumBannerVisible = bannerRequired) }
    }

    override fun onScreenCreated() {
        // Both checks run as separate child coroutines on the IO dispatcher, so the banner check
        // never waits for the history list. Each update copies only its own field of the state.
        viewModelScope.launch(dispatcherIo) {
            launch { checkBanner() }
            launch { loadHistory() }
        }
    }

    override fun createInitialState() = HistoryViewState()
}
