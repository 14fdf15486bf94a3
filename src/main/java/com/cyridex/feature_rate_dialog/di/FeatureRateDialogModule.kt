/*
 * Koin module wiring the rate dialog feature. It holds one shared instance each of VersionStorage,
 * RateDialogChecker, ReviewManager and the InAppReviewHelper bound as RateDialogRequester, while
 * ConfigHolder and AnalyticsHolder are built anew on each request.
 */
package com.cyridex.feature_rate_dialog.di

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import analytics4.AnalyticsHolder
import app.config.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import ratedialog.RateDialogChecker
import ratedialog.VersionStorage
import ratedialog.RateDialogRequester
import app.review.InAppReviewHelper

val featureRateDialogModule = module {

    single { VersionStorage(get(), get()) }

    single<RateDialogChecker> { RateDialogChecker(get(), get(), get()) }

    single<RateDialogRequester> {
        InAppReviewHelper(
            get(),
            get(),
            get(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO)
        )
    }

    factory<ConfigHolder> { ConfigHolder(get()) }

    factory<AnalyticsHolder> {
        AnalyticsHolder(get())
    }

    single<ReviewManager> {
        // The single argument is resolved from the graph and passed to
        // ReviewManagerFactory.create.
        ReviewManagerFactory.create(get())
    }
}
