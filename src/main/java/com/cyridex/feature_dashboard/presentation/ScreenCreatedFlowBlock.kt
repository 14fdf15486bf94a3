package com.cyridex.feature_dashboard.presentation

import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedFlowBlock(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while voiceState keeps emitting; the shared collector is told apart by 2.
        viewModel.voiceInputManager.voiceState.collect(DashboardFlowCollector(viewModel, 2))
    }
}
