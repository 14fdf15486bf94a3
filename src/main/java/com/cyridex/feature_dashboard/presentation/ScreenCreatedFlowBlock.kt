package com.cyridex.feature_dashboard.presentation

import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedFlowBlock(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the recognizer's errors keep coming; the shared collector is told apart by 2.
        viewModel.voiceInputManager.eventChannel.collect(DashboardEventCollector(viewModel, 2))
    }
}
