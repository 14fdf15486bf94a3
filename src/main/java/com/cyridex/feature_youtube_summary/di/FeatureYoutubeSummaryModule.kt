/*
 * Koin module for the YouTube summary feature: the view model receives two resolved dependencies
 * plus Dispatchers.IO, the link use case is one shared instance, and both adapters are rebuilt on
 * every request.
 */
package com.cyridex.feature_youtube_summary.di

import analytics.AnalyticsAdapter
import com.cyridex.feature_youtube_summary.domain.impl.ProcessYoutubeLinkUseCaseImpl
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel
import config.ConfigAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.youtube.result.ProcessYoutubeLinkUseCase
import kotlinx.coroutines.Dispatchers

val featureYoutubeSummaryModule = module {
    viewModel { UploadYoutubeViewModel(get(), get(), Dispatchers.IO) }
    single<ProcessYoutubeLinkUseCase> { ProcessYoutubeLinkUseCaseImpl(get(), get(), get(), get(), get()) }
    factory { ConfigAdapter(get()) }
    factory { AnalyticsAdapter(get()) }
}
