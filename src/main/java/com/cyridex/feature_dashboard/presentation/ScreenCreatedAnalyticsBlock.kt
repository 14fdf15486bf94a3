package com.cyridex.feature_dashboard.presentation

import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedAnalyticsBlock(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the recognized text keeps emitting; the shared collector is told apart by 0.
        viewModel.voiceInputManager.resultChannel.collect(DashboardEventCollector(viewModel, 0))
    }
}
