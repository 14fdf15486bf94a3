package app.review

import app.analytics.holder.AnalyticsHolder
import com.google.android.play.core.review.b_2
import coroutines.CoroutineScope
import ratedialog.VersionStorage
import rating.RateDialogRequester
import scopes.ContextScope

class InAppReviewHelper(
    private val reviewManager: b_2,
    private val savePlatformRateDialogShownUseCase: VersionStorage,
    private val analyticsAdapter: AnalyticsHolder,
    ioScope: ContextScope,
) : RateDialogRequester {
    /**
     * The ContextScope parameter is stored as a CoroutineScope, so ContextScope must be a subtype
     * of it.
     */
    private val ioScope: CoroutineScope = ioScope
}
