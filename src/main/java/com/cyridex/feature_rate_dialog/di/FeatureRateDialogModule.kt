package com.cyridex.feature_rate_dialog.di

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.lifecycle.ScopeFactory
import app.analytics.holder.AnalyticsHolder
import n5.ConfigAdapter
import org.koin.dsl.module
import ratedialog.BuiltInsUtils
import ratedialog.RateDialogChecker
import ratedialog.VersionStorage
import q5.RateDialogRequester
import app.review.InAppReviewHelper
import wk.DefaultHistoryFilter

val featureRateDialogModule = module {

    single { VersionStorage(get(), get()) }

    single<RateDialogChecker> { RateDialogChecker(get(), get(), get()) }

    // A supervisor scope keeps one failed child coroutine from cancelling the others in it.
    single<RateDialogRequester> {
        InAppReviewHelper(
            get(),
            get(),
            get(),
            ScopeFactory.createSupervisorScope(DefaultHistoryFilter.dispatcher)
        )
    }

    factory<ConfigAdapter> { ConfigAdapter(get()) }

    factory<AnalyticsHolder> {
        AnalyticsHolder(get())
    }

    // The ConfigAdapter is resolved and discarded, so a fresh one is built (it is a factory)
    // before BuiltInsUtils is created.
    single {
        get<ConfigAdapter>()

        BuiltInsUtils()
    }

    single<ReviewManager> {
        ReviewManagerFactory.create(get())
    }
}
