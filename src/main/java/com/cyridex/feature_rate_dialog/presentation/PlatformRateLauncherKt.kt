package com.cyridex.feature_rate_dialog.presentation

import androidx.fragment.app.FragmentActivity
import com.cyridex.feature_rate_dialog.presentation.impl.PlatformRateLauncherImpl
import com.cyridex.feature_rate_dialog.presentation.impl.RateFlowListener
import ratedialog.CheckPlatformRateDialogResult

// Requests the review info and launches the review flow with no-op callbacks.
fun launchRateFlow(
    launcher: PlatformRateLauncher,
    checkPlatformRateDialogResult: CheckPlatformRateDialogResult,
    activity: FragmentActivity,
) {
    val onComplete: () -> Unit = {}
    val onError: (Exception?) -> Unit = {}
    // Throws ClassCastException for any launcher that is not PlatformRateLauncherImpl.
    val launcherImpl = launcher as PlatformRateLauncherImpl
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
