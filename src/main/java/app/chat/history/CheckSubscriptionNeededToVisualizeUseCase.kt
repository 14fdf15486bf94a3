/*
 * Suspending check with no arguments; callers branch on the returned ApiAllowanceResult.
 */
package app.chat.history

import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult

/** Whether an answer may be visualized now (PASS_*) or the image limit is reached. */
interface CheckSubscriptionNeededToVisualizeUseCase {
    suspend operator fun invoke(): ApiAllowanceResult
}
