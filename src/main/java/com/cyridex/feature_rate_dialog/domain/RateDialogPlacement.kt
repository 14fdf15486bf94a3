/*
 * Enumerates the placements a rate dialog check can report.
 */
package com.cyridex.feature_rate_dialog.domain

import androidx.annotation.Keep

@Keep
enum class RateDialogPlacement {
    SESSION,
    CHAT_ENTER,
    ONBOARDING,
    ;

    companion object
}
