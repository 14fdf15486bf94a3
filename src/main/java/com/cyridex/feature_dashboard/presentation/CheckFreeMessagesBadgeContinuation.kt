/*
 * Saves and restores the state of DashboardViewModel.checkFreeMessagesBadge2 across a suspension.
 * When the awaited work completes, invokeSuspend stores the outcome, flags the label and calls
 * checkFreeMessagesBadge2 again with this same object, so that method continues from its saved
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_dashboard.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "DashboardViewModel.kt",
    lineNumbers = [173],
    methodName = "checkFreeMessagesBadge2",
    className = "com.cyridex.feature_dashboard.presentation.DashboardViewModel"
)
internal class CheckFreeMessagesBadgeContinuation(
    private val viewModel: DashboardViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedViewModel: DashboardViewModel? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds either the success value or Result's failure wrapper for checkFreeMessagesBadge2
        // to read after resuming.
        this.result = result.value
        // The sign bit tells checkFreeMessagesBadge2 to resume from the saved label
        this.label = this.label or Int.MIN_VALUE
        return DashboardViewModel.checkFreeMessagesBadge2(viewModel, this)
    }
}
