/*
 * Chains the two Play review tasks through one listener class whose __what selects the stage.
 * Stage 0 gets the requestReviewFlow result and, on success, launches the review flow with a new
 * stage-1 listener that carries the same launcher, callbacks and check result. Stage 1, on
 * success, tracks a "rate_review_show" event, saves the current version name in storage and calls
 * onComplete. A failure in either stage passes the task's exception to onError. The `$arg` field
 * holds the activity in stage 0 and the finished review-info task in stage 1.
 */
package com.cyridex.feature_rate_dialog.presentation.impl

import app.review.InAppReviewHelper
import events.AnalyticsEvent
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.launch
import ratedialog.CheckPlatformRateDialogResult
import timber.log.Timber

// __what 0: the review info request finished; otherwise: the review flow finished.
@Suppress("ktlint:standard:property-naming")
internal class RateFlowListener<T> private constructor(
    private val __what: Int,
    private val launcher: InAppReviewHelper,
    private val checkResult: CheckPlatformRateDialogResult,
    private val onComplete: () -> Unit,
    private val onError: (Exception?) -> Unit,
    private val `$arg`: Any,
) : OnCompleteListener<T> {
    /**
     * Stage-0 listener: it keeps the activity in `$arg` until the review info arrives.
     */
    constructor(
        launcher: InAppReviewHelper,
        activity: FragmentActivity,
        onError: (Exception?) -> Unit,
        checkResult: CheckPlatformRateDialogResult,
        onComplete: () -> Unit,
    ) : this(__what = 0, launcher = launcher, checkResult = checkResult, onComplete = onComplete, onError = onError, `$arg` = activity)

    /**
     * Stage-1 listener: it is built from inside stage 0 with the completed review-info task.
     */
    constructor(
        launcher: InAppReviewHelper,
        checkResult: CheckPlatformRateDialogResult,
        onComplete: () -> Unit,
        onError: (Exception?) -> Unit,
        `$arg`: Task<*>,
    ) : this(__what = 1, launcher = launcher, checkResult = checkResult, onComplete = onComplete, onError = onError, `$arg` = `$arg`)

    override fun onComplete(task: Task<T>) {
        when (__what) {
            0 -> {
                // The public stage-0 constructor accepts only a FragmentActivity, so this cast
                // holds for listeners built through it.
                val  activity = `$arg` as Activity
                if (task.isSuccessful) {
                    Timber.d("Review info received, launching review flow")
                    // The new listener enters stage 1, so the flow's completion takes the else
                    // branch below.
                    launcher.reviewManager.launchReviewFlow(activity, task.result as ReviewInfo).addOnCompleteListener(RateFlowListener(launcher, checkResult, onComplete, onError, task))
                } else {
                    onError(task.exception)
                    Timber.e(task.exception)
                }
            }
            else -> {
                if (task.isSuccessful) {
                    // For example, CHAT_ENTER becomes "chat_enter" for the "place" parameter.
                    val place = checkResult.placement.name.lowercase()
                    val count = checkResult.count.toInt()
                    val event = AnalyticsEvent("rate_review_show")
                    event.addParam("place", place)
                    event.addParam("count", count.toString())
                    launcher.analyticsAdapter.analytics.trackEvent(event)
                    // The version is written asynchronously on the launcher's scope, so onComplete
                    // below can run before the write finishes.
                    launcher.scope.launch {
                        val useCase = launcher.saveRateDialogShownUseCase
                        useCase.storage.putString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION, useCase.versionProvider.getVersionName())
                    }
                    onComplete()
                } else {
                    // Unlike stage 0, a failed review flow is passed on without logging.
                    onError(task.exception)
                }
            }
        }
    }
}
