package com.cyridex.feature_rate_dialog.presentation

import androidx.fragment.app.FragmentActivity
import app.review.InAppReviewHelper
import com.cyridex.feature_rate_dialog.presentation.impl.RateFlowListener
import ratedialog.CheckPlatformRateDialogResult
import ratedialog.RateDialogRequester

// Requests the review info and launches the review flow with no-op callbacks.
fun RateDialogRequester.launchRateFlow(
    checkPlatformRateDialogResult: CheckPlatformRateDialogResult,
    activity: FragmentActivity,
) {
    val onComplete: () -> Unit = {}
    val onError: (Exception?) -> Unit = {}
    // Throws ClassCastException for any launcher that is not InAppReviewHelper.
    val launcherImpl = this as InAppReviewHelper
    // The listener first gets the ReviewInfo task, then chains a second listener for the launch
    // result.
    launcherImpl.reviewManager.requestReviewFlow().addOnCompleteListener(
        RateFlowListener(
            launcher = launcherImpl,
            activity = activity,
            onError = onError,
            checkResult = checkPlatformRateDialogResult,
            onComplete = onComplete,
        )
    )
}
