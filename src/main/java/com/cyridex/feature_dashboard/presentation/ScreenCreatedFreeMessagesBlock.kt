/*
 * Collects the free-message count and passes each value to the shared collector under tag 1. The
 * cast throws ClassCastException for any other interactor implementation.
 */
package com.cyridex.feature_dashboard.presentation

import com.cyridex.feature_free_messages.domain.impl.FreeMessagesInteractorImpl
import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedFreeMessagesBlock(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.freeMessagesInteractor as FreeMessagesInteractorImpl).freeMessagesCount
            .collect(DashboardEventCollector(viewModel, 1))
    }
}
