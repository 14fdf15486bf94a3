/*
 * Implements RateDialogRequester with no body of its own, holding a ReviewManager, a
 * VersionStorage, an analytics holder and a coroutine scope.
 */
package app.review

import analytics4.AnalyticsHolder
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import ratedialog.RateDialogRequester
import ratedialog.VersionStorage

class InAppReviewHelper(
    internal val reviewManager: ReviewManager,
    internal val saveRateDialogShownUseCase: VersionStorage,
    internal val analyticsAdapter: AnalyticsHolder,
    internal val scope: CoroutineScope,
) : RateDialogRequester
