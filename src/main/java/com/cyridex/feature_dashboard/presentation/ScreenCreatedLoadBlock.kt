/*
 * Runs three loading steps in order: banner check, then the free-messages badge, then prompts.
 */
package com.cyridex.feature_dashboard.presentation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ScreenCreatedLoadBlock(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each call gets the caller's continuation directly, so it either returns at once or
        // suspends, and the next step waits until it resumes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DashboardViewModel.checkBanner(viewModel, continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DashboardViewModel.checkFreeMessagesBadge2(viewModel, continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DashboardViewModel.loadPrompts(viewModel, continuation)
        }
    }
}
