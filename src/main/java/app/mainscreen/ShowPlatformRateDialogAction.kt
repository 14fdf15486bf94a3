package app.mainscreen

import rate.RateDialogResult

/**
 * Navigation request to show the platform rate dialog with this result.
 */
data class ShowPlatformRateDialogAction(
    val result: RateDialogResult,
) : NavigateAction()
