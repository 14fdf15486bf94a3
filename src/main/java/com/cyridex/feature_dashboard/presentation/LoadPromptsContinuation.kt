/*
 * Saves and restores the state of DashboardViewModel.loadPrompts across its suspensions.
 * invokeSuspend stores the outcome, flags the label and calls loadPrompts again with this object,
 * so the method continues from the step it had reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_dashboard.presentation

import com.cyridex.lib_prompts.model.Category
import prompts.PromptsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "DashboardViewModel.kt",
    lineNumbers = [137, 141],
    methodName = "loadPrompts",
    className = "com.cyridex.feature_dashboard.presentation.DashboardViewModel"
)
internal class LoadPromptsContinuation(
    private val viewModel: DashboardViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedViewModel: DashboardViewModel? = null

    /**
     * These fields keep values that loadPrompts needs again after it resumes. No code in this
     * class reads or writes them.
     */
    @JvmField
    var savedCategories: PromptsResult? = null

    @JvmField
    var savedList: List<*>? = null

    @JvmField
    var category: Category? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the success value or Result's failure wrapper for loadPrompts to read once it is
        // running again.
        this.result = result.value
        // The sign bit tells loadPrompts to resume from the saved label
        this.label = this.label or Int.MIN_VALUE
        return DashboardViewModel.loadPrompts(viewModel, this)
    }
}
