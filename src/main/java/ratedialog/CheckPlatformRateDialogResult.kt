package ratedialog

import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement

/**
 * Whether the store's rate dialog is to be shown at the placement; count is the session
 * threshold the stored counter had to pass.
 */
data class CheckPlatformRateDialogResult(
    val shouldShow: Boolean,
    val placement: RateDialogPlacement,
    val count: Long,
)
