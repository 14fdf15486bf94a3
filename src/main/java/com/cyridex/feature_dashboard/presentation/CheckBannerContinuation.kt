/*
 * Saves and restores the state of DashboardViewModel.checkBanner across a suspension. Each time
 * the suspended work finishes, invokeSuspend records its outcome, flags the label and calls
 * checkBanner again with this object, so checkBanner carries on from the step it had reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_dashboard.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "DashboardViewModel.kt",
    lineNumbers = [163],
    methodName = "checkBanner",
    className = "com.cyridex.feature_dashboard.presentation.DashboardViewModel"
)
internal class CheckBannerContinuation(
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
        // result.value is either the success value or Result's failure wrapper, and checkBanner
        // reads it from this field when it resumes.
        this.result = result.value
        // The sign bit tells checkBanner to resume from the saved label
        this.label = this.label or Int.MIN_VALUE
        return DashboardViewModel.checkBanner(viewModel, this)
    }
}
