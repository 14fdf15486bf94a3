package actions

import rating.RateDialogResult

/**
 * As a data class, equality follows the RateDialogResult equals.
 */
internal data class ShowPlatformRateDialogAction(val result: RateDialogResult) : ChatAction()
