package com.cyridex.feature_dashboard.presentation

import com.cyridex.lib_storage.storage.StorageKey
import app.dashboard.NavigateToPromptChatAction
import app.dashboard.SuggestionListItem
import kotlinx.coroutines.CoroutineScope
import storage.StorageImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SuggestedItemClickBlock(
    private val viewModel: DashboardViewModel,
    private val clickedItem: SuggestionListItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.visualizationLabelInteractor
        val key = StorageKey.VISUALIZATION_NEW_LABEL_VISIBLE
        (interactor.storage as StorageImpl).putBoolean(key, false)
        viewModel.sendAction(NavigateToPromptChatAction(clickedItem.prompt))
        // The reload starts only after the navigation action is sent, so navigation does not wait
        // for it.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DashboardViewModel.loadPrompts(viewModel, continuation)
        }
    }
}
